/*
 * Data-binding adapter for HDImageDetailItemVM rows. It adds nothing to DBRCBaseAdapter beyond the
 * item type; the caller supplies the layout and variable id.
 */
package com.jalvira.housedecorate.view.adapter;

import android.content.Context;

import com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter;
import com.jalvira.housedecorate.viewmodel.item.HDImageDetailItemVM;

public class HDImageDetailAdapter extends DBRCBaseAdapter<HDImageDetailItemVM> {
    public HDImageDetailAdapter(Context context, int layoutId, int varId) {
        super(context, layoutId, varId);
    }
}
