// Stand-in for the Funshion ad SDK (repackaged as com.milavia.xm), which no registry serves: splash loader. It reaches no ad server: unless
// the JVM property standin.ad.fill is "true" (and a position id is given) it answers onAdLoadedFail; with it,
// it delivers an FSSplashAD. Callbacks run on the main looper.
package com.milavia.xm.ad.adloader;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.milavia.xm.ad.callback.FSSplashAdCallBack;
import com.milavia.xm.ad.fsadview.FSSplashAD;

public class FSSplashAdLoader {
    private final Activity activity;

    public FSSplashAdLoader(Activity activity) {
        this.activity = activity;
    }

    public void loadAD(final String posId, String imei, final FSSplashAdCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!"true".equals(System.getProperty("standin.ad.fill")) || TextUtils.isEmpty(posId)) {
                    callBack.onAdLoadedFail(-1, "no ad");
                    return;
                }
                callBack.onCreate(new FSSplashAD(activity, callBack));
                callBack.onADShow();
                callBack.onAdLoadSuccess();
            }
        });
    }
}
