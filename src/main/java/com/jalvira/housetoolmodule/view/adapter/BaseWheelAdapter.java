/*
 * Base adapter for the wheel lists. It holds the item list. getView takes each row from the
 * subclass's getItemView and, when the parent is a SaleWheelView, passes the row and its position
 * to styleItem before returning it.
 */
package com.jalvira.housetoolmodule.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalvira.housetoolmodule.view.widget.wheelview.SaleWheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for SaleWheelView: subclasses build the row views, the wheel styles them.
 */
public abstract class BaseWheelAdapter<T> extends BaseAdapter {
    private List<T> list = new ArrayList<>();

    public void setData(List<T> data) {
        // A null list becomes an empty one, so getCount returns 0 instead of failing. A non-null
        // list is kept by reference, and the change notification makes the list ask for its rows
        // again.
        list = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected abstract View getItemView(int position, View convertView, ViewGroup parent);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = getItemView(position, convertView, parent);
        if (parent instanceof SaleWheelView) {
            ((SaleWheelView) parent).styleItem(view, position);
        }
        return view;
    }
}
