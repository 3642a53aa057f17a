/*
 * Data-binding adapter for rows of any BaseViewModel. The caller supplies the layout and binding
 * variable id, and all behaviour comes from DBRCBaseAdapter.
 */
package com.jalvira.housedecorate.view.adapter;

import android.content.Context;

import com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter;
import com.jalvira.anbui.viewmodel.BaseViewModel;

public class HDShareHomeAdapter extends DBRCBaseAdapter<BaseViewModel> {
    public HDShareHomeAdapter(Context context, int layoutId, int varId) {
        super(context, layoutId, varId);
    }
}
