/*
 * Builds the display text of one life or custom bill record once, in the constructor. title, date
 * and money must all be present, and money gets the yuan suffix, so "12.50" becomes "12.50 元".
 */
package com.jalvira.managecard.viewmodel.item;

import android.content.Context;
import android.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.jalvira.anbui.viewmodel.BaseViewModel;

/**
 * 生活/自定义账单的一条记录。
 */
public class MCOtherBillItemViewModel extends BaseViewModel {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> date = new ObservableField<>();
    public ObservableField<String> money = new ObservableField<>();

    public MCOtherBillItemViewModel(Context context, JsonObject record) {
        super(context);
        title.set(record.get("title").getAsString());
        date.set(record.get("date").getAsString());
        money.set(record.get("money").getAsString() + " 元");
    }
}
