// Stand-in for the Funshion ad SDK (repackaged as com.milavia.xm), which no registry serves: reward-video view callback.
package com.milavia.xm.ad.callback;

import com.milavia.xm.ad.FSThirdAd;
import com.milavia.xm.ad.fsadview.FSRewardVideoView;

import java.util.List;

public interface FSRewardVideoAdCallBack {
    void onADLoad();

    void onCreate(FSRewardVideoView view);

    void onCreateThirdAD(List<FSThirdAd> ads);

    void onClick();

    void onADShow();

    void onClose();

    void onReward();

    void onVideoComplete();

    void onAdLoadedFail(int code, String message);
}
