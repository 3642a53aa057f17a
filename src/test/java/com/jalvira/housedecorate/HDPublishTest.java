/*
 * Walks the publish flow through its screens with Robolectric: the multi-pick photo grid, the
 * picture editor that adds tags, a filter and a crop, the publish screen, and the search and note
 * list that later show the result. Screens are not chained by the framework here. Each helper
 * takes the intent the previous screen started and builds the next activity from it, and callers
 * destroy the controllers they hold once their screen is done. The ImagePicker singleton carries
 * the selection between grid and editor, so grid resets it before each use.
 */
package com.jalvira.housedecorate;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import com.jalvira.anbcm.router.AnbRouter;
import com.jalvira.housedecorate.bean.HDImageWithTagsBean;
import com.jalvira.housedecorate.view.activity.HDCropTagPictureActivity;
import com.jalvira.housedecorate.view.activity.HDEditDecoratePictureActivity;
import com.jalvira.housedecorate.view.activity.HDPublishNewDiaryActivity;
import com.jalvira.housedecorate.view.activity.HDGallerySearchActivity;
import com.jalvira.housedecorate.view.activity.HDSearchTagActivity;
import com.jalvira.housedecorate.view.activity.HDUserDynamicActivity;
import com.jalvira.housedecorate.view.widget.imagepicker.GlideImageLoader;
import com.jalvira.housedecorate.view.widget.imagepicker.ImagePicker;
import com.jalvira.housedecorate.view.widget.imagepicker.bean.ImageItem;
import com.jalvira.housedecorate.view.widget.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.jalvira.yyhouse.Phone.photos;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HDPublishTest extends HDBase {

    private static Intent awaitNext() throws InterruptedException {
        // A one-slot array lets the lambda store the intent it fetched, so the method can return
        // it after the wait ends.
        Intent[] i = {null};
        // Polls next() until a start has been recorded, because the starts it waits for can come
        // after background work and a single poll may not find them.
        waitUntil(() -> i[0] != null || (i[0] = next()) != null);
        return i[0];
    }

    /** Taps the screen's clickable "发布" (the title reads the same). */
    private static void publish(HDPublishNewDiaryActivity p) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches every view whose text contains the string, ignoring case,
        // so the title comes back along with the button.
        p.getWindow().getDecorView().findViewsWithText(found, "发布", View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            // Only clickable matches are clicked, which leaves out the title; if several were
            // clickable, each would be clicked.
            if (v.isClickable()) {
                v.performClick();
            }
        }
    }

    /** The multi-pick grid over the phone's photos (its opener is not in the code: set up as the editor reads it). */
    private static RecyclerView grid(int photos) throws Exception {
        // The picker is one shared instance, so multi mode is set and earlier picks are cleared
        // before every grid, keeping selections from an earlier test or call out of this one.
        ImagePicker picker = ImagePicker.getInstance();
        picker.setMultiMode(true);
        picker.clearSelectedImages();
        // The editor reads the loader from the picker, so one is set as an opener would.
        picker.setImageLoader(new GlideImageLoader());
        ImageGridActivity g = start(ImageGridActivity.class, new Intent().putExtra(ImageGridActivity.EXTRAS_IS_DIARY, false));
        RecyclerView rv = g.findViewById(R.id.hd_image_grid_rv);
        // Each photo is one grid cell, so the child count equals the photo count once all cells
        // are bound.
        waitUntil(() -> rv.getChildCount() == photos);
        return rv;
    }

    /** "完成": the picks are pre-cropped off the main thread, then the editor opens (destroyed by the caller). */
    private static ActivityController<HDEditDecoratePictureActivity> editor(String done) throws Exception {
        // The button label carries the number picked out of nine, e.g. "完成(1/9)" with one photo.
        tap(done);
        Intent edit = awaitNext();
        assertEquals(HDEditDecoratePictureActivity.class.getName(), edit.getComponent().getClassName());
        // setup() runs create, start and resume, so the editor is ready to use on return.
        return Robolectric.buildActivity(HDEditDecoratePictureActivity.class, edit).setup();
    }

    private static void tapAt(View v, float x, float y) {
        // Down and up share one time base and one point; 50 ms apart and unmoved, the pair is read
        // as a tap rather than a long press or drag.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Taps the picture at (x, y) and adds the typed tag on the tag search screen. */
    private static void addTag(View tags, float x, float y, String name) throws Exception {
        tapAt(tags, x, y);
        // The tap on the picture starts the tag search screen, whose intent is then built into an
        // activity.
        ActivityController<HDSearchTagActivity> s = Robolectric.buildActivity(HDSearchTagActivity.class, awaitNext()).setup();
        type("搜索或输入标签", name);
        waitUntil(() -> shown("添加标签：" + name));
        tap("添加标签：" + name);
        // Destroying the search screen before returning means repeated calls start each tag search
        // afresh.
        s.pause().stop().destroy();
    }

    /** A picked photo is pre-cropped, tagged, filtered and cropped in the editor, then published. */
    @Test
    public void pickedPhotoTaggedFilteredCroppedPublished() throws Exception {
        // The editor's tags and the published note belong to this user.
        login("13900001111");
        photos(0xFF3366CC);
        // Clicking the only cell selects it, making the done label read 1/9.
        grid(1).getChildAt(0).performClick();
        ActivityController<HDEditDecoratePictureActivity> ec = editor("完成(1/9)");
        HDEditDecoratePictureActivity e = ec.get();
        addTag(e.findViewById(R.id.hd_edit_picture_taglayout), 60, 80, "落地窗");
        // The typed tag must show in the editor before the filter step.
        waitUntil(() -> in(e, "落地窗"));

        tap("滤镜");
        waitUntil(() -> shown("黑白"));
        tap("黑白");
        tap("裁剪");
        HDCropTagPictureActivity c = start(HDCropTagPictureActivity.class, awaitNext());
        ImageView cropView = c.findViewById(R.id.hd_crop_tag_iv);
        waitUntil(() -> cropView.getDrawable() != null);
        c.findViewById(R.id.hd_crop_tag_ok_iv).performClick();
        waitUntil(c::isFinishing);

        tap("下一步");
        Intent pub = awaitNext();
        // The intent carries the edited pictures as a serialized list under "all_image_data", the
        // same key myNotesPaged uses to start the publish screen directly.
        ArrayList<HDImageWithTagsBean> images = (ArrayList<HDImageWithTagsBean>) pub.getSerializableExtra("all_image_data");
        Bitmap b = BitmapFactory.decodeFile(images.get(0).getImageItem().compressPath);
        int px = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
        // Equal red, green and blue at the centre mean the black-and-white filter reached the
        // saved file, not just the preview.
        assertTrue(Color.red(px) == Color.green(px) && Color.green(px) == Color.blue(px));
        // The cropped picture is saved at the screen's width, and its stored height matches the
        // decoded file.
        assertEquals(e.getResources().getDisplayMetrics().widthPixels, images.get(0).getImageItem().width);
        assertEquals(b.getHeight(), images.get(0).getImageItem().height);
        HDPublishNewDiaryActivity p = start(HDPublishNewDiaryActivity.class, pub);
        type("记录这一刻的装修心得...", "换了新的窗户");
        publish(p);
        // The toast alone is not enough: the editor still open behind the publish screen must also
        // finish, closing the whole flow after publishing.
        waitUntil(() -> "发布成功！".equals(ShadowToast.getTextOfLatestToast()) && e.isFinishing());
        ec.pause().stop().destroy();
        // Searching the tag added in the editor finds the new note by its text, which ties the tag
        // to the published note.
        HDGallerySearchActivity q = start(HDGallerySearchActivity.class, new Intent());
        shadowOf(q).setCurrentFocus(q.getBinding().fmHomeSearchEt);
        q.getBinding().fmHomeSearchEt.setText("落地窗");
        q.getBinding().fmHomeSearchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> in(q, "换了新的窗户"));
    }

    /** The grid started by Android, with no loader set by an opener, lists the phone's photos. */
    @Test
    public void gridStartedAloneListsPhotos() throws Exception {
        photos(0xFF336699, 0xFF993366);
        // With no loader set, the grid has to cope on its own, as when the system starts it
        // without an opener.
        ImagePicker.getInstance().setImageLoader(null);
        ImageGridActivity g = start(ImageGridActivity.class, new Intent());
        RecyclerView rv = g.findViewById(R.id.hd_image_grid_rv);
        waitUntil(() -> rv.getChildCount() == 2);
    }

    /** My life notes (published on the publish screen) come newest first, ten a page, the rest on scrolling. */
    @Test
    public void myNotesPaged() throws Exception {
        login("13900001212");
        photos(0xFF996633);
        ImageItem item = new ImageItem();
        // The item points straight at a file in the cache directory, skipping the grid and the
        // editor.
        item.compressPath = new File(RuntimeEnvironment.getApplication().getCacheDir(), "IMG_ff996633.jpg").getPath();
        HDImageWithTagsBean bean = new HDImageWithTagsBean();
        bean.setImageItem(item);
        // Publishing is started with the extras the editor would pass, and the same intent is
        // reused for every note.
        Intent pub = new Intent(RuntimeEnvironment.getApplication(), HDPublishNewDiaryActivity.class).putExtra("extras_is_diary", false).putExtra("all_image_data", new ArrayList<>(Arrays.asList(bean)));
        // Eleven notes are one more than a page of ten, so exactly one must arrive on the second
        // page.
        for (int i = 1; i <= 11; i++) {
            ActivityController<HDPublishNewDiaryActivity> c = Robolectric.buildActivity(HDPublishNewDiaryActivity.class, pub).setup();
            type("记录这一刻的装修心得...", "小记" + i);
            publish(c.get());
            // Each publish must finish its screen before the next starts, so the notes are stored
            // one by one in order.
            waitUntil(c.get()::isFinishing);
            c.pause().stop().destroy();
        }
        // The router records a start for the user publish list with noteType 0, which next() then
        // returns.
        AnbRouter.router2PageByUrl(RuntimeEnvironment.getApplication(), "/housedecorate/userPublishList?noteType=0");
        HDUserDynamicActivity a = start(HDUserDynamicActivity.class, next());
        // The newest note, 小记11, must be on the first page.
        waitUntil(() -> in(a, "生活小记") && in(a, "小记11"));
        List<?> items = a.getViewModel().adapter.get().getData();
        // The list is the adapter's data, so the later size check sees rows added by scrolling.
        assertEquals(10, items.size());
        // Scrolling toward position 10, past the last row, asks for the next page.
        a.getBinding().rvUserDynamic.smoothScrollToPosition(10);
        waitUntil(() -> items.size() > 10);
        // Jumps to the new row so it is bound and its text can be found.
        a.getBinding().rvUserDynamic.scrollToPosition(10);
        waitUntil(() -> in(a, "小记1"));
    }

    /** At most 9: the picker refuses a tenth photo, the editor a tenth tag on a picture. */
    @Test
    public void atMostNinePhotosAndNineTags() throws Exception {
        // Ten photos, one more than the limit.
        photos(0xFF000010, 0xFF000020, 0xFF000030, 0xFF000040, 0xFF000050, 0xFF000060, 0xFF000070, 0xFF000080, 0xFF000090, 0xFF0000A0);
        RecyclerView rv = grid(10);
        // All ten cells are clicked, and the tenth is refused.
        for (int i = 0; i < 10; i++) {
            rv.getChildAt(i).performClick();
        }
        assertEquals("最多选择9张图片", ShadowToast.getTextOfLatestToast());
        ActivityController<HDEditDecoratePictureActivity> ec = editor("完成(9/9)");
        HDEditDecoratePictureActivity e = ec.get();
        // The editor shows the first of nine pictures.
        assertTrue(in(e, "1/9"));
        View tags = e.findViewById(R.id.hd_edit_picture_taglayout);
        for (int i = 0; i < 9; i++) {
            // The nine tag points form a three-by-three grid: x is 20 + (i mod 3) × 120 and y is
            // 30 + (i div 3) × 110, e.g. i = 5 gives (260, 140), so each tap lands on a fresh
            // point.
            addTag(tags, 20 + i % 3 * 120, 30 + i / 3 * 110, "标签" + i);
        }
        waitUntil(() -> in(e, "标签8"));
        // A tenth tap, below the third row at y 330, is refused with a toast.
        tapAt(tags, 20, 330);
        assertEquals("最多只能添加9个标签！", ShadowToast.getTextOfLatestToast());
        // The refused tap starts no tag search screen.
        assertNull(next());
        ec.pause().stop().destroy();
    }
}
