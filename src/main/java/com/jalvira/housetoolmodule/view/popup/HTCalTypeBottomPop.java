/*
 * Bottom wheel picker built on the years layout and HTYearsPopViewModel. It is full width and as
 * tall as its content, and it is focusable.
 */
package com.jalvira.housetoolmodule.view.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.jalvira.housetoolmodule.BR;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.databinding.HtYearsPopBinding;
import com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTYearsPopViewModel;

public class HTCalTypeBottomPop extends BasePopupWindow<HTYearsPopViewModel,HtYearsPopBinding>{
    public HTCalTypeBottomPop(Activity activity, HTYearsPopViewModel viewModel) {
        super(activity, viewModel, R.layout.ht_years_pop, BR.yearsVM);
        // Limits the wheel to showing three items at a time; the other pickers on this layout keep
        // the wheel's own count.
        getViewDataBinding().wheelView.setItemNumberShow(3);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xFFF));
        setAnimationStyle(R.style.ht_dialog_animation);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // After the window is shown, the wheel is moved to the view model's current
        // defaultPosition, so every opening starts from that value.
        getViewDataBinding().wheelView.correctPosition(getViewModel().defaultPosition.get());
    }
}
