/*
 * Wraps one reward-video ad from the ByteDance open ad SDK behind FSRewardADInterface, driven by
 * the caller in two steps: load, then show. The constructor initialises the SDK and creates the
 * loader. load requests an ad for codeId, stores it in rewardVideoAd and reports the outcome to
 * loadCallBack. show plays the stored ad once and forwards playback events both to showCallBack
 * and to the FSThirdAd set through setFSThirdAd. That FSThirdAd must be set before playback
 * starts, because the playback listener and getSkExtParam use thirdAd directly.
 */
package com.milavia.xm.ad.ttadview;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.milavia.xm.ad.FSThirdAd;
import com.milavia.xm.ad.fsadview.FSRewardADInterface;
import com.milavia.xm.ad.fsadview.FSRewardVideoView;
import com.funshion.video.logger.FSLogcat;

public class FSTTRewardADView implements FSRewardADInterface {
    public Activity activity;
    public String appId;
    public String codeId;
    public TTAdNative adNative;
    public TTRewardVideoAd rewardVideoAd;
    public FSThirdAd thirdAd;
    /**
     * Set to true by the first show call and never reset here, so isShowCalled reports that show
     * was attempted, even when no ad was loaded.
     */
    public boolean showCalled=false;

    /**
     * The SDK and the loader are ready when the constructor returns, so load can be called right
     * after construction.
     */
    public FSTTRewardADView(@NonNull Activity activity, String appId, String codeId) {
        this.activity = activity;
        this.appId = appId;
        this.codeId = codeId;
        initSdk();
    }

    @Override
    public String getFunADID() {
        // With no FSThirdAd set yet, an empty id is returned instead.
        if (thirdAd != null) {
            return thirdAd.getFunADID();
        }
        return "";
    }

    @Override
    public String getSkExtParam() {
        // Needs setFSThirdAd to have been called first, since thirdAd is used without a check.
        return thirdAd.getSkExt();
    }

    @Override
    public boolean isShowCalled() {
        return showCalled;
    }

    public String tag = "FSTTRewardADView";
    public FSRewardVideoView.LoadCallBack loadCallBack;
    public FSRewardVideoView.ShowCallBack showCallBack;

    @Override
    public void load(FSRewardVideoView.LoadCallBack callBack) {
        // Kept in a field so the asynchronous SDK callbacks below report to the latest caller of
        // load.
        loadCallBack = callBack;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .build();
        // The result arrives later through this listener, by onRewardVideoAdLoad or onError, and
        // is passed on to loadCallBack.
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                FSLogcat.d(tag, "onError");
                if (callBack != null) {
                    loadCallBack.onADError(FSTTRewardADView.this, code, message);
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                FSLogcat.d(tag, "onRewardVideoAdLoad");
                // A null ad is reported as a load error with code 0, so the caller still gets an
                // outcome.
                if (ad != null) {
                    rewardVideoAd = ad;
                    loadCallBack.onRewardVideoAdLoad(FSTTRewardADView.this);
                } else {
                    loadCallBack.onADError(FSTTRewardADView.this, 0, "ad is null");

                }
            }

            @Override
            public void onRewardVideoCached() {
                FSLogcat.d(tag, "onRewardVideoCached");
            }
        });
    }

    /**
     * Must be set before show, because playback reports start, exposure, click and end to thirdAd.
     */
    public void setFSThirdAd(FSThirdAd ad) {
        this.thirdAd = ad;
    }

    @Override
    public void show(FSRewardVideoView.ShowCallBack callBack) {
        showCalled=true;
        showCallBack = callBack;
        // Without a loaded ad, the caller gets onAdLoadedFail with code 0 and a fixed message
        // instead of playback.
        if (rewardVideoAd == null) {
            callBack.onAdLoadedFail(0,"请成功加载广告后再进行广告展示！");
        } else {
            showRewardVideo();
        }
    }

    @Override
    public void destroy() {

    }

    private void initSdk() {
        TTAdSdk.init(activity, new TTAdConfig.Builder()
                .appId(appId)
                .useTextureView(true)
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(true)
                .directDownloadNetworkType(4)
                .supportMultiProcess(false)
                .asyncInit(true)
                .build());
        // The loader comes from the SDK's ad manager, so it has to be created after the init call
        // above.
        initAdNative();
    }

    private void showRewardVideo() {
        if (rewardVideoAd != null) {
            // The listener is attached before showRewardVideoAd so that events from the start of
            // playback reach it.
            rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdShow() {
                    FSLogcat.d(tag, "onAdShow");
                    // Start and exposure are both reported at the moment the ad appears, with a
                    // null argument.
                    thirdAd.onADStart(null);
                    thirdAd.onADExposuer(null);
                    if (showCallBack != null) {
                        showCallBack.onADShow();
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                    FSLogcat.d(tag, "onAdVideoBarClick");
                    thirdAd.onADClick();
                    if (showCallBack != null) {
                        showCallBack.onClick();
                    }
                }

                @Override
                public void onAdClose() {
                    FSLogcat.d(tag, "onAdClose");
                    thirdAd.onADEnd(null);
                    if (showCallBack != null) {
                        showCallBack.onClose();
                    }
                }

                @Override
                public void onVideoComplete() {
                    FSLogcat.d(tag, "onVideoComplete");
                    if (showCallBack != null) {
                        showCallBack.onVideoComplete();
                    }
                }

                @Override
                public void onVideoError() {
                    FSLogcat.d(tag, "onError");
                    if (showCallBack != null) {
                        // Playback errors go through the same onAdLoadedFail path as a missing ad,
                        // with code 0.
                        showCallBack.onAdLoadedFail(0,"穿山甲激励广告播放错误");
                    }
                }

                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                    String s = "verify:" + rewardVerify + " amount:" + rewardAmount +
                            " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                    FSLogcat.d(tag, "onRewardVerify---" + s);
                    // The reward is forwarded only when the SDK reports it as verified; amount and
                    // name are only logged.
                    if (rewardVerify && showCallBack != null) {
                        showCallBack.onRewardVerify();
                    }

                }

                @Override
                public void onSkippedVideo() {
                    FSLogcat.d(tag, "onSkippedVideo");
                }
            });
            rewardVideoAd.showRewardVideoAd(activity);
            // Cleared after showing, so each loaded ad plays at most once and a later show needs a
            // new load.
            rewardVideoAd = null;
        } else {
            showCallBack.onAdLoadedFail(0,"请成功加载广告后再进行广告展示！");

        }
    }
    /**
     * Created from the activity passed to the constructor.
     */
    private void initAdNative() {
        adNative = TTAdSdk.getAdManager().createAdNative(activity);
    }
}
