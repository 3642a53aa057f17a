package com.jalvira.housedecorate.view.adapter;

import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;

import com.jalvira.anbui.view.widgets.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.List;

/**
 * Comment list with headers and footers; the payload "breath" makes a row blink once to point it
 * out.
 */
public class HDDynamicCommentAdapterWrapper extends HeaderAndFooterWrapper {
    public HDDynamicCommentAdapterWrapper(RecyclerView.Adapter innerAdapter) {
        super(innerAdapter);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (payloads.contains("breath")) {
            ObjectAnimator.ofFloat(holder.itemView, "alpha", 1f, 0.3f, 1f).setDuration(1000).start();
            return;
        }
        super.onBindViewHolder(holder, position, payloads);
    }
}
