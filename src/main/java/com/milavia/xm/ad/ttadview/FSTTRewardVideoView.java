/*
 * Loads and plays one reward-video ad through the ByteDance open ad SDK as a subclass of
 * FSRewardVideoView, using the context, appID, codeID, callBack and thirdAd it inherits. initView
 * initialises the SDK, creates the loader and starts a load straight away, so callers never call
 * load themselves. A successful load stores the ad and tells callBack first onCreate, then
 * onADLoad. showAD plays the stored ad once and forwards each playback event to callBack, and
 * start, exposure, click and end also to thirdAd.
 */
package com.milavia.xm.ad.ttadview;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.milavia.xm.ad.callback.FSRewardVideoAdCallBack;
import com.milavia.xm.ad.fsadview.FSRewardVideoView;
import com.funshion.video.logger.FSLogcat;

public class FSTTRewardVideoView extends FSRewardVideoView {
    public TTAdNative adNative;
    public TTRewardVideoAd rewardVideoAd;
    public String tag = "FSTTRewardVideoView";
    // set when an ad is loaded
    public boolean adLoaded = false;

    public FSTTRewardVideoView(@NonNull Activity activity, String appId, String codeId, FSRewardVideoAdCallBack callBack) {
        super(activity, appId, codeId, callBack);
    }

    @Override
    public void initView() {
        // Uses the inherited context and appID; the loader is created only after this call.
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(appID)
                .useTextureView(true)
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(true)
                .directDownloadNetworkType(4)
                .supportMultiProcess(false)
                .asyncInit(true)
                .build());
        initAdNative();
        // Loading starts as soon as the view is set up.
        load();
    }

    private void load() {

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeID)
                .build();
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                FSLogcat.d(tag, "onError");
                callBack.onAdLoadedFail(code, message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                FSLogcat.d(tag, "onRewardVideoAdLoad");
                // adLoaded turns true as soon as this callback runs, whether or not ad is null; a
                // null ad still goes to onAdLoadedFail with code 0.
                adLoaded = true;
                if (ad != null && adLoaded) {
                    rewardVideoAd = ad;
                    // onCreate hands this view to the callback before onADLoad signals that it can
                    // be shown.
                    callBack.onCreate(FSTTRewardVideoView.this);
                    callBack.onADLoad();
                } else {
                    callBack.onAdLoadedFail(0, "ad is null");

                }
            }

            @Override
            public void onRewardVideoCached() {
                FSLogcat.d(tag, "onRewardVideoCached");
            }
        });
    }


    @Override
    public void showAD() {
        // Before a successful load, the caller gets onAdLoadedFail with code 0 and a fixed
        // message.
        if (rewardVideoAd == null) {
            callBack.onAdLoadedFail(0, "请成功加载广告后再进行广告展示！");
        } else {
            showRewardVideo();
        }
    }

    private void initAdNative() {
        adNative = TTAdSdk.getAdManager().createAdNative(context);
    }

    private void showRewardVideo() {
        // After a show, adLoaded stays true while rewardVideoAd is cleared, so the null check is
        // what stops a second play.
        if (rewardVideoAd != null && adLoaded) {
            rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdShow() {
                    FSLogcat.d(tag, "onAdShow");
                    // Start and exposure are both reported when the ad appears, with this view
                    // passed to thirdAd.
                    thirdAd.onADStart(FSTTRewardVideoView.this);
                    thirdAd.onADExposuer(FSTTRewardVideoView.this);
                    callBack.onADShow();
                }

                @Override
                public void onAdVideoBarClick() {
                    FSLogcat.d(tag, "onAdVideoBarClick");
                    thirdAd.onADClick();
                    callBack.onClick();
                }

                @Override
                public void onAdClose() {
                    FSLogcat.d(tag, "onAdClose");
                    thirdAd.onADEnd(FSTTRewardVideoView.this);
                    callBack.onClose();
                }

                @Override
                public void onVideoComplete() {
                    FSLogcat.d(tag, "onVideoComplete");
                    callBack.onVideoComplete();
                }

                @Override
                public void onVideoError() {
                    FSLogcat.d(tag, "onError");
                    // Playback errors are reported through onAdLoadedFail with code 0, like a
                    // failed load.
                    callBack.onAdLoadedFail(0, "穿山甲激励广告播放错误");
                }

                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                    String s = "verify:" + rewardVerify + " amount:" + rewardAmount +
                            " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                    FSLogcat.d(tag, "onRewardVerify---" + s);
                    // onReward fires only when the SDK reports the reward as verified.
                    if (rewardVerify) {
                        callBack.onReward();
                    }
                }

                @Override
                public void onSkippedVideo() {
                    FSLogcat.d(tag, "onSkippedVideo");
                }
            });
            rewardVideoAd.showRewardVideoAd(context);
            // Cleared so each loaded ad plays at most once; a new load starts only from initView,
            // so a later showAD reports failure until initView runs again.
            rewardVideoAd = null;
        } else {
            callBack.onAdLoadedFail(0, "请成功加载广告后再进行广告展示！");

        }
    }


}
