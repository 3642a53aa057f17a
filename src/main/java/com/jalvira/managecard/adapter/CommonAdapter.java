/*
 * Backs a ListView or GridView with one layout per item. On first use getView inflates the layout
 * and wraps it in a ViewHolderHelper, which stores itself as the view's tag. On reuse the helper
 * comes back from that tag. Either way the helper and the item go to convert for binding, and
 * resetData copies the given list and notifies.
 */
package com.jalvira.managecard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView/GridView 的通用适配器：每项用同一布局，子类在 convert 里绑定数据。
 */
public class CommonAdapter<T> extends BaseAdapter {
    private final Context context;
    private final int layoutId;
    /**
     * The adapter keeps its own copy, so later changes to the caller's list do not show until
     * resetData is called again.
     */
    private final List<T> datas = new ArrayList<>();

    public CommonAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    public void resetData(List<T> list) {
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 绑定一项；基类不绑定任何内容。
     */
    protected void convert(ViewHolderHelper helper, T item) {
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderHelper helper = convertView == null
                ? new ViewHolderHelper(LayoutInflater.from(context).inflate(layoutId, parent, false))
                : (ViewHolderHelper) convertView.getTag();
        convert(helper, getItem(position));
        return helper.getConvertView();
    }
}
