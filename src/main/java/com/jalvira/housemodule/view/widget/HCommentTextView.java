/*
 * Text view that renders a comment bean as spannable text: an optional commenter name, an optional
 * reply prefix whose @name is a clickable user span, and the comment's first plain-text content.
 * Each builder goes through HSpanStringUtils.dealEmotionContent before it becomes the text, and a
 * plain string takes the same path.
 */
package com.jalvira.housemodule.view.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.jalvira.anbcm.utils.AnbcmUtils;
import com.jalvira.housemodule.bean.HCommunityUser;
import com.jalvira.housemodule.bean.HPItemContent;
import com.jalvira.housemodule.bean.HPostComment;
import com.jalvira.housemodule.utils.HSpanStringUtils;

import java.util.List;

public class HCommentTextView extends AppCompatTextView {
    public HCommentTextView(Context context) {
        this(context,null);
    }

    public HCommentTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public HCommentTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMovementMethod(HCommentUserMovementMethod.getInstance());
        // setMovementMethod on a TextView switches clickable and long-clickable on, so they are
        // reset after it rather than before.
        setClickable(false);
        setLongClickable(false);
        // Adds 2 dp of extra space between lines and leaves the multiplier at 1.
        setLineSpacing(AnbcmUtils.dip2px(context,2),1.0f);
    }

    public void setText(HPostComment postComment) {
        appendCommentContent(postComment, new SpannableStringBuilder());
    }

    private void appendCommentContent(HPostComment postComment, SpannableStringBuilder spannableStringBuilder) {
        if (postComment.getReplyToUser()!=null) {
            //如果replyToUser不为null，就是回复
            spannableStringBuilder.append("回复");
            // The span start is measured after "回复" so the span covers only "@nickname"; with
            // "Tom" already present the start is 5, and "@Amy" spans 5 to 9.
            int len = spannableStringBuilder.toString().length();
            String content = "@" + postComment.getReplyToUser().getNickname();
            spannableStringBuilder.append(content);
            spannableStringBuilder.setSpan(new HCommentUserSpan(getContext(), postComment.getReplyToUser()), len, len + content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append("：");
        }
        spannableStringBuilder.append(getCharactorComment(postComment.getContents()));
        HSpanStringUtils.dealEmotionContent(1, getContext(), this, spannableStringBuilder);
        // A SpannableStringBuilder is not a String, so this resolves to TextView's CharSequence
        // setText, not the String overload below, and the spans are kept.
        setText(spannableStringBuilder);
    }
    /**
     * @param postComment 评论
     * @param withUser    评论是否要带评论人
     */
    public void setText(HPostComment postComment, boolean withUser) {
        // With withUser the text reads "Tom：hello" for a plain comment or "Tom回复@Amy：hello" for a
        // reply, with Tom as a clickable span over the nickname; without it only the reply prefix
        // and the content appear.
        if (withUser) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(postComment.getCommentUser().getNickname());
            spannableStringBuilder.setSpan(new HCommentUserSpan(getContext(), postComment.getCommentUser()), 0, postComment.getCommentUser().getNickname().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            HCommunityUser replyToUser = postComment.getReplyToUser();
            // No colon follows the commenter for a reply because appendCommentContent adds its own
            // after the @name.
            if (replyToUser !=null && !TextUtils.isEmpty(replyToUser.getNickname())) {
                //如果replyToUser不为null，就是回复
            } else {
                spannableStringBuilder.append("：");
            }
            appendCommentContent(postComment, spannableStringBuilder);
        }else{
            setText(postComment);
        }
    }

    public void setText(String content) {
        // Null or empty content returns early and leaves the current text unchanged.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        HSpanStringUtils.dealEmotionContent(1, getContext(), this, spannableStringBuilder);
        setText(spannableStringBuilder);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Returns the content of the first item whose type is "0", or "" for a null list or when no
     * item matches; all other items are ignored.
     */
    public static String getCharactorComment(List<HPItemContent> contents) {
        if (contents == null) {
            return "";
        }
        for (HPItemContent bean : contents) {
            if ("0".toString().equals(bean.getContentType())) {
                return bean.getContent();
            }
        }
        return "";
    }
}
