package com.jalvira.housemodule.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvira.housemodule.view.widget.HCenterVerticalImageSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns emoji keys ("[微笑]") in text into their pictures, sized to the text.
 */
public class HSpanStringUtils {

    private static final Pattern EMOJI_KEY = Pattern.compile("\\[[^\\[\\]]+\\]");

    /**
     * Puts a picture span over every known emoji key in the builder; other text is left as is.
     */
    public static void dealEmotionContent(int type, Context context, TextView tv, SpannableStringBuilder builder) {
        int size = (int) tv.getTextSize();
        addEmojiSpans(type, context, builder, size, size);
    }

    /**
     * The edit text's content with key inserted over its selection, emoji shown as pictures.
     * A null context means the edit text's own; width and height 0 mean the text size.
     */
    public static CharSequence getSpannableContent(int type, EditText editText, Context context, int width, int height, String key) {
        SpannableStringBuilder builder = new SpannableStringBuilder(editText.getText().toString());
        int start = Math.max(Math.min(editText.getSelectionStart(), editText.getSelectionEnd()), 0);
        int end = Math.max(Math.max(editText.getSelectionStart(), editText.getSelectionEnd()), start);
        builder.replace(start, end, key);
        int size = (int) editText.getTextSize();
        addEmojiSpans(type, context == null ? editText.getContext() : context, builder,
                width > 0 ? width : size, height > 0 ? height : size);
        return builder;
    }

    private static void addEmojiSpans(int type, Context context, SpannableStringBuilder builder, int width, int height) {
        Matcher matcher = EMOJI_KEY.matcher(builder);
        while (matcher.find()) {
            int id = HEmojiUtils.getEmojiId(type, matcher.group());
            if (id != 0) {
                Drawable drawable = ContextCompat.getDrawable(context, id);
                drawable.setBounds(0, 0, width, height);
                builder.setSpan(new HCenterVerticalImageSpan(drawable), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
