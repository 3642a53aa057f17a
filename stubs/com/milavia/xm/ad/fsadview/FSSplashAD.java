// Stand-in for the Funshion ad SDK (repackaged as com.milavia.xm), which no registry serves: a shown splash: a plain coloured view counting
// down 3 s (paused while the host is paused), then closing; a tap reports a click.
package com.milavia.xm.ad.fsadview;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.milavia.xm.ad.callback.FSSplashAdCallBack;

public class FSSplashAD extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final FSSplashAdCallBack callBack;
    private int secondsLeft = 3;
    private boolean paused;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (secondsLeft <= 0) {
                callBack.onClose();
                return;
            }
            callBack.onAdsTimeUpdate(secondsLeft--);
            handler.postDelayed(this, 1000);
        }
    };

    public FSSplashAD(Context context, final FSSplashAdCallBack callBack) {
        super(context);
        this.callBack = callBack;
        setBackgroundColor(Color.rgb(0xD9, 0x5F, 0x02));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onClick();
            }
        });
        handler.post(tick);
    }

    public void onPause() {
        paused = true;
        handler.removeCallbacks(tick);
    }

    public void onResume() {
        if (paused) {
            paused = false;
            handler.post(tick);
        }
    }

    public void destroy() {
        handler.removeCallbacks(tick);
    }
}
