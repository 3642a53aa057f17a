// Stand-in for the Funshion ad SDK (repackaged as com.milavia.xm), which no registry serves: splash callback.
package com.milavia.xm.ad.callback;

import com.milavia.xm.ad.FSThirdAd;
import com.milavia.xm.ad.fsadview.FSSplashAD;

import java.util.List;

public interface FSSplashAdCallBack {
    void onCreate(FSSplashAD ad);

    void onADShow();

    void onAdLoadSuccess();

    void onCreateThirdAD(List<FSThirdAd> ads);

    void onClick();

    void onZoomOut();

    void onClose();

    void onAdLoadedFail(int code, String message);

    void onAdsTimeUpdate(int secondsLeft);
}
