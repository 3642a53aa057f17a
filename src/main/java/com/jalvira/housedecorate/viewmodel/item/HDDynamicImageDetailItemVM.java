package com.jalvira.housedecorate.viewmodel.item;

import android.content.Context;
import android.databinding.ObservableField;

import com.jalvira.anbui.viewmodel.BaseViewModel;

/**
 * Holds a single image URL for a bound image-detail view, set once at construction and not changed
 * here.
 */
public class HDDynamicImageDetailItemVM extends BaseViewModel {
    public ObservableField<String> imageUrl = new ObservableField<>();

    public HDDynamicImageDetailItemVM(Context context, String url) {
        super(context);
        imageUrl.set(url);
    }
}
