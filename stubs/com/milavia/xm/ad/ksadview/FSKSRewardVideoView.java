// Stand-in for the Funshion ad SDK (repackaged as com.milavia.xm), which no registry serves: reward view of one third-party SDK (see StandInRewardVideoView).
package com.milavia.xm.ad.ksadview;

import android.app.Activity;

import com.milavia.xm.ad.callback.FSRewardVideoAdCallBack;
import com.milavia.xm.ad.fsadview.StandInRewardVideoView;

public class FSKSRewardVideoView extends StandInRewardVideoView {
    public FSKSRewardVideoView(Activity context, String appId, String codeId, FSRewardVideoAdCallBack callBack) {
        super(context, appId, codeId, callBack);
    }
}
