/*
 * Checks the decorate user centre as a visitor and as its owner. Each centre is opened by routing
 * a URL and building the activity from the recorded intent. The owner's background change runs
 * through the crop screen and the photo grid it starts for a result, with the result handed back
 * by hand, since Robolectric does not deliver results between built activities. The last part
 * reads the stored background address and opens the centre again to see that it was kept.
 */
package com.jalvira.housedecorate;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.jalvira.anbcm.login.LoginMgr;
import com.jalvira.anbcm.router.AnbRouter;
import com.jalvira.housedecorate.view.activity.HDDecorateUserCenterActivity;
import com.jalvira.housedecorate.view.activity.HDImageDetailActivity;
import com.jalvira.housedecorate.view.activity.HDSelectedAndCropPictureActivity;
import com.jalvira.housedecorate.view.widget.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.jalvira.yyhouse.Phone.photos;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HDUserCenterTest extends HDBase {

    private static ActivityController<HDDecorateUserCenterActivity> centre(String query) {
        // The query string is appended to the route as given, so an empty query opens the centre
        // without a user id.
        AnbRouter.router2PageByUrl(RuntimeEnvironment.getApplication(), "/housedecorate/decorateUserCenter" + query);
        return Robolectric.buildActivity(HDDecorateUserCenterActivity.class, next()).setup();
    }

    /** Another user's centre shows their name, counts and diary, no background button, and opens a picture in the pager; the owner changes the background. */
    @Test
    public void othersCentreAndOwnBackgroundChange() throws Exception {
        login("13900000303");
        // The logged-in user's app id, used to open the centre as its owner.
        String me = LoginMgr.getInstance().getVerifyuserAppid();
        ActivityController<HDDecorateUserCenterActivity> other = centre("?userId=2001");
        waitUntil(() -> shown("装修小白") && shown("日记 1 · 图片 12") && shown("90平米北欧三居"));
        // The background button is hidden on another user's centre.
        assertFalse(shown("更换背景"));
        tap("图片");
        // The pager's second child is taken as the picture list.
        RecyclerView pics = (RecyclerView) other.get().getBinding().vpUserDiary.getChildAt(1);
        // More than one cell must be bound, since the second one is clicked.
        waitUntil(() -> pics.getChildCount() > 1);
        pics.getChildAt(1).performClick();
        Intent big = next();
        // The user id travels with the picture so the pager loads that user's pictures.
        assertEquals("2001", big.getStringExtra(HDImageDetailActivity.HD_USER_ID));
        start(HDImageDetailActivity.class, big);
        // The second picture of twelve, matching the clicked cell at index 1.
        waitUntil(() -> shown("2/12"));
        other.pause().stop().destroy();

        HDDecorateUserCenterActivity a = centre("?userId=" + me).get();
        waitUntil(() -> shown("用户0303") && shown("更换背景"));
        photos(0xFF33CC66);
        tap("更换背景");
        Intent pick = next();
        assertEquals(HDSelectedAndCropPictureActivity.class.getName(), pick.getComponent().getClassName());
        HDSelectedAndCropPictureActivity crop = start(HDSelectedAndCropPictureActivity.class, pick);
        // Starting the crop screen starts the grid for a result; that intent is reused to start
        // the grid.
        Intent grid = shadowOf(crop).getNextStartedActivityForResult().intent;
        ImageGridActivity g = start(ImageGridActivity.class, grid);
        RecyclerView rv = g.findViewById(R.id.hd_image_grid_rv);
        waitUntil(() -> rv.getChildCount() == 1);
        rv.getChildAt(0).performClick();
        // The grid's result code is passed back to the crop screen with no data intent.
        shadowOf(crop).receiveResult(grid, shadowOf(g).getResultCode(), null);
        ImageView cropView = crop.findViewById(R.id.hd_selected_crop_iv);
        waitUntil(() -> cropView.getDrawable() != null);
        crop.findViewById(R.id.hd_selected_crop_ok).performClick();
        waitUntil(() -> "背景已更换".equals(ShadowToast.getTextOfLatestToast()));
        // The view model's background holds the address of the stored picture.
        String bg = a.getViewModel().background.get();
        // The stand-in serves the uploaded picture back: the picked green.
        int px = javax.imageio.ImageIO.read(new java.net.URL(bg)).getRGB(10, 10);
        // getRGB returns packed ARGB, so >> 8 & 0xFF is green and >> 16 & 0xFF is red; green above
        // 0xB0 with red under 0x60 shows the stored picture is the picked one.
        assertTrue((px >> 8 & 0xFF) > 0xB0 && (px >> 16 & 0xFF) < 0x60);
        HDDecorateUserCenterActivity again = centre("").get();
        // A new centre opened with no query loads the same background, so the change was stored
        // and not just set on the screen.
        waitUntil(() -> bg.equals(again.getViewModel().background.get()));
    }
}
