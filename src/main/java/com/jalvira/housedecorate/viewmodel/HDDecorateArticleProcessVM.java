/*
 * Only sets the toolbar title for the activity bound to HdDecorateArticleProcessActivityBinding;
 * everything else comes from BaseActivityViewModel.
 */
package com.jalvira.housedecorate.viewmodel;

import android.app.Activity;

import com.jalvira.anbui.viewmodel.BaseActivityViewModel;
import com.jalvira.housedecorate.databinding.HdDecorateArticleProcessActivityBinding;

public class HDDecorateArticleProcessVM extends BaseActivityViewModel<HdDecorateArticleProcessActivityBinding> {
    public HDDecorateArticleProcessVM(Activity activity) {
        super(activity);
        setToolbarTitle("装修攻略");
    }
}
