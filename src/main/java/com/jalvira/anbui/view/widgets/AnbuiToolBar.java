/*
 * Toolbar whose title can move to a centred TextView. setGravityCenter adds that view once; after
 * that, setTitle writes the text there and keeps the built-in title empty, so the two never show
 * together. Before that call, setTitle behaves exactly as Toolbar's does.
 */
package com.jalvira.anbui.view.widgets;

import android.content.Context;
import android.support.v4.widget.TextViewCompat;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The anbui toolbar. After setGravityCenter its title is shown centred.
 */
public class AnbuiToolBar extends Toolbar {
    private TextView centerTitle;

    public AnbuiToolBar(Context context) {
        super(context);
    }

    public AnbuiToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGravityCenter() {
        // Repeated calls do nothing, so at most one centred view is added.
        if (centerTitle != null) {
            return;
        }
        // The title is read before the centred view exists, so the setTitle call below moves the
        // current title across.
        CharSequence title = getTitle();
        centerTitle = new TextView(getContext());
        TextViewCompat.setTextAppearance(centerTitle, android.support.v7.appcompat.R.style.TextAppearance_Widget_AppCompat_Toolbar_Title);
        centerTitle.setSingleLine();
        addView(centerTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setTitle(title);
    }

    @Override
    public void setTitle(CharSequence title) {
        if (centerTitle == null) {
            super.setTitle(title);
        } else {
            centerTitle.setText(title);
            super.setTitle("");
        }
    }
}
