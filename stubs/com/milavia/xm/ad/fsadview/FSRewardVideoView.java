// Stand-in for the Funshion ad SDK (repackaged as com.milavia.xm), which no registry serves: base of the reward-video views; constructing one starts its load (initView).
package com.milavia.xm.ad.fsadview;

import android.app.Activity;

import com.milavia.xm.ad.FSThirdAd;
import com.milavia.xm.ad.callback.FSRewardVideoAdCallBack;

/**
 * The constructor stores its arguments, then calls initView() to start loading; thirdAd stays null
 * until setFSThirdAd is called, and showing is left to subclasses.
 */
public abstract class FSRewardVideoView {
    protected Activity context;
    protected String appID;
    protected String codeID;
    protected FSRewardVideoAdCallBack callBack;
    protected FSThirdAd thirdAd;

    public interface LoadCallBack {
        void onADError(FSRewardADInterface ad, int code, String message);

        void onRewardVideoAdLoad(FSRewardADInterface ad);
    }

    public interface ShowCallBack {
        void onAdLoadedFail(int code, String message);

        void onADShow();

        void onClick();

        void onClose();

        void onVideoComplete();

        void onRewardVerify();
    }

    public FSRewardVideoView(Activity context, String appId, String codeId, FSRewardVideoAdCallBack callBack) {
        this.context = context;
        this.appID = appId;
        this.codeID = codeId;
        this.callBack = callBack;
        initView();
    }

    public abstract void initView();

    public abstract void showAD();

    public void setFSThirdAd(FSThirdAd thirdAd) {
        this.thirdAd = thirdAd;
    }
}
