/*
 * Adds getDataList to DBRCBaseAdapter, returning whatever getData gives, and passes the layout and
 * variable ids to the base class unchanged.
 */
package com.jalvira.managecard.adapter;

import android.content.Context;

import com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter;
import com.jalvira.anbui.viewmodel.BaseViewModel;

import java.util.List;

/**
 * 数据绑定的多类型列表适配器，列表数据可直接增删（getDataList）。
 */
public class MCDBRCBaseAdapter<T extends BaseViewModel> extends DBRCBaseAdapter<T> {

    public MCDBRCBaseAdapter(Context context, int layoutId, int varId) {
        super(context, layoutId, varId);
    }

    public List<T> getDataList() {
        return getData();
    }
}
