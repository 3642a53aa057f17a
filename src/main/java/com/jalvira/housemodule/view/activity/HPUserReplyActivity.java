/*
 * Pull-list screen whose only customization is the view model it creates, an HPUserCenterCommentVM
 * built with this activity.
 */
package com.jalvira.housemodule.view.activity;

import com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUserCenterCommentVM;

public class HPUserReplyActivity extends HPBasePullActivity<HPUserCenterCommentVM> {

    @Override
    public HPUserCenterCommentVM viewModel() {
        return new HPUserCenterCommentVM(this);
    }
}
