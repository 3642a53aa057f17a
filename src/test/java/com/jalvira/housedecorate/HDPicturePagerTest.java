/*
 * Checks the two picture pagers. One opens from a picture found by keyword search, loads a further
 * page when scrolled to the last loaded picture, and hands the picture's post id to the post
 * screen. The other is started directly with a list of image URLs and a start index. Both read the
 * position label as the shown index over the loaded count.
 */
package com.jalvira.housedecorate;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.jalvira.housedecorate.view.activity.HDDynamicDetailActivity;
import com.jalvira.housedecorate.view.activity.HDDynamicImageDetailActivity;
import com.jalvira.housedecorate.view.activity.HDGallerySearchActivity;
import com.jalvira.housedecorate.view.activity.HDImageDetailActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class HDPicturePagerTest extends HDBase {

    /** A searched picture opens the pager at it; paging to the end loads the next page; it opens its post. */
    @Test
    public void galleryPagerLoadsNextPageAndOpensPost() throws Exception {
        HDGallerySearchActivity s = start(HDGallerySearchActivity.class, new Intent());
        EditText et = s.getBinding().fmHomeSearchEt;
        shadowOf(s).setCurrentFocus(et);
        et.setText("客厅");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> shown("客厅墙面刷了浅灰色"));
        tap("客厅墙面刷了浅灰色");
        // The tap only records the pager's intent; the pager is then started from it, so the
        // extras the search screen put in are the ones used.
        Intent pager = next();
        assertEquals(HDImageDetailActivity.class.getName(), pager.getComponent().getClassName());
        HDImageDetailActivity a = start(HDImageDetailActivity.class, pager);
        // The tapped picture is the ninth of the first ten loaded.
        waitUntil(() -> shown("9/10"));
        RecyclerView rv = a.getBinding().rvImageDetail;
        rv.smoothScrollToPosition(9);
        // Reaching index 9, the last loaded picture, appends a second page: the label moves to 10
        // and the count grows from 10 to 20.
        waitUntil(() -> shown("10/20"));
        tap("查看帖子");
        Intent post = next();
        assertEquals(HDDynamicDetailActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("1001", post.getStringExtra(HDDynamicDetailActivity.DYNAMIC_ID));
    }

    /** The post's image pager opens at the tapped image and follows paging. */
    @Test
    public void postImagePagerCountsPosition() throws Exception {
        Intent i = new Intent().putExtra(HDDynamicImageDetailActivity.HD_IMAGE_LIST,
                new ArrayList<>(Arrays.asList("http://api.example/a.jpg", "http://api.example/b.jpg", "http://api.example/c.jpg")))
                .putExtra(HDDynamicImageDetailActivity.HD_CURRENT_POSITION, "1");
        HDDynamicImageDetailActivity a = start(HDDynamicImageDetailActivity.class, i);
        waitUntil(() -> shown("2/3"));
        RecyclerView rv = a.getBinding().rvImageDetail;
        rv.smoothScrollToPosition(2);
        // a scroll that settles short of the page (the title then stays) is made again
        waitUntil(() -> {
            // A new scroll is issued only when the list is idle, so a scroll still moving is not
            // cut off and restarted.
            if (!shown("3/3") && rv.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                rv.smoothScrollToPosition(2);
            }
            return shown("3/3");
        });
    }
}
