// Stand-in for the Funshion ad SDK (repackaged as com.milavia.xm), which no registry serves: the ad-request layer's answer callback.
package com.milavia.xm;

import com.funshion.video.entity.FSADAdEntity;

public class FSPhoneAd {
    public interface RequestDeliverCallBack {
        void onFailed(String posId, String message);

        void onSuccess(String posId, FSADAdEntity entity);
    }
}
