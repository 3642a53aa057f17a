// Stand-in for the GDT (Tencent ads) SDK, which no registry serves. It reaches no ad server: unless the
// JVM property standin.ad.fill is "true" it answers onNoAD; with it, it shows a plain coloured view for
// 3 s (loaded, present, exposure, ticks, dismissed; a tap reports a click). Callbacks run on the main looper.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    private static final long SHOW_MILLIS = 3000;
    private final Activity activity;
    private final String posId;
    private final SplashADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAndShowIn(final ViewGroup container) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!"true".equals(System.getProperty("standin.ad.fill")) || TextUtils.isEmpty(posId)) {
                    listener.onNoAD(new AdError(5004, "no ad"));
                    return;
                }
                View ad = new View(activity);
                ad.setBackgroundColor(Color.rgb(0x2E, 0x7D, 0xD1));
                ad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onADClicked();
                    }
                });
                container.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                listener.onADLoaded(System.currentTimeMillis() + 30 * 60 * 1000);
                listener.onADPresent();
                listener.onADExposure();
                for (long left = SHOW_MILLIS; left > 0; left -= 1000) {
                    final long tick = left;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listener.onADTick(tick);
                        }
                    }, SHOW_MILLIS - left);
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onADDismissed();
                    }
                }, SHOW_MILLIS);
            }
        });
    }
}
