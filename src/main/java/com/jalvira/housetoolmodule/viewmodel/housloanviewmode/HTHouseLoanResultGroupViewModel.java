/*
 * Groups the child row view models of a loan result under one observable title, bound through
 * HtHouseLoanResultGroupBinding.
 */
package com.jalvira.housetoolmodule.viewmodel.housloanviewmode;

import android.content.Context;
import android.databinding.ObservableField;

import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housetoolmodule.databinding.HtHouseLoanResultGroupBinding;

import java.util.ArrayList;

public class HTHouseLoanResultGroupViewModel extends BaseViewModel<HtHouseLoanResultGroupBinding> {
    public ObservableField<String> title=new ObservableField<>();
    private ArrayList<HTHouseLoanResultChildViewModel> itemData=new ArrayList<>();

    public HTHouseLoanResultGroupViewModel(Context context) {
        super(context);
    }

    public void setItemData(ArrayList<HTHouseLoanResultChildViewModel> itemData) {
        // A null list is ignored, so getItemData never returns null; a given list is stored as it
        // is, not copied.
        if(itemData!=null) this.itemData = itemData;
    }

    public ArrayList<HTHouseLoanResultChildViewModel> getItemData() {
        return itemData;
    }
}
