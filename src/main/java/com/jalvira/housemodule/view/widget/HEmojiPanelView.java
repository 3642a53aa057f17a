package com.jalvira.housemodule.view.widget;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.jalvira.housemodule.view.fragment.HClassicEmojiFragment;

/**
 * The emoji panel: hosts the classic emoji pages (HClassicEmojiFragment) in this view, which
 * must have an id, and writes the picked emoji into the attached EditText.
 */
public class HEmojiPanelView extends FrameLayout {

    public HEmojiPanelView(Context context) {
        super(context);
    }

    public HEmojiPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachTextView(EditText editText) {
        HClassicEmojiFragment fragment = new HClassicEmojiFragment();
        fragment.attachEditText(editText);
        ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction()
                .replace(getId(), fragment).commitAllowingStateLoss();
    }
}
