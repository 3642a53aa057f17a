/*
 * Holds one article group of a buy-process step: its sub-type id, its name and the list of article
 * row view models shown under it.
 */
package com.jalvira.housemodule.viewmodel.item;

import android.content.Context;
import android.databinding.ObservableField;

import com.jalvira.anbui.viewmodel.BaseViewModel;

import java.util.List;

/**
 * One article group (sub type) of a buy-process step.
 */
public class HEBuyProcessArticleTypeItemViewModel extends BaseViewModel {
    public ObservableField<String> subTypeId = new ObservableField<>();
    public ObservableField<String> subTypeName = new ObservableField<>();
    /**
     * The whole list is replaced through set; this class does not change it in place.
     */
    public ObservableField<List<HEBuyProcessArticleItemViewModel>> list = new ObservableField<>();

    public HEBuyProcessArticleTypeItemViewModel(Context context) {
        super(context);
    }
}
