/*
 * Rejects blank comments with a toast, and posts comments through the token request path.
 */
package com.jalvira.housedecorate.utils;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.jalvira.anbdata.data.net.subscriber.ProgressSubscriber;
import com.jalvira.housedecorate.bean.HDCommentBean;

import java.util.HashMap;

public class HDDynamicCommentUtils {

    public static boolean isCommentEmpty(EditText editText) {
        // Text is trimmed, so whitespace alone counts as empty. A true result means the toast
        // "评论内容不能为空" was shown and nothing should be sent.
        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
            Toast.makeText(editText.getContext(), "评论内容不能为空", Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    /**
     * params: parentId (the comment replied to) or noteId (a new top-level comment), content.
     */
    public static void sendComment(HashMap<String, String> params, ProgressSubscriber<HDCommentBean> subscriber) {
        // The method name comes from the shared net config, and the response is parsed into an
        // HDCommentBean for the subscriber.
        HDRequestUtils.executePostWithToken(params, HouseDecorateNetConfig.getInstance().getSendComment(), subscriber);
    }
}
