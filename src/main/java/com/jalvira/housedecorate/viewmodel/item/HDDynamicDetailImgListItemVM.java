package com.jalvira.housedecorate.viewmodel.item;

import android.content.Context;
import android.databinding.ObservableField;

import com.jalvira.anbui.viewmodel.BaseViewModel;

/**
 * Holds one image URL, set once in the constructor, for binding in a note's image list.
 */
public class HDDynamicDetailImgListItemVM extends BaseViewModel {
    public ObservableField<String> imgUrl = new ObservableField<>();

    public HDDynamicDetailImgListItemVM(Context context, String url) {
        super(context);
        imgUrl.set(url);
    }
}
