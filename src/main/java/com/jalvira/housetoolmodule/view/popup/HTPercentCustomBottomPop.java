/*
 * Full-screen popup for typing a custom percent rate, bound to HTRatePercentCustomPopViewModel.
 * Opening asks the view model to bring up the keyboard for the edit field and clears the previous
 * entry. Dismissing forces the soft input closed shortly afterwards. Outside touches dismiss it,
 * and the view model's own dismiss listener is attached.
 */
package com.jalvira.housetoolmodule.view.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.jalvira.anbui.uitils.AnbuiKeyBoardUtils;
import com.jalvira.housetoolmodule.BR;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.databinding.HtRateCustomPercentPopBinding;
import com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRatePercentCustomPopViewModel;

public class HTPercentCustomBottomPop extends BasePopupWindow<HTRatePercentCustomPopViewModel,HtRateCustomPercentPopBinding>{
    public HTPercentCustomBottomPop(Activity activity, HTRatePercentCustomPopViewModel viewModel) {
        super(activity, viewModel, R.layout.ht_rate_custom_percent_pop, BR.customPercentRateVM);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0xFFF));
        setAnimationStyle(R.style.ht_dialog_animation);
        setOnDismissListener(viewModel.onDismissListener);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        getViewModel().showKeyBoard(getViewDataBinding().edit);
        // customRateValue is cleared before the window appears, so each opening starts with an
        // empty field.
        getViewModel().customRateValue.set(null);
        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * 收起键盘
     */
    @Override
    public void dismiss() {
        // super.dismiss runs the view model's dismiss listener first. The forced keyboard hide is
        // then posted 200 ms later on this thread's looper, using the activity given to the
        // constructor.
        super.dismiss();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AnbuiKeyBoardUtils.hideInputForce(getActivity());
            }
        },200);
    }
}
