/*
 * Holds one result item bound through HtResultItemBinding: an observable title and two observable
 * int progress values, plus plain string and double fields that are not observable, so changing
 * them after binding does not update the view on its own.
 */
package com.jalvira.housetoolmodule.viewmodel.housloanviewmode;

import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housetoolmodule.databinding.HtResultItemBinding;

public class HTLoanResultViewModel extends BaseViewModel<HtResultItemBinding> {
    public ObservableField<String> title=new ObservableField<>();
    public ObservableInt progressInterest=new ObservableInt();
    public ObservableInt progressMoney=new ObservableInt();
    public String rateValue;
    public String moneyValue;
    public String payUnit;
    public double maxValue;
    public String otherValue;
    public HTLoanResultViewModel(Context context) {
        super(context);
    }
}
