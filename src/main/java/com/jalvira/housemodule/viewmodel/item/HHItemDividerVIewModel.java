package com.jalvira.housemodule.viewmodel.item;

import android.content.Context;

import com.jalvira.anbui.viewmodel.BaseViewModel;

/**
 * A divider row of the home list.
 */
public class HHItemDividerVIewModel extends BaseViewModel {

    public HHItemDividerVIewModel(Context context) {
        super(context);
    }
}
