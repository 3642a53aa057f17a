/*
 * Full-screen popup for picking a rate, bound to HTRatePopViewModel through the rate-years layout.
 * It is focusable, and outside touches dismiss it.
 */
package com.jalvira.housetoolmodule.view.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.jalvira.housetoolmodule.BR;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.databinding.HtRateYearsPopBinding;
import com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRatePopViewModel;

public class HTRateBottomPop extends BasePopupWindow<HTRatePopViewModel,HtRateYearsPopBinding>{
    public HTRateBottomPop(Activity activity, HTRatePopViewModel viewModel) {
        super(activity, viewModel, R.layout.ht_rate_years_pop, BR.rateVM);
        setOutsideTouchable(true);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xFFF));
        setAnimationStyle(R.style.ht_dialog_animation);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Both the left and right positions are reset to 0 each time the window opens, so an
        // earlier selection does not carry over.
        getViewModel().leftPosition.set(0);
        getViewModel().rightPosition.set(0);
    }
}
