// Stand-in for the Funshion ad SDK (repackaged as com.milavia.xm), which no registry serves: reward-video loader listener.
package com.milavia.xm.ad.listener;

import com.milavia.xm.ad.FSThirdAd;
import com.milavia.xm.ad.fsadview.FSRewardVideoView;

import java.util.List;

public interface FSRewardVideoADListener {
    void onLoadStart();

    void onLoadSuccess(FSRewardVideoView view);

    void onCreateThirdAD(List<FSThirdAd> ads);

    void onADShow();

    void onADClicked();

    void onADClose();

    void onADReward();

    void onADVideoPlayComplete();

    void onAdLoadedFail(int code, String message);
}
