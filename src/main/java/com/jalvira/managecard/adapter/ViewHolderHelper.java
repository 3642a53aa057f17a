/*
 * Wraps one item view and tags the view with itself, so an adapter can get it back when the view
 * is reused. It also caches findViewById results by id in a SparseArray, so each found view is
 * searched for only once.
 */
package com.jalvira.managecard.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * 列表项视图的查找缓存和常用赋值。
 */
public class ViewHolderHelper {
    private final View convertView;
    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolderHelper(View convertView) {
        this.convertView = convertView;
        convertView.setTag(this);
    }

    public View getView(int id) {
        View view = views.get(id);
        // A missing id stores null, which reads back as a miss, so a missing id is searched for
        // again on every call.
        if (view == null) {
            view = convertView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }

    public void setText(int id, String text) {
        ((TextView) getView(id)).setText(text);
    }

    public void setImageUrl(int id, String url) {
        // Glide loads the URL using the item view's context; the id must belong to an ImageView,
        // or the cast fails.
        Glide.with(convertView.getContext()).load(url).into((ImageView) getView(id));
    }

    public View getConvertView() {
        return convertView;
    }
}
