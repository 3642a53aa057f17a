/*
 * Backs a three-tab decoration calculator for floor boards, wallpaper and curtains. The tab
 * callback sets type, which selects both the required-input check and the formula used in
 * toCalculateClick. That method hides the keyboard, validates, builds a FixResultData holding the
 * type, count and total fee, and starts the result activity with it under "result". Inputs are
 * string observable fields bound to the layout; an empty price gives a zero fee.
 */
package com.jalvira.housetoolmodule.viewmodel.housefitviewmodel;

import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.jalvira.anbcm.utils.AnbcmUtils;
import com.jalvira.anbui.uitils.AnbuiKeyBoardUtils;
import com.jalvira.anbui.viewmodel.BaseFragmentViewModel;
import com.jalvira.housetoolmodule.data.FixResultData;
import com.jalvira.housetoolmodule.databinding.HtFragmentFitmentBinding;
import com.jalvira.housetoolmodule.utils.DecimalDigitsInputFilter;
import com.jalvira.housetoolmodule.view.activity.HTFixResultActivity;
import com.jalvira.housetoolmodule.view.widget.CaiyiSwitchTitle;

public class HTHouseFitViewModel extends BaseFragmentViewModel<HtFragmentFitmentBinding> {

    public DecimalDigitsInputFilter inputFilter = new DecimalDigitsInputFilter(3, 2);
    public DecimalDigitsInputFilter inputFilter2 = new DecimalDigitsInputFilter(4, 2);

    /**
     * Only the exact text "9999" triggers the toast; "99990" or "9999.5" do not. The same check
     * runs in both onTextChanged and afterTextChanged.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.equals("9999", s)) {
                showToast("输入长度最大限定为9999");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.equals("9999", s)) {
                showToast("输入长度最大限定为9999");
            }
        }
    };

    /**
     * These values equal the tab positions in titles (0, 1, 2), because onTitleClick stores the
     * position directly in type. The result screen compares against the same constants.
     */
    public static final int PARAM_FLOOR = 0;
    public static final int PARAM_WALL_PAPER = 1;
    public static final int PARAM_WINDOW = 2;

    public ObservableInt type = new ObservableInt(PARAM_FLOOR);

    public ObservableField<String> floorRoomLength = new ObservableField<String>();
    public ObservableField<String> floorRoomWidth = new ObservableField<String>();
    public ObservableField<String> floorLength = new ObservableField<String>();
    public ObservableField<String> floorWidth = new ObservableField<String>();
    public ObservableField<String> floorPrice = new ObservableField<String>();

    public ObservableField<String> wallPaperRoomLength = new ObservableField<String>();
    public ObservableField<String> wallPaperRoomWidth = new ObservableField<String>();
    public ObservableField<String> wallPaperRoomHeight = new ObservableField<String>();
    /**
     * The roll width and cloth width start at 5.2 and are used as divisors, but validateInputs
     * does not check them.
     */
    public ObservableField<String> wallPaperSize = new ObservableField<String>("5.2");
    public ObservableField<String> wallPaperPrice = new ObservableField<String>();

    public ObservableField<String> windowLength = new ObservableField<String>();
    public ObservableField<String> windowWidth = new ObservableField<String>();
    public ObservableField<String> clothWidth = new ObservableField<String>("5.2");
    public ObservableField<String> clothPrice = new ObservableField<String>();

    public String[] titles = new String[]{"地板", "壁纸", "窗帘"};
    public CaiyiSwitchTitle.OnClickCallback switchClick = new CaiyiSwitchTitle.OnClickCallback() {
        @Override
        public void onTitleClick(int position) {
            type.set(position);
            if (position == PARAM_FLOOR) {
                AnbcmUtils.doEvent(getContext(), "装修计算-地板", null);
            } else if (position == PARAM_WALL_PAPER) {
                AnbcmUtils.doEvent(getContext(), "装修计算-壁纸", null);
            } else {
                AnbcmUtils.doEvent(getContext(), "装修计算-窗帘", null);
            }
            AnbuiKeyBoardUtils.hideInputForce(getFragment().getActivity());
        }
    };

    public HTHouseFitViewModel(Fragment fragment) {
        super(fragment);

    }

    public void toCalculateClick(View view) {
        hideKeyboard(view);
        if (!validateInputs())
            return;

        // If type is outside 0 to 2, result stays null and the intent carries null.
        FixResultData result = null;
        switch (type.get()) {
            case PARAM_FLOOR:
                result = calculateFloor();
                AnbcmUtils.doEvent(getContext(), "装修计算-地板-计算", null);
                break;
            case PARAM_WALL_PAPER:
                result = calculateWallPaper();
                AnbcmUtils.doEvent(getContext(), "装修计算-壁纸-计算", null);
                break;
            case PARAM_WINDOW:
                result = calculateWindow();
                AnbcmUtils.doEvent(getContext(), "装修计算-窗帘-计算", null);
                break;
        }
        Intent intent = new Intent(getContext(), HTFixResultActivity.class);
        intent.putExtra("result", result);
        getContext().startActivity(intent);
    }

