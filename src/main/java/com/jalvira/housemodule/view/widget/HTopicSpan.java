/*
 * Marks a run of text as a topic: it carries an HTopicBean for callers to read back and colours
 * the text with a fixed hex color, while a tap on it does nothing.
 */
package com.jalvira.housemodule.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.jalvira.housemodule.bean.HTopicBean;

@SuppressLint("ParcelCreator")
public class HTopicSpan extends ClickableSpan {
    private Context context;

    private HTopicBean topicBean;

    public HTopicSpan(Context context, HTopicBean topicBean) {
        this.topicBean = topicBean;
        this.context = context;
    }

    public HTopicBean getTopicBean() {
        return topicBean;
    }

    @Override
    public void onClick(View widget) {
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Because super is not called, ClickableSpan's default underline and link color are not
        // applied.
        ds.setColor(Color.parseColor("#F59000"));
    }
}
