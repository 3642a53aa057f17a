/*
 * Backs one row of the temporary limit-raise bank list: name and summary are copied for display,
 * and bankId is kept for the click, which routes to that bank's detail page.
 */
package com.jalvira.managecard.viewmodel.item;

import android.content.Context;
import android.databinding.ObservableField;
import android.net.Uri;
import android.view.View;

import com.google.gson.JsonObject;
import com.jalvira.anbcm.router.AnbRouter;
import com.jalvira.anbui.viewmodel.BaseViewModel;

/**
 * 提额银行一行：银行名和提额方式摘要，点击打开该行提额说明。
 */
public class MCTempUpLimitBankItemViewModel extends BaseViewModel {
    public ObservableField<String> bankName = new ObservableField<>();
    public ObservableField<String> summary = new ObservableField<>();
    private final String bankId;

    public MCTempUpLimitBankItemViewModel(Context context, JsonObject bank) {
        super(context);
        // Kept as a plain field rather than an observable one because only the click uses it.
        bankId = bank.get("bankId").getAsString();
        bankName.set(bank.get("bankName").getAsString());
        summary.set(bank.get("summary").getAsString());
    }

    @Override
    public void onBindingCreate() {
        getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uri.encode escapes the id so characters such as & or spaces cannot break the
                // query string; an id "a b" becomes "a%20b".
                AnbRouter.router2PageByUrl(getContext(), "/managecardmodule/tempupLimitBankDetail?bankId=" + Uri.encode(bankId));
            }
        });
    }
}
