/*
 * Horizontal bar with a stretching text and an update button. It starts hidden, and show and hide
 * keep the Status field and the visibility in step so callers can query getStatus. Taps reach the
 * UpdateListener only once one is set.
 */
package com.jalvira.managecard.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 一键更新条：提示可更新的账单数，点 "一键更新" 回调 UpdateListener。
 */
public class MCOneKeyUpdateView extends LinearLayout {

    public enum Status {SHOW, HIDE}

    public interface UpdateListener {
        void onekeyUpdate();
    }

    private final TextView textView;
    /**
     * Matches the GONE set at the end of the constructor.
     */
    private Status status = Status.HIDE;
    private UpdateListener updateListener;

    public MCOneKeyUpdateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        textView = new TextView(context);
        // Width 0 with weight 1 lets the text take whatever space the button leaves.
        addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button button = new Button(context);
        button.setText("一键更新");
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set yet, the tap is ignored.
                if (updateListener != null) {
                    updateListener.onekeyUpdate();
                }
            }
        });
        addView(button);
        setVisibility(GONE);
    }

    /**
     * Sets only the text beside the button; visibility is unchanged.
     */
    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void show() {
        status = Status.SHOW;
        setVisibility(VISIBLE);
    }

    public void hide() {
        status = Status.HIDE;
        setVisibility(GONE);
    }

    public Status getStatus() {
        return status;
    }

    public void setUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }
}
