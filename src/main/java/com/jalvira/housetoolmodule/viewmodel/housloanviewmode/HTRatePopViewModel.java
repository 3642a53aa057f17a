/*
 * Drives a two-wheel rate picker popup and reports choices on the default EventBus. The left wheel
 * lists rate tables, with entry 0 meaning custom rate. The right wheel is rebuilt on every left
 * selection: a single custom-rate prompt when left is 0, otherwise a discount list whose entry 0
 * means custom discount. confirmClick posts RateCheckData only when both wheel positions are
 * non-zero. onCustomClickListener, attached to every right item, asks for a separate custom-entry
 * popup through CustomPopData. Live positions are read from the bound wheels, while leftPosition
 * and rightPosition keep the last committed pair.
 */
package com.jalvira.housetoolmodule.viewmodel.housloanviewmode;

import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.jalvira.housetoolmodule.databinding.HtRateYearsPopBinding;
import com.jalvira.housetoolmodule.view.adapter.HTRateDataWheelAdapter;
import com.jalvira.housetoolmodule.view.adapter.HTRateRightWheelAdapter;
import com.jalvira.housetoolmodule.view.popup.HTRateBottomPop;
import com.jalvira.housetoolmodule.view.widget.wheelview.SaleWheelView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class HTRatePopViewModel extends BasePopViewModel<HtRateYearsPopBinding, HTRateBottomPop> {
    public ObservableField<HTRateDataWheelAdapter> leftAdapter = new ObservableField<>();
    public ObservableField<HTRateRightWheelAdapter> rightAdapter = new ObservableField<>();
    public ObservableField<ArrayList<HTRateDataViewModel>> leftData = new ObservableField<>();
    public ObservableField<ArrayList<HTRateDataViewModel>> rightData = new ObservableField<>();
    public ObservableField<SaleWheelView.WheelViewStyle> leftStyle = new ObservableField<>();
    public ObservableField<SaleWheelView.WheelViewStyle> rightStyle = new ObservableField<>();
    public SaleWheelView.Skin skin = SaleWheelView.Skin.Holo;
    /**
     * Index 0 is the custom rate entry; createRightItems and confirmClick treat left position 0
     * specially because of it.
     */
    private static final String[] yearItems = {"自定义利率设置", "15-10-24利率", "15-08-26利率", "15-06-28利率",
            "15-05-11利率", "15-03-01利率", "14-11-22利率"};
    public SaleWheelView.OnWheelItemSelectedListener<HTRateDataViewModel> leftWheelItemSelectedListener;
    public SaleWheelView.OnWheelItemSelectedListener<HTRateDataViewModel> wheelItemSelectedListener;

    private static final String[] customRateItems = {"请输入自定义利率"};

    /**
     * Index 0 is the custom discount entry; position 0 on the right is never accepted as a normal
     * discount.
     */
    private static final String[] discountItems = {"请输入自定义折扣", "无折扣", "1.3倍",
            "1.2倍", "1.1倍", "1.05倍", "9.5折", "9折", "8.8折", "8.5折",
            "8折", "7.5折", "7折"};


    /**
     * Written only on commit or custom-discount, never by wheel scrolling, so they hold the last
     * accepted selection.
     */
    public ObservableInt leftPosition = new ObservableInt();
    public ObservableInt rightPosition = new ObservableInt();
    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * loadData hands it to the right-wheel items. The custom rate branch needs both wheels at 0.
     * The custom discount branch needs only right at 0; it records and posts the current pair,
     * then posts TYPE_PERCENT carrying the selected right item's name text.
     */
    public HTRateDataViewModel.OnCustomClickListener onCustomClickListener = new HTRateDataViewModel.OnCustomClickListener() {
        @Override
        public void onCustomClick(boolean isCustomRate, boolean isCustomDiscount) {
            if (isCustomRate) {//点了自定义利率
                if (getLeftPosition() == 0 && getRightPosition() == 0) {
                    dismiss();
                    EventBus.getDefault().post(new CustomPopData(getPopName(), CustomPopData.TYPE_RATE, ""));
                } else {
                    showToast("请选择折扣或选择自定义利率设置");
                }
            }
            if (isCustomDiscount) {
                if (getRightPosition() == 0) {
                    dismiss();
                    leftPosition.set(getLeftPosition());
                    rightPosition.set(getRightPosition());
                    EventBus.getDefault().post(new RateCheckData(getPopName(), getLeftPosition(), getRightPosition()));
                    EventBus.getDefault().post(new CustomPopData(getPopName(), CustomPopData.TYPE_PERCENT, ((HTRateDataViewModel) getBinding().wlvRight.getSelectionItem()).name.get()));
                }
            }
        }
    };


    /**
     * Order matters: adapters and styles must exist before data is set, and the wheel listeners
     * are installed last.
     */
    public HTRatePopViewModel(Context context, String name) {
        super(context, name);
        initAdapters(context);
        initStyles();
        loadData();
        initListeners();
    }

    private void initAdapters(Context context) {
        leftAdapter.set(new HTRateDataWheelAdapter(context));
        leftAdapter.get().notifyDataSetChanged();
        rightAdapter.set(new HTRateRightWheelAdapter(context));
        rightAdapter.get().notifyDataSetChanged();
    }

    private void initStyles() {
        SaleWheelView.WheelViewStyle lStyle = new SaleWheelView.WheelViewStyle();
        lStyle.selectedTextColor = Color.parseColor("#333333");
        lStyle.textColor = Color.parseColor("#999999");
        lStyle.selectedTextSize = 16;
        lStyle.textSize = 14;
        leftStyle.set(lStyle);
        SaleWheelView.WheelViewStyle rStyle = new SaleWheelView.WheelViewStyle();
        rStyle.selectedTextColor = Color.parseColor("#333333");
        rStyle.textColor = Color.parseColor("#999999");
        rStyle.selectedTextSize = 16;
        rStyle.textSize = 14;
        rightStyle.set(rStyle);
    }

    private void initListeners() {
        // At right position 0 the selected text takes the same light gray as unselected items, so
        // the custom placeholder never looks chosen. The style notify and adapter refresh are both
        // needed to redraw.
        wheelItemSelectedListener = new SaleWheelView.OnWheelItemSelectedListener<HTRateDataViewModel>() {
            @Override
            public void onItemSelected(int position, HTRateDataViewModel item) {
                if (position == 0) {
                    rightStyle.get().selectedTextColor = Color.parseColor("#999999");
                    rightStyle.notifyChange();
                    rightAdapter.get().notifyDataSetChanged();
                } else {
                    rightStyle.get().selectedTextColor = Color.parseColor("#333333");
                    rightStyle.notifyChange();
                    rightAdapter.get().notifyDataSetChanged();
                }
            }
        };

        // Swaps the right list to match the new left choice; e.g. left 0 gives 1 item, and left 3
        // gives all 13 discount items.
        leftWheelItemSelectedListener = new SaleWheelView.OnWheelItemSelectedListener<HTRateDataViewModel>() {
            @Override
            public void onItemSelected(int position, HTRateDataViewModel item) {
                rightAdapter.get().setData(createRightItems(position));
            }
        };
    }

    /**
     * The right wheel starts with the left-0 list, matching the left wheel's initial position.
     */
    private void loadData() {
        leftData.set(createYearItems());
        rightData.set(createRightItems(0));
    }

    /**
     * For left 0 the single item shows the percent marker but is not flagged isCustomPercent.
     * Otherwise only index 0 gets both the isCustomPercent flag and the percent marker.
     */
    private ArrayList<HTRateDataViewModel> createRightItems(int leftPosition) {
        ArrayList<HTRateDataViewModel> items = new ArrayList<>();
        if (leftPosition == 0) {
            for (int i = 0; i < HTRatePopViewModel.customRateItems.length; i++) {
                HTRateDataViewModel item = new HTRateDataViewModel(getContext(), onCustomClickListener);
                item.name.set(customRateItems[i]);
                item.percentVisible.set(true);
                items.add(item);
            }
        } else {
            for (int i = 0; i < discountItems.length; i++) {
                HTRateDataViewModel rightItem = new HTRateDataViewModel(getContext(), onCustomClickListener);
                rightItem.name.set(discountItems[i]);
                rightItem.isCustomPercent.set(i == 0);
                rightItem.percentVisible.set(i == 0);
                items.add(rightItem);
            }
        }
        return items;
    }

    private ArrayList<HTRateDataViewModel> createYearItems() {
        ArrayList<HTRateDataViewModel> items = new ArrayList<>();
        for (int i = 0; i < HTRatePopViewModel.yearItems.length; i++) {
            // A null click listener means the left items never raise custom clicks; only right
            // items do.
            HTRateDataViewModel item = new HTRateDataViewModel(getContext(), null);
            item.name.set(yearItems[i]);
            items.add(item);
        }
        return items;
    }

    public void cancel(View view) {
        dismiss();
    }

    /**
     * Position 0 on either wheel is a placeholder that needs the custom flow, so it shows a toast
     * instead of posting. The event is posted before the positions are stored and the popup is
     * dismissed.
     */
    public void confirmClick(View view) {
        if (getLeftPosition() == 0) {
            showToast("请输入或选择固定利率");
        } else {
            if (getRightPosition() == 0) {
                showToast("请选择折扣或输入自定义折扣");
            } else {
                EventBus.getDefault().post(new RateCheckData(getPopName(), getLeftPosition(), getRightPosition()));
                leftPosition.set(getLeftPosition());
                rightPosition.set(getRightPosition());
                dismiss();
            }
        }
    }

    /**
     * Reads the wheel live, so it is valid only while the binding exists.
     */
    private int getLeftPosition() {
        return getBinding().wlvLeft.getCurrentPosition();
    }

    private int getRightPosition() {
        return getBinding().wlvRight.getCurrentPosition();
    }

    /**
     * Consumes all touches. Only an ACTION_UP above the wheel container's top dismisses.
     */
    public View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            int top = getBinding().llWhole.getTop();
            int Y = (int) motionEvent.getY();
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                if (Y < top) {
                    dismiss();
                }
            }
            return true;
        }
    };

    public static class RateCheckData {
        public RateCheckData(String popName, int leftSelected, int rightSelected) {
            name = popName;
            leftSelection = leftSelected;
            rightSelection = rightSelected;
        }

        public String name;
        public int leftSelection;
        public int rightSelection;
    }

    /**
     * Non-static inner class; its int constants still compile because they are compile-time
     * constants. TYPE_RATE events carry an empty value.
     */
    public class CustomPopData {
        public static final int TYPE_RATE = 1;
        public static final int TYPE_PERCENT = 2;

        public CustomPopData(String name, int type, String value) {
            this.name = name;
            this.type = type;
            this.value = value;
        }

        public String name;
        public int type;
        public String value;
    }

}
