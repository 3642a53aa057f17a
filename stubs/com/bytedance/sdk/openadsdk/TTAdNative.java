// Stand-in for the Pangle ads SDK, which no registry serves. It reaches no ad server: unless the JVM
// property standin.ad.fill is "true" (and app id and code id are set) every load answers onError; with
// it, a splash is a plain coloured view and a reward video plays no media. Callbacks run on the main looper.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class TTAdNative {
    private final Context context;
    private final String appId;
    private final Handler handler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    private boolean fills(AdSlot slot) {
        return "true".equals(System.getProperty("standin.ad.fill")) && !TextUtils.isEmpty(appId)
                && !TextUtils.isEmpty(slot.codeId);
    }

    public void loadSplashAd(final AdSlot slot, final SplashAdListener listener, int timeout) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (fills(slot)) {
                    listener.onSplashAdLoad(new TTSplashAd(context));
                } else {
                    listener.onError(-1, "no ad");
                }
            }
        });
    }

    public void loadRewardVideoAd(final AdSlot slot, final RewardVideoAdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (fills(slot)) {
                    listener.onRewardVideoAdLoad(new TTRewardVideoAd());
                    listener.onRewardVideoCached();
                } else {
                    listener.onError(-1, "no ad");
                }
            }
        });
    }
}
