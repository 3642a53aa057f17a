// Stand-in for the Funshion ad SDK (repackaged as com.milavia.xm), which no registry serves: a loadable reward ad.
package com.milavia.xm.ad.fsadview;

public interface FSRewardADInterface {
    String getFunADID();

    String getSkExtParam();

    boolean isShowCalled();

    void load(FSRewardVideoView.LoadCallBack callBack);

    void show(FSRewardVideoView.ShowCallBack callBack);

    void destroy();
}
