/*
 * Checks a diary book's entry order and its report action, which needs login. y gives a view's top
 * inside the activity's window, so order on screen is compared by y.
 */
package com.jalvira.housedecorate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;

import com.jalvira.anbcm.login.LoginMgr;
import com.jalvira.anbcm.login.view.activity.LoginActivity;
import com.jalvira.housedecorate.view.activity.HDFullDecorateDiaryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HDDiarySortReportTest extends HDBase {

    private static int y(Activity a, String text) {
        int[] at = new int[2];
        find(a.getWindow().getDecorView(), text).getLocationInWindow(at);
        return at[1];
    }

    /** Entries newest first, then by space; reporting asks for login first, then is sent. */
    @Test
    public void diaryBookSortsAndReportsAfterLogin() throws Exception {
        // Starts logged out, so the first report tap must lead to the login screen.
        LoginMgr.getInstance().clearLogin();
        HDFullDecorateDiaryActivity a = start(HDFullDecorateDiaryActivity.class, new Intent().putExtra(HDFullDecorateDiaryActivity.FULL_DIARY_ID, "900"));
        waitUntil(() -> in(a, "原木风卧室软装清单") && in(a, "小户型客厅如何显大"));
        assertTrue(y(a, "原木风卧室软装清单") < y(a, "小户型客厅如何显大"));
        tap("按空间");
        // After switching to by-space sorting, the two entries must swap places.
        waitUntil(() -> y(a, "小户型客厅如何显大") < y(a, "原木风卧室软装清单"));
        tap("举报");
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        login("13900000404");
        tap("举报");
        ListView reasons = null;
        // The last shown AlertDialog is taken as the reasons dialog, and its second reason is
        // picked.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            reasons = d instanceof AlertDialog ? ((AlertDialog) d).getListView() : reasons;
        }
        reasons.performItemClick(reasons.getChildAt(1), 1, 1);
        waitUntil(() -> "举报成功，我们会尽快处理".equals(ShadowToast.getTextOfLatestToast()));
    }
}
