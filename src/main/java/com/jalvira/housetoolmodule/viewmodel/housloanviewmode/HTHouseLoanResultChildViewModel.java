/*
 * Holds five observable strings, month, moneyMonth, rateValueMonth, allMoneyMonth and leftMoney,
 * for one child row bound through HtHouseLoanResultChildBinding; it has no logic, and the values
 * are set by whoever builds the row.
 */
package com.jalvira.housetoolmodule.viewmodel.housloanviewmode;

import android.content.Context;
import android.databinding.ObservableField;

import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housetoolmodule.databinding.HtHouseLoanResultChildBinding;

public class HTHouseLoanResultChildViewModel extends BaseViewModel<HtHouseLoanResultChildBinding> {
    public ObservableField<String> month=new ObservableField<>();
    public ObservableField<String> moneyMonth=new ObservableField<>();
    public ObservableField<String> rateValueMonth=new ObservableField<>();
    public ObservableField<String> allMoneyMonth=new ObservableField<>();
    public ObservableField<String> leftMoney=new ObservableField<>();

    public HTHouseLoanResultChildViewModel(Context context) {
        super(context);
    }
}
