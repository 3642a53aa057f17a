/*
 * Creates a diary book from the personal centre, then edits it. The two-step form is checked by
 * its toasts: empty name, 26-character name, missing cover, and area limits. The cover goes
 * through the crop screen, which starts the image grid for a result that the test feeds back by
 * hand. The saved book is then found in the case list, reopened for edit by its id, renamed and
 * read back.
 */
package com.jalvira.housedecorate;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.jalvira.anbcm.gps.GpsManager;
import com.jalvira.housedecorate.view.activity.HDClassicCaseAvtivity;
import com.jalvira.housedecorate.view.activity.HDPerfectDiaryProductsActivity;
import com.jalvira.housedecorate.view.activity.HDSelectedAndCropPictureActivity;
import com.jalvira.housedecorate.view.widget.imagepicker.ui.ImageGridActivity;
import com.jalvira.housedecorate.viewmodel.HDCreateDiaryProductsViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static com.jalvira.yyhouse.Phone.photos;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HDDiaryBookTest extends HDBase {

    private static final String NAME = "日记本名称（25字以内）", AREA = "面积（㎡）";

    /**
     * Asserts without waiting, so it fits only checks the screen makes by itself before any server
     * call.
     */
    private static void saveShows(String button, String toast) {
        tap(button);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Name 1–25 characters, a picked and cropped cover, area in (0, 1000); then edited. */
    @Test
    public void diaryBookCreatedWithCoverThenEdited() throws Exception {
        login();
        photos(0xFF3366CC);
        HDPerfectDiaryProductsActivity a = start(HDPerfectDiaryProductsActivity.class,
                new Intent().putExtra(HDCreateDiaryProductsViewModel.EXTRA_FROM_PER_CENTER, "1"));
        int[] at = new int[2];
        view(NAME).getLocationInWindow(at); // the first step's name field is under the 48dp title
        assertTrue(at[1] >= 48 * a.getResources().getDisplayMetrics().density);
        saveShows("继续", "日记本名称不能为空！");
        // The first value has 26 characters and is refused. The next holds 25 between a leading
        // and a trailing space and is accepted, so length is measured after trimming.
        type(NAME, "一二三四五六七八九十一二三四五六七八九十一二三四五六");
        saveShows("继续", "名称不能超过25个字！");
        type(NAME, " 一二三四五六七八九十一二三四五六七八九十一二三四五 ");
        tap("继续");
        waitUntil(() -> shown("保存"));
        saveShows("保存", "封面图不能为空！");

        tap("封面图（点击选择）");
        Intent pick = next();
        assertEquals("cover", pick.getStringExtra(HDCreateDiaryProductsViewModel.EXTRA_STRING_VAL));
        HDSelectedAndCropPictureActivity crop = start(HDSelectedAndCropPictureActivity.class, pick);
        // The crop screen starts the grid for a result; the test runs the grid itself and passes
        // its result code back through receiveResult with null data.
        Intent grid = shadowOf(crop).getNextStartedActivityForResult().intent;
        ImageGridActivity g = start(ImageGridActivity.class, grid);
        // The grid must show exactly one image before the first one is picked.
        waitUntil(() -> ((RecyclerView) g.findViewById(R.id.hd_image_grid_rv)).getChildCount() == 1);
        ((RecyclerView) g.findViewById(R.id.hd_image_grid_rv)).getChildAt(0).performClick();
        shadowOf(crop).receiveResult(grid, shadowOf(g).getResultCode(), null);
        ImageView cropView = crop.findViewById(R.id.hd_selected_crop_iv);
        waitUntil(() -> cropView.getDrawable() != null);
        crop.findViewById(R.id.hd_selected_crop_ok).performClick();
        waitUntil(() -> a.getBinding().hdPerfectDiaryCoverImg.getVisibility() == View.VISIBLE);

        // 0 and 1000 are both refused, so area must lie strictly between them; 999.5 shows that
        // decimals are accepted.
        type(AREA, "0");
        saveShows("保存", "面积必须大于0！");
        type(AREA, "1000");
        saveShows("保存", "面积必须小于1000！");
        type(AREA, "999.5");
        tap("保存");
        waitUntil(a::isFinishing);

        start(HDClassicCaseAvtivity.class, new Intent());
        // The book is listed under its trimmed name, and its summary line ends with the current
        // city from GpsManager.
        waitUntil(() -> shown("一二三四五六七八九十一二三四五六七八九十一二三四五") && shown("999.5㎡ · 五室 · 现代简约 · " + GpsManager.getInstance().getCurrentCityName()));
        tap("一二三四五六七八九十一二三四五六七八九十一二三四五");
        String id = next().getStringExtra("diaryBookId");
        // The edit screen takes the book id read from the diary-book intent that the case list
        // started.
        Intent edit = new Intent().putExtra(HDPerfectDiaryProductsActivity.TO_EDIT_DIARY_ID, id);
        HDPerfectDiaryProductsActivity e = start(HDPerfectDiaryProductsActivity.class, edit);
        waitUntil(() -> shown("999.5") && e.getBinding().hdPerfectDiaryCoverImg.getVisibility() == View.VISIBLE);
        type(NAME, "我家的日记");
        tap("保存");
        waitUntil(e::isFinishing);
        // Reopening with the same edit intent must show the new name with the area kept.
        start(HDPerfectDiaryProductsActivity.class, edit);
        waitUntil(() -> shown("我家的日记") && shown("999.5"));
    }
}
