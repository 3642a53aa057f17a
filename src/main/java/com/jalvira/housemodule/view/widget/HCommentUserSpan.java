/*
 * Clickable span for a user's name in comment text. Tapping it sends a logged-out user to login
 * and otherwise opens that user's centre page through the router, and the name is drawn in the
 * primary colour.
 */
package com.jalvira.housemodule.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.jalvira.anbcm.login.LoginMgr;
import com.jalvira.anbcm.router.AnbRouter;
import com.jalvira.housemodule.R;
import com.jalvira.housemodule.bean.HCommunityUser;

@SuppressLint("ParcelCreator")
public class HCommentUserSpan extends ClickableSpan {

    private HCommunityUser commentUser;
    private Context context;

    public HCommentUserSpan(Context context, HCommunityUser commentUser) {
        this.commentUser = commentUser;
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        if (!LoginMgr.getInstance().isLogin()){
            LoginMgr.getInstance().doTarget(context,"");
            return;
        }
        // Uri.encode escapes the id so characters such as & or = cannot break the query string.
        String path = "/housedecorate/decorateUserCenter?userId=" + Uri.encode(commentUser.getCuserId());
        AnbRouter.router2PageByUrl(context,path);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // ClickableSpan's own version would underline and use the link colour; overriding it
        // without calling super sets only the primary colour.
        ds.setColor(context.getResources().getColor(R.color.colorPrimary));
    }
}
