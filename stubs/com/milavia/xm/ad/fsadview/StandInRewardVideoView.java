// Stand-in for the Funshion ad SDK (repackaged as com.milavia.xm), which no registry serves: shared behaviour of the Baidu, GDT and Kuaishou reward views. No ad server: unless the JVM property
// standin.ad.fill is "true" the load answers onAdLoadedFail; with it, showing plays no media and reports
// show, completion, reward and close. Callbacks run on the main looper.
package com.milavia.xm.ad.fsadview;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.milavia.xm.ad.callback.FSRewardVideoAdCallBack;

public abstract class StandInRewardVideoView extends FSRewardVideoView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;

    public StandInRewardVideoView(Activity context, String appId, String codeId, FSRewardVideoAdCallBack callBack) {
        super(context, appId, codeId, callBack);
    }

    @Override
    public void initView() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if ("true".equals(System.getProperty("standin.ad.fill")) && !TextUtils.isEmpty(codeID)) {
                    loaded = true;
                    callBack.onCreate(StandInRewardVideoView.this);
                    callBack.onADLoad();
                } else {
                    callBack.onAdLoadedFail(-1, "no ad");
                }
            }
        });
    }

    @Override
    public void showAD() {
        if (!loaded) {
            callBack.onAdLoadedFail(0, "ad not loaded");
            return;
        }
        loaded = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (thirdAd != null) {
                    thirdAd.onADStart(StandInRewardVideoView.this);
                    thirdAd.onADExposuer(StandInRewardVideoView.this);
                }
                callBack.onADShow();
                callBack.onVideoComplete();
                callBack.onReward();
                if (thirdAd != null) {
                    thirdAd.onADEnd(StandInRewardVideoView.this);
                }
                callBack.onClose();
            }
        });
    }
}
