/*
 * Binds the header row of the home news list; it adds no data or behaviour to the base view model.
 */
package com.jalvira.housemodule.viewmodel.item;

import android.content.Context;

import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housemodule.databinding.HhItemTitleBinding;

/**
 * The header row above the home news.
 */
public class HHItemTitleVIewModel extends BaseViewModel<HhItemTitleBinding> {

    public HHItemTitleVIewModel(Context context) {
        super(context);
    }
}
