/*
 * Overrides setText so that text set from code or from the layout goes through HSpanStringUtils,
 * which lays picture spans over known classic emoji keys at the view's text size.
 */
package com.jalvira.housemodule.view.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import com.jalvira.housemodule.utils.HEmojiUtils;
import com.jalvira.housemodule.utils.HSpanStringUtils;

/**
 * A TextView that shows emoji keys in its text as their pictures.
 */
public class HEmojiTextView extends AppCompatTextView {

    public HEmojiTextView(Context context) {
        super(context);
    }

    public HEmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null is passed straight through, because a SpannableStringBuilder cannot wrap null.
        if (text == null) {
            super.setText(null, type);
            return;
        }
        // The text is copied into a new builder, so the caller's CharSequence gets no spans; emoji
        // are sized to the text size at this call, so a later setTextSize leaves existing pictures
        // at their old size.
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        HSpanStringUtils.dealEmotionContent(HEmojiUtils.EMOJI_TYPE_CLASSIC, getContext(), this, builder);
        super.setText(builder, type);
    }
}