    private FixResultData calculateFloor() {
        String length = floorRoomLength.get();
        String width = floorRoomWidth.get();
        String floorSizeLen = floorLength.get();
        String floorSizeWid = floorWidth.get();
        // Room area × 1.05 (5% extra) divided by the board area, with board sizes divided by 1000
        // to match the room's unit, then rounded down. Example: 5 × 4 × 1.05 = 21, and a 1200 ×
        // 200 board gives 0.24, so 21 / 0.24 = 87.5 becomes 87.
        int floorNum = (int) Math.floor(Double.valueOf(length) * Double.valueOf(width) * 1.05 / (Double.valueOf(floorSizeLen) / 1000 * (Double.valueOf(floorSizeWid) / 1000)));
        double sumFee = 0.0;
        if (!TextUtils.isEmpty(floorPrice.get())) {
            sumFee = floorNum * Double.valueOf(floorPrice.get());
        }
        return new FixResultData(PARAM_FLOOR, floorNum, sumFee);
    }

    private FixResultData calculateWallPaper() {
        String wallSizeLen = wallPaperRoomLength.get();
        String wallSizeWid = wallPaperRoomWidth.get();
        String wallSizeHeight = wallPaperRoomHeight.get();
        String wallPaperWid = wallPaperSize.get();
        // Wall area is 2 × (length + width) × height, plus 10%, divided by the roll coverage and
        // rounded. Example: 5, 4 and 2.8 give 55.44, and 55.44 / 5.2 ≈ 10.66 rounds to 11 rolls.
        int wallPaperNum = (int) Math.round((Double.valueOf(wallSizeLen) + Double.valueOf(wallSizeWid)) * Double.valueOf(wallSizeHeight) * 2 * 1.1 / Double.valueOf(wallPaperWid));
        double sumFee = 0.0;
        if (!TextUtils.isEmpty(wallPaperPrice.get())) {
            sumFee = wallPaperNum * Double.valueOf(wallPaperPrice.get());
        }
        return new FixResultData(PARAM_WALL_PAPER, wallPaperNum, sumFee);
    }

    private FixResultData calculateWindow() {
        String windowSizeLen = windowLength.get();
        String windowSizeWid = windowWidth.get();
        String clothWid = clothWidth.get();
        // Computes (length + 0.5) × 2 / cloth width × (width + 0.6), rounded. Example: length 2,
        // width 1.5 and cloth 5.2 give 5 / 5.2 × 2.1 ≈ 2.02, which rounds to 2.
        int clothNum = (int) Math.round((Double.valueOf(windowSizeLen) + 0.5) * 2 / (Double.valueOf(clothWid)) * (Double.valueOf(windowSizeWid) + 0.6));
        double sumFee = 0.0;
        if (!TextUtils.isEmpty(clothPrice.get())) {
            sumFee = Double.valueOf(clothPrice.get()) * clothNum;
        }
        return new FixResultData(PARAM_WINDOW, clothNum, sumFee);

    }

    /**
     * Only the room, board and window dimensions are required; the prices and the two width
     * defaults are not checked. The first failure returns at once, so only one prompt shows.
     */
    private boolean validateInputs() {
        switch (type.get()) {
            case PARAM_FLOOR:
                if (checkRequired(floorRoomLength.get(), "请输入房间长度"))
                    return false;
                if (checkRequired(floorRoomWidth.get(), "请输入房间宽度"))
                    return false;
                if (checkRequired(floorLength.get(), "请输入地板长度"))
                    return false;
                if (checkRequired(floorWidth.get(), "请输入地板宽度"))
                    return false;
                break;
            case PARAM_WALL_PAPER:
                if (checkRequired(wallPaperRoomLength.get(), "请输入房间长度"))
                    return false;
                if (checkRequired(wallPaperRoomWidth.get(), "请输入房间宽度"))
                    return false;
                if (checkRequired(wallPaperRoomHeight.get(), "请输入房间高度"))
                    return false;
                break;
            case PARAM_WINDOW:
                if (checkRequired(windowLength.get(), "请输入窗户长度"))
                    return false;
                if (checkRequired(windowWidth.get(), "请输入窗户宽度"))
                    return false;
                break;
        }
        return true;
    }

    /**
     * Returns true when the value is missing, meaning empty or parsing to zero ("0" or "0.00"),
     * after showing the prompt.
     */
    private boolean checkRequired(String param, String prompt) {
        if (TextUtils.isEmpty(param) || Double.valueOf(param) == 0) {
            showToast(prompt);
            return true;
        }
        return false;
    }

    /**
     * Focus moves to the root before the keyboard is hidden, so no edit field keeps focus and
     * reopens it.
     */
    private void hideKeyboard(View view) {
        requestRootFocus(view);
        AnbuiKeyBoardUtils.hideInputForce(getFragment().getActivity());
    }

    /**
     * The root is made focusable in both modes first, because a view that is not focusable refuses
     * requestFocus.
     */
    private void requestRootFocus(View view) {
        getBinding().getRoot().setFocusable(true);
        getBinding().getRoot().setFocusableInTouchMode(true);
        getBinding().getRoot().requestFocus();
        getBinding().getRoot().requestFocusFromTouch();
    }
}
