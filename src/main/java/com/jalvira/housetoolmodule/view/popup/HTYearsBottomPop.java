/*
 * Bottom wheel picker for years on HTYearsPopViewModel. It is full width, as tall as its content
 * and focusable, with the default number of visible wheel items.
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

public class HTYearsBottomPop extends BasePopupWindow<HTYearsPopViewModel,HtYearsPopBinding>{
    public HTYearsBottomPop(Activity activity, HTYearsPopViewModel viewModel) {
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
        // Each time the window opens, the wheel snaps to the view model's current defaultPosition
        // after the window is shown.
        getViewDataBinding().wheelView.correctPosition(getViewModel().defaultPosition.get());
    }
}
