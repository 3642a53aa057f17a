/*
 * Backs one quick-service entry of the card majordomo screen, built from a JSON item with title,
 * subtitle, actionUrl and needLogin. A click either routes straight to actionUrl or, when
 * needLogin is true, stores the url on the parent view model as pending and starts login with
 * MajorLoginAction as its target.
 */
package com.jalvira.managecard.viewmodel.item;

import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;

import com.google.gson.JsonObject;
import com.jalvira.anbcm.login.LoginMgr;
import com.jalvira.anbcm.router.AnbRouter;
import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.managecard.viewmodel.MCCardMajordomoViewModel;

/**
 * 用卡管家的一个快捷服务；需要登录的先走登录，登录成功事件带 MajorLoginAction。
 */
public class MCMajordomoQuickItemViewModel extends BaseViewModel {
    public static final String MajorLoginAction = "com.jalvira.managecard.viewmodel.item.MCMajordomoQuickItemViewModel.MajorLoginAction";
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    private final MCCardMajordomoViewModel parent;
    private final JsonObject item;

    public MCMajordomoQuickItemViewModel(Context context, MCCardMajordomoViewModel parent, JsonObject item) {
        super(context);
        this.parent = parent;
        this.item = item;
        // title and subtitle must be present; a missing key makes get return null and getAsString
        // throws here, during construction.
        title.set(item.get("title").getAsString());
        subtitle.set(item.get("subtitle").getAsString());
    }

    @Override
    public void onBindingCreate() {
        getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // actionUrl and needLogin are read on each click, not at construction, so they are
                // needed only when the row is tapped.
                String url = item.get("actionUrl").getAsString();
                if (item.get("needLogin").getAsBoolean()) {
                    parent.setPendingUrl(url);
                    LoginMgr.getInstance().doTarget(getContext(), MajorLoginAction);
                } else {
                    AnbRouter.router2PageByUrl(getContext(), url);
                }
            }
        });
    }
}
