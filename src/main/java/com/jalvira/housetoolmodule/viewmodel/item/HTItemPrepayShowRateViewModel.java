/*
 * Holds three bindable strings for one row of the rate item layout: the adjustment time and the
 * two rate columns. Bound views update whenever a value is set, and the ViewModel itself does no
 * formatting.
 */
package com.jalvira.housetoolmodule.viewmodel.item;

import android.content.Context;
import android.databinding.ObservableField;

import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housetoolmodule.databinding.HtNewShowRateItemBinding;

/**
 * One row of the yearly rate table: adjustment date, 1-5 year and 5-30 year rates.
 */
public class HTItemPrepayShowRateViewModel extends BaseViewModel<HtNewShowRateItemBinding> {
    public ObservableField<String> adjustTime = new ObservableField<>();
    public ObservableField<String> oneToFive = new ObservableField<>();
    public ObservableField<String> fieToThirty = new ObservableField<>();

    public HTItemPrepayShowRateViewModel(Context context) {
        super(context);
    }
}
