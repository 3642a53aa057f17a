/*
 * Covers three community screens. route turns a routed url into the intent the router started. The
 * post detail takes a comment, the diary book lists its notes and keeps a collect across screens,
 * and the article list's step strip opens a step's articles.
 */
package com.jalvira.housedecorate;

import android.content.Intent;
import android.view.View;

import com.jalvira.anbcm.router.AnbRouter;
import com.jalvira.housedecorate.view.activity.HDDecorateArticleActivity;
import com.jalvira.housedecorate.view.activity.HDDecorateArticleProcessActivity;
import com.jalvira.housedecorate.view.activity.HDDecorateUserCenterActivity;
import com.jalvira.housedecorate.view.activity.HDFullDecorateDiaryActivity;
import com.jalvira.housedecorate.view.activity.HDSelectedAndCropPictureActivity;
import com.jalvira.housedecorate.view.activity.HDUserDynamicActivity;
import com.jalvira.housedecorate.view.activity.HDDynamicDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class HDCommunityScreensTest extends HDBase {

    private static Intent route(String url) {
        AnbRouter.router2PageByUrl(RuntimeEnvironment.getApplication(), url);
        return next();
    }

    /** The post shows its text and comments; a new comment is sent and listed. */
    @Test
    public void postDetailTakesAComment() throws Exception {
        login();
        HDDynamicDetailActivity a = start(HDDynamicDetailActivity.class, route("/housedecorate/dynamicDetail?noteId=300"));
        waitUntil(() -> shown("小户型客厅如何显大") && shown("写得很详细，收藏了！"));
        // The comment box is found by its hint.
        type("我也说一句", "客厅用浅色地板");
        a.findViewById(R.id.tv_comment_btn).performClick();
        waitUntil(() -> shown("客厅用浅色地板"));
    }

    /** The whole diary book shows its title and its notes; a collect sticks on the server. */
    @Test
    public void diaryBookShowsNotesAndCollects() throws Exception {
        login();
        HDFullDecorateDiaryActivity a = start(HDFullDecorateDiaryActivity.class, route("/housedecorate/fullDiaryDetail?diaryBookId=900"));
        waitUntil(() -> shown("90平米北欧三居") && shown("小户型客厅如何显大") && shown("卫生间防水要刷多高"));
        // This note title must not be listed in book 900.
        assertFalse(shown("老房水电改造全记录"));
        assertFalse(a.getViewModel().isCollected);
        // The collect is triggered on the view model directly, with a null View, instead of
        // through a tap.
        a.getViewModel().clickCollect(null);
        waitUntil(() -> a.getViewModel().isCollected);
        // A fresh screen reads the collect state again, so it must have been stored, not only set
        // in the old view model.
        HDFullDecorateDiaryActivity again = start(HDFullDecorateDiaryActivity.class, route("/housedecorate/fullDiaryDetail?diaryBookId=900"));
        waitUntil(() -> again.getViewModel().isCollected);
    }

    /** The article list with its step strip; a step opens that step's articles. */
    @Test
    public void articleStripOpensStep() throws Exception {
        start(HDDecorateArticleActivity.class, new Intent());
        waitUntil(() -> shown("施工") && shown("装修前要做的10件事"));
        tap("施工");
        Intent i = next();
        assertEquals(HDDecorateArticleProcessActivity.class.getName(), i.getComponent().getClassName());
        // The tapped step's id arrives as the String "3" under HD_PROCESS_SELECTED_ID.
        assertEquals("3", i.getStringExtra(HDDecorateArticleProcessActivity.HD_PROCESS_SELECTED_ID));
    }
}
