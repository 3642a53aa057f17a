/*
 * Backs one bank row of the search list. The click listener is built in the constructor around the
 * row's JSON object and the list view model, so a tap passes the whole bank object to onBankClick
 * rather than handling it here.
 */
package com.jalvira.managecard.viewmodel.item;

import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;

import com.google.gson.JsonObject;
import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.managecard.viewmodel.MCSearchBankListViewModel;

/**
 * 银行列表一行：名称和客服电话，点击交给列表处理。
 */
public class MCSearchBankItemViewModel extends BaseViewModel {
    public ObservableField<String> bankName = new ObservableField<>();
    public ObservableField<String> hotLine = new ObservableField<>();

    public MCSearchBankItemViewModel(Context context, final MCSearchBankListViewModel listVM, final JsonObject bank) {
        super(context);
        bankName.set(bank.get("bankName").getAsString());
        // Example: hotLine "12345" is shown as "客服电话 12345".
        hotLine.set("客服电话 " + bank.get("hotLine").getAsString());
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listVM.onBankClick(bank);
            }
        };
    }

    /**
     * Declared below the constructor but final and assigned there, so it is always set before
     * onBindingCreate attaches it.
     */
    private final View.OnClickListener clickListener;

    @Override
    public void onBindingCreate() {
        getBinding().getRoot().setOnClickListener(clickListener);
    }
}
