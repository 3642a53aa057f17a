/*
 * Holds the bindable state of one city cell, its name and whether it is checked, for the
 * qualification item layout; bound views update whenever either observable is set.
 */
package com.jalvira.housetoolmodule.viewmodel.item;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housetoolmodule.databinding.HtItemHouseQualificationBinding;

/**
 * One city of the qualification grid.
 */
public class HTItemHouseQualificationViewModel extends BaseViewModel<HtItemHouseQualificationBinding> {
    public ObservableField<String> cityName = new ObservableField<>();
    public ObservableBoolean isChecked = new ObservableBoolean();

    public HTItemHouseQualificationViewModel(Context context) {
        super(context);
    }
}
