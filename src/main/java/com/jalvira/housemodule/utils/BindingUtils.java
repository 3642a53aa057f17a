package com.jalvira.housemodule.utils;

import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Static data-binding adapters of this module.
 */
public class BindingUtils {

    /**
     * Sets the view's weight inside its LinearLayout parent.
     */
    @BindingAdapter("layout_weight")
    public static void setWeight(View view, float weight) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.weight = weight;
        view.setLayoutParams(params);
    }
}
