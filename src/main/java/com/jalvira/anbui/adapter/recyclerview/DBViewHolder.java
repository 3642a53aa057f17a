/*
 * View holder that carries the row's data binding, set right after creation so binding code can
 * reach it without a lookup; the binding is null until setBinding runs.
 */
package com.jalvira.anbui.adapter.recyclerview;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DBViewHolder extends RecyclerView.ViewHolder {
    private ViewDataBinding binding;

    public DBViewHolder(View itemView) {
        super(itemView);
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    public void setBinding(ViewDataBinding binding) {
        this.binding = binding;
    }
}
