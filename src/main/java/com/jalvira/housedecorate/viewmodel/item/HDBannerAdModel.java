/*
 * Passes the context to BaseViewModel and adds no state or behavior of its own.
 */
package com.jalvira.housedecorate.viewmodel.item;

import android.content.Context;

import com.jalvira.anbui.viewmodel.BaseViewModel;

public class HDBannerAdModel extends BaseViewModel {

    public HDBannerAdModel(Context context) {
        super(context);
    }
}
