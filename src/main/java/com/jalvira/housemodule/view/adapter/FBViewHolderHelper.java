/*
 * Per-row cache used by FBCommonAdapter. A row layout is inflated once, the helper is stored in
 * the row's tag so that recycled rows find it again, and child views are looked up once and kept
 * in a SparseArray. The setters are shortcuts that fetch a child through that cache and set its
 * text, check state or image.
 */
package com.jalvira.housemodule.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

public class FBViewHolderHelper {

    public static final int RADUSDP = 4;

    private SparseArray<View> views = new SparseArray<>();

    private View convertView;
    private LayoutInflater inflater;
    private int position;
    private Context context;

    private FBViewHolderHelper(Context context, int layoutId, ViewGroup parent, int position) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        convertView = inflater.inflate(layoutId, parent, false);
        // getHolderHelper relies on this tag to recover the helper from a recycled row.
        convertView.setTag(this);
        // Recorded only when the row is first inflated; a recycled row keeps the position it was
        // created with.
        this.position = position;
    }

    public static FBViewHolderHelper getHolderHelper(Context context, View convertView, int layoutId, ViewGroup parent, int
            position) {
        if (convertView == null) {
            return new FBViewHolderHelper(context, layoutId, parent, position);
        }
        // Assumes every recycled view came from this helper. Any other tag fails the cast.
        return (FBViewHolderHelper) convertView.getTag();
    }

    public View getConvertView() {
        return convertView;
    }

    public <T extends View> T getView(int viewId) {
        // First access uses findViewById and caches the result. A missing id caches null, so it is
        // searched again on each later call.
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked, so a wrong target type shows up as a ClassCastException where the
        // caller assigns the result.
        return (T) view;
    }

    public void setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
    }

    public void setRadio(int viewId, boolean checked) {
        RadioButton radioButton = getView(viewId);
        radioButton.setChecked(checked);
    }

    public void setImageResource(int viewId, int resId) {
        ImageView imag = getView(viewId);
        imag.setImageResource(resId);
    }

    public void setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView imag = getView(viewId);
        imag.setImageBitmap(bitmap);
    }

    public void setImageDrawable(int viewId, Drawable drawable) {
        ImageView imag = getView(viewId);
        imag.setImageDrawable(drawable);
    }

}
