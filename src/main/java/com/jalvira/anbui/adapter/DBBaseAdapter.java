/*
 * ListView or GridView adapter that inflates each row as a data-binding layout, binds the row's
 * view model under varId, and gives the model its binding. resetData and addData change the list
 * without notifying, so the caller must call notifyDataSetChanged afterwards.
 */
package com.jalvira.anbui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalvira.anbui.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView/GridView adapter: each row is the layout bound to its view model under varId.
 */
public class DBBaseAdapter<T extends BaseViewModel> extends BaseAdapter {
    private Context context;
    private int layoutId;
    private int varId;
    private List<T> data = new ArrayList<>();

    public DBBaseAdapter(Context context, int layoutId, int varId) {
        this.context = context;
        this.layoutId = layoutId;
        this.varId = varId;
    }

    public void resetData(List<T> items) {
        data.clear();
        data.addAll(items);
    }

    public void addData(List<T> items) {
        data.addAll(items);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they aren't stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row reuses the binding attached when it was inflated, so convertView must
        // come from this adapter's layout.
        ViewDataBinding binding = convertView == null
                ? DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false)
                : DataBindingUtil.getBinding(convertView);
        T item = data.get(position);
        binding.setVariable(varId, item);
        item.setBinding(binding);
        // Binds at once instead of on the next frame, so a recycled row doesn't show the previous
        // item's values.
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
