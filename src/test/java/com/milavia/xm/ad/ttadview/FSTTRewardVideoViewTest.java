/*
 * Runs the reward-video path under Robolectric: with the fill property set, the app is
 * initialised, FSRewardVideoAdLoader loads a position on a started activity, and the listener
 * keeps the loaded view and records show and fail events in order. The main looper is drained
 * after the load and again after showAD, so callbacks posted to it have run before each assertion.
 * The property is cleared after each test so it does not carry into later ones.
 */
package com.milavia.xm.ad.ttadview;

import android.app.Activity;
import android.os.Looper;

import com.jalvira.yyhouse.App;
import com.milavia.xm.ad.FSThirdAd;
import com.milavia.xm.ad.adloader.FSRewardVideoAdLoader;
import com.milavia.xm.ad.fsadview.FSRewardVideoView;
import com.milavia.xm.ad.listener.FSRewardVideoADListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FSTTRewardVideoViewTest {

    @After
    public void noFill() {
        System.clearProperty("standin.ad.fill");
    }

    /** A Pangle (403) reward video from the loader loads, is cached, and then shows. */
    @Test
    public void loadedRewardVideoShows() {
        System.setProperty("standin.ad.fill", "true");
        App.getApp().appInit();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> events = new ArrayList<>();
        // A one-element array lets the anonymous listener hand the loaded view back, since a
        // captured local must be effectively final and cannot be reassigned.
        final FSRewardVideoView[] view = new FSRewardVideoView[1];
        new FSRewardVideoAdLoader(activity).load("reward-pos", new FSRewardVideoADListener() {
            public void onLoadStart() { }
            public void onLoadSuccess(FSRewardVideoView v) { view[0] = v; }
            public void onCreateThirdAD(List<FSThirdAd> ads) { }
            public void onADShow() { events.add("show"); }
            public void onADClicked() { }
            public void onADClose() { }
            public void onADReward() { }
            public void onADVideoPlayComplete() { }
            public void onAdLoadedFail(int code, String message) { events.add("fail " + message); }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // This fails both when the loader produced another view type and when no success callback
        // ran, since null is never an instance.
        assertTrue(view[0] instanceof FSTTRewardVideoView);
        view[0].showAD();
        shadowOf(Looper.getMainLooper()).idle();
        // If the load had failed, view[0] would still be null and the instanceof check would
        // already have stopped the test, so reaching this line means show is the first event.
        assertEquals("show", events.get(0));
    }
}
