/*
 * Bottom wheel picker on the years layout and HTYearsPopViewModel, full width and as tall as its
 * content. Unlike HTCalTypeBottomPop, it leaves the number of visible wheel items at the wheel's
 * default.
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

public class HTPayPercentBottomPop extends BasePopupWindow<HTYearsPopViewModel,HtYearsPopBinding>{
    public HTPayPercentBottomPop(Activity activity, HTYearsPopViewModel viewModel) {
        super(activity, viewModel, R.layout.ht_years_pop, BR.yearsVM);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xFFF));
        setAnimationStyle(R.style.ht_dialog_animation);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // On each show, once the window is up, the wheel is moved to the view model's current
        // defaultPosition.
        getViewDataBinding().wheelView.correctPosition(getViewModel().defaultPosition.get());
    }
}
