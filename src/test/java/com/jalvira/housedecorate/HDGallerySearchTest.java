/*
 * Drives the gallery search screen through one session: a keyword submitted with the keyboard's
 * search action, a tag picked from the filter dialog, then a history entry tapped after leaving
 * the results. Each step waits on texts that tell the new result list from the one before, so a
 * later check never passes on the list left by the step before.
 */
package com.jalvira.housedecorate;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.jalvira.housedecorate.view.activity.HDGallerySearchActivity;

import org.junit.Test;

import static org.robolectric.Shadows.shadowOf;

public class HDGallerySearchTest extends HDBase {

    /** Keyword search, a tag picked in the filter dialog, then a history tag searches again. */
    @Test
    public void keywordFilterTagAndHistory() throws Exception {
        HDGallerySearchActivity a = start(HDGallerySearchActivity.class, new Intent());
        waitUntil(() -> shown("小户型"));
        EditText et = a.getBinding().fmHomeSearchEt;
        // Focus is set on the field before the editor action, as it would be after a user typed
        // into it.
        shadowOf(a).setCurrentFocus(et);
        et.setText("防水");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> shown("卫生间防水要刷多高"));
        // The entries shown at start must be gone, proving the keyword results replaced the list
        // rather than adding to it.
        waitUntil(() -> !shown("入住啦") && !shown("小户型"));
        tap("筛选");
        waitUntil(() -> shown("按标签筛选") && shown("阳台"));
        tap("阳台");
        // Picking a tag closes the dialog and swaps the keyword results for the tag's results.
        waitUntil(() -> !shown("按标签筛选") && shown("收纳方案分享") && !shown("卫生间防水要刷多高"));
        a.onBackPressed();
        // Back leaves the results for the history list, which now holds the picked tag as well as
        // the keyword.
        waitUntil(() -> shown("搜索历史") && shown("阳台"));
        tap("防水");
        waitUntil(() -> shown("卫生间防水要刷多高") && !shown("收纳方案分享"));
    }
}
