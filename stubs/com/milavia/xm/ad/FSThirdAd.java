// Stand-in for the Funshion ad SDK (repackaged as com.milavia.xm), which no registry serves: one third-party ad entry and its tracking calls (logged, no report server).
package com.milavia.xm.ad;

import com.funshion.video.entity.FSADAdEntity;
import com.funshion.video.logger.FSLogcat;
import com.milavia.xm.ad.fsadview.FSRewardVideoView;

public class FSThirdAd {
    private static final String TAG = "FSThirdAd";
    private final FSADAdEntity.AD ad;

    public FSThirdAd(FSADAdEntity.AD ad) {
        this.ad = ad;
    }

    public String getAppID() {
        return ad.appid;
    }

    public String getADP() {
        return ad.adp;
    }

    public String getFunADID() {
        return ad.ad_id;
    }

    public String getSkExt() {
        return ad.sk_ext;
    }

    public void onADStart(FSRewardVideoView view) {
        FSLogcat.d(TAG, "start " + ad.ad_id);
    }

    public void onADExposuer(FSRewardVideoView view) {
        FSLogcat.d(TAG, "exposure " + ad.ad_id);
    }

    public void onADEnd(FSRewardVideoView view) {
        FSLogcat.d(TAG, "end " + ad.ad_id);
    }

    public void onADClick() {
        FSLogcat.d(TAG, "click " + ad.ad_id);
    }
}
