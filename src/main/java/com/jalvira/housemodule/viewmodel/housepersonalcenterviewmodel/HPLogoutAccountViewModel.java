/*
 * Backs the account-cancellation screen and sets its toolbar title to 注销账户 once the binding
 * exists. The title is set after the base class has run its own binding setup.
 */
package com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel;

import android.app.Activity;

import com.jalvira.anbui.viewmodel.BaseActivityViewModel;
import com.jalvira.housemodule.databinding.HpLogoutActivityBinding;

public class HPLogoutAccountViewModel extends BaseActivityViewModel<HpLogoutActivityBinding> {

    public HPLogoutAccountViewModel(Activity context) {
        super(context);


    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        setToolbarTitle("注销账户");
    }


    public void joinQQ() {

    }

    public void logout(){

    }
}
