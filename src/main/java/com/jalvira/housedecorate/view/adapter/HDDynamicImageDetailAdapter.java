/*
 * Data-binding adapter whose rows are HDDynamicImageDetailItemVM. It only fixes the item type, and
 * DBRCBaseAdapter does the rest with the caller's layout and variable id.
 */
package com.jalvira.housedecorate.view.adapter;

import android.content.Context;

import com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter;
import com.jalvira.housedecorate.viewmodel.item.HDDynamicImageDetailItemVM;

public class HDDynamicImageDetailAdapter extends DBRCBaseAdapter<HDDynamicImageDetailItemVM> {
    public HDDynamicImageDetailAdapter(Context context, int layoutId, int varId) {
        super(context, layoutId, varId);
    }
}
