/*
 * Checks that collecting an article from a decoration step's list needs login and is then kept by
 * the server. open routes with three step ids and titles and step 3 selected, then starts the
 * resulting intent. It waits until that step's article is shown and another step's is not. The
 * star is the third child of the article's row, and its state is read from the drawable's resource
 * id.
 */
package com.jalvira.housedecorate;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalvira.anbcm.login.view.activity.LoginActivity;
import com.jalvira.anbcm.router.AnbRouter;
import com.jalvira.housedecorate.view.activity.HDDecorateArticleProcessActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class HDArticlesTest extends HDBase {

    /**
     * Ids and titles pair up by position in their |-separated lists, and hd_select_id=3 selects
     * the third step.
     */
    private static final String ROUTE = "/housedecorate/decorationarticle?hd_all_id=1|2|3&hd_all_title=装修准备|设计|施工&hd_select_id=3";

    private static ImageView star(String title) {
        return (ImageView) ((ViewGroup) view(title)).getChildAt(2);
    }

    private static int starRes(String title) {
        return shadowOf(star(title).getDrawable()).getCreatedFromResId();
    }

    private static ActivityController<HDDecorateArticleProcessActivity> open() throws Exception {
        AnbRouter.router2PageByUrl(RuntimeEnvironment.getApplication(), ROUTE);
        ActivityController<HDDecorateArticleProcessActivity> c = Robolectric.buildActivity(HDDecorateArticleProcessActivity.class, next()).setup();
        waitUntil(() -> shown("防水施工要点") && !shown("如何做装修预算"));
        return c;
    }

    /** The home strip's step opens its articles; collecting asks for login first, then sticks on the server. */
    @Test
    public void stepArticlesCollectAfterLogin() throws Exception {
        ActivityController<HDDecorateArticleProcessActivity> first = open();
        star("防水施工要点").performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        // The tap that redirected to login must leave the star un-collected.
        assertEquals(R.drawable.hd_decorate_article_ic_un_collected, starRes("防水施工要点"));
        login();
        star("防水施工要点").performClick();
        assertEquals(R.drawable.hd_decorate_article_ic_collected, starRes("防水施工要点"));
        // The first screen is destroyed and a new one opened, so the collected star must come from
        // a fresh load, not the old views.
        first.pause().stop().destroy();
        View again = open().get().getWindow().getDecorView();
        ImageView star = (ImageView) ((ViewGroup) find(again, "防水施工要点")).getChildAt(2);
        assertEquals(R.drawable.hd_decorate_article_ic_collected, shadowOf(star.getDrawable()).getCreatedFromResId());
    }
}
