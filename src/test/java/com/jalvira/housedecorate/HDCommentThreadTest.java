/*
 * Drives the comment-detail screen three ways: opened by route at a given reply, updated by a
 * delete event, and reached from a user's comment messages. Replies are typed into the field found
 * by its hint and sent with tv_comment_btn. Success shows as the 评论成功 toast and the new text in
 * the list.
 */
package com.jalvira.housedecorate;

import android.content.Intent;
import android.widget.EditText;

import com.jalvira.anbcm.router.AnbRouter;
import com.jalvira.anbcm.utils.AnbCommonEvent;
import com.jalvira.housedecorate.view.activity.HDCommentDetailActivity;
import com.jalvira.housemodule.view.activity.HPUserMsgCommentActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HDCommentThreadTest extends HDBase {

    /** "My reply" opens the thread at the reply; a reply to a reply is sent and shown. */
    @Test
    public void threadOpensAtReplyAndTakesAReply() throws Exception {
        login();
        // Route query values reach the screen as String extras; childId is the reply the thread
        // opens at.
        AnbRouter.router2PageByUrl(RuntimeEnvironment.getApplication(), "/housedecorate/commentDetail?parentId=6000&childId=7210&commentType=2");
        Intent i = next();
        assertEquals("7210", i.getStringExtra("childId"));
        HDCommentDetailActivity a = start(HDCommentDetailActivity.class, i);
        waitUntil(() -> shown("我的回复") && shown("写得很详细，收藏了！") && shown("第11楼：跟着学了不少"));
        // Tapping a reply changes the input's hint to address that reply's author, and the next
        // step finds the field by that hint.
        tap("第11楼：跟着学了不少");
        waitUntil(() -> view("回复北欧风爱好者:") != null);
        type("回复北欧风爱好者:", "同问，求链接");
        a.findViewById(R.id.tv_comment_btn).performClick();
        waitUntil(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful send must leave the input empty.
        assertEquals("", ((EditText) a.findViewById(R.id.et_comment)).getText().toString());
        waitUntil(() -> shown("回复北欧风爱好者：同问，求链接"));
    }

    /** Deleting a reply of a thread opened past its first page (a load-more row above) takes the reply's row away. */
    @Test
    public void deletedReplyLeavesThreadWithLoadMoreRow() throws Exception {
        login();
        AnbRouter.router2PageByUrl(RuntimeEnvironment.getApplication(), "/housedecorate/commentDetail?parentId=6000&childId=7210&commentType=2");
        HDCommentDetailActivity a = start(HDCommentDetailActivity.class, next());
        waitUntil(() -> shown("写得很详细，收藏了！") && shown("第11楼：跟着学了不少"));
        // The delete arrives as the app's delete-comment event on EventBus carrying the reply id,
        // not through a tap on the screen.
        EventBus.getDefault().post(new AnbCommonEvent("com.jalvira.housedecorate.event.deleteComment", "7210"));
        // in searches only this activity's window, so a row shown in another window cannot satisfy
        // the check.
        waitUntil(() -> !in(a, "第11楼：跟着学了不少"));
        assertTrue(in(a, "写得很详细，收藏了！"));
    }

    /** A comment message (我的 → 我的消息 → 评论) opens its thread; a reply sent there is kept and shown in the thread. */
    @Test
    public void messageThreadTakesAReply() throws Exception {
        login("13900001717");
        HPUserMsgCommentActivity m = start(HPUserMsgCommentActivity.class, new Intent());
        waitUntil(() -> in(m, "请问吊顶用的什么材料？"));
        tap("请问吊顶用的什么材料？");
        Intent i = next();
        HDCommentDetailActivity a = start(HDCommentDetailActivity.class, i);
        waitUntil(() -> in(a, "消息详情") && in(a, "请问吊顶用的什么材料？"));
        type("我也说一句", "用的铝扣板");
        a.findViewById(R.id.tv_comment_btn).performClick();
        waitUntil(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // A second screen started from the same intent loads the thread again, so the reply must
        // have been kept on the server.
        HDCommentDetailActivity again = start(HDCommentDetailActivity.class, i);
        waitUntil(() -> in(again, "用的铝扣板"));
    }
}
