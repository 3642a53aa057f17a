/*
 * Shows one search word and, on tap, posts a clicksearchtag event carrying it.
 */
package com.jalvira.housedecorate.viewmodel.item;

import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;

import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housedecorate.bean.HDSearchTagEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索历史或热门搜索词，点击按它搜索。
 */
public class HDSearchHistoryItemVM extends BaseViewModel {
    public ObservableField<String> name = new ObservableField<>();

    public HDSearchHistoryItemVM(Context context, String word) {
        super(context);
        name.set(word);
    }

    public void clickItem(View view) {
        // The word sent is the current value of name, which the constructor sets.
        EventBus.getDefault().post(new HDSearchTagEvent("com.jalvira.housedecorate.event.clicksearchtag", name.get()));
    }
}
