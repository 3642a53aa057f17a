/*
 * Holds the one bindable string of a result text row, and the bound item layout updates whenever
 * it is set.
 */
package com.jalvira.housetoolmodule.viewmodel.item;

import android.content.Context;
import android.databinding.ObservableField;

import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housetoolmodule.databinding.HtItemTextBinding;

/**
 * One text row (note or policy) of the qualification result.
 */
public class HTItemQualiResultTextViewModel extends BaseViewModel<HtItemTextBinding> {
    public ObservableField<String> text = new ObservableField<>();

    public HTItemQualiResultTextViewModel(Context context) {
        super(context);
    }
}
