/*
 * Generic data-binding RecyclerView adapter for any BaseViewModel item type. All behaviour comes
 * from DBRCBaseAdapter, given the caller's layout and variable id.
 */
package com.jalvira.housedecorate.view.adapter;

import android.content.Context;

import com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter;
import com.jalvira.anbui.viewmodel.BaseViewModel;

public class HDCommonRCAdapter<T extends BaseViewModel> extends DBRCBaseAdapter<T> {
    public HDCommonRCAdapter(Context context, int layoutId, int varId) {
        super(context, layoutId, varId);
    }
}
