/*
 * RecyclerView adapter over view models. getItemViewType reports each model's item type,
 * onCreateViewHolder inflates that type's layout, and onBindViewHolder binds the model under the
 * matching variable and hands the model its binding. As in the list adapter, data changes don't
 * notify RecyclerView on their own.
 */
package com.jalvira.anbui.adapter.recyclerview;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalvira.anbui.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * RecyclerView adapter over view models. A row's type is its model's item type; the view types
 * map gives each type its layout and variable, other types use the constructor's pair.
 */
public class DBRCBaseAdapter<T extends BaseViewModel> extends RecyclerView.Adapter<DBViewHolder> {
    private Context context;
    private int layoutId;
    private int varId;
    private List<T> data = new ArrayList<>();
    /**
     * Keyed by row type. A null map or a missing key means the constructor's layoutId and varId
     * are used.
     */
    private HashMap<Integer, DBRCViewType> viewTypes;

    public DBRCBaseAdapter(Context context, int layoutId, int varId) {
        this.context = context;
        this.layoutId = layoutId;
        this.varId = varId;
    }

    /**
     * Holders that were already created keep their layout, so set this before the first layout
     * pass.
     */
    public void setViewTypes(HashMap<Integer, DBRCViewType> viewTypes) {
        this.viewTypes = viewTypes;
    }

    public void resetData(List<T> items) {
        data.clear();
        data.addAll(items);
    }

    public void addData(List<T> items) {
        data.addAll(items);
    }

    /**
     * Returns the live list, so changes made through it also need a notify call.
     */
    public List<T> getData() {
        return data;
    }

    private DBRCViewType viewType(int type) {
        return viewTypes == null ? null : viewTypes.get(type);
    }

    @Override
    public DBViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        DBRCViewType vt = viewType(type);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                vt == null ? layoutId : vt.getLayoutId(), parent, false);
        DBViewHolder holder = new DBViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(DBViewHolder holder, int position) {
        T item = data.get(position);
        // Looks up the type again so that layout and variable come from the same entry. With {2:
        // B}, a type-2 row uses B's layout and variable, and a type-0 row uses the defaults.
        DBRCViewType vt = viewType(getItemViewType(position));
        holder.getBinding().setVariable(vt == null ? varId : vt.getVarId(), item);
        item.setBinding(holder.getBinding());
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
