/*
 * Full-screen popup for typing a custom rate, bound to HTRateCustomPopViewModel. Opening asks the
 * view model to raise the keyboard for the edit field and clears the previous value. Dismissing
 * forces the soft input closed shortly afterwards. Outside touches dismiss it, and the view
 * model's dismiss listener is attached.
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
import com.jalvira.housetoolmodule.databinding.HtRateCustomPopBinding;
import com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRateCustomPopViewModel;

public class HTRateCustomBottomPop extends BasePopupWindow<HTRateCustomPopViewModel,HtRateCustomPopBinding>{
    public HTRateCustomBottomPop(Activity activity, HTRateCustomPopViewModel viewModel) {
        super(activity, viewModel, R.layout.ht_rate_custom_pop, BR.customRateVM);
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
        // The value is cleared before the window is shown, so stale input never appears on
        // reopening.
        getViewModel().customRateValue.set(null);
        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * 收起键盘
     */
    @Override
    public void dismiss() {
        // The dismiss listener runs inside super.dismiss. The keyboard hide follows 200 ms later
        // through a Handler bound to the calling thread's looper.
        super.dismiss();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AnbuiKeyBoardUtils.hideInputForce(getActivity());
            }
        },200);
    }
}
