/*
 * Holds the bindable state of one option row, its label and whether it is checked, for the
 * question item layout; bound views update whenever either observable is set.
 */
package com.jalvira.housetoolmodule.viewmodel.item;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housetoolmodule.databinding.HtItemQuestionQualificationBinding;

/**
 * One answer option of a qualification question.
 */
public class HTItemHouseQualQuestionViewModel extends BaseViewModel<HtItemQuestionQualificationBinding> {
    public ObservableField<String> itemName = new ObservableField<>();
    public ObservableBoolean isChecked = new ObservableBoolean();

    public HTItemHouseQualQuestionViewModel(Context context) {
        super(context);
    }
}
