// Stand-in for the Funshion ad SDK (repackaged as com.milavia.xm), which no registry serves: base of the ad loaders. load() asks the
// ad server, which the stand-in does not reach: unless the JVM property standin.ad.fill is "true" the answer
// is a failed request; with it, one Pangle (type 403) entry. The answer arrives on the main looper.
package com.milavia.xm.ad.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.funshion.video.entity.FSADAdEntity;
import com.milavia.xm.FSPhoneAd;

import java.util.Collections;

public abstract class FSCustomADLoader<L> {
    protected final String TAG = getClass().getSimpleName();
    protected Context mContext;
    protected L mListener;

    public FSCustomADLoader(Context context) {
        mContext = context;
    }

    public abstract FSPhoneAd.RequestDeliverCallBack getRequestDeliverCallBack();

    public abstract void onAdLoadStart(String posId, String message);

    public abstract void onAdLoadFailed(String posId, String message, int code, String error);

    public void load(final String posId, L listener) {
        mListener = listener;
        onAdLoadStart(posId, "");
        final FSPhoneAd.RequestDeliverCallBack deliver = getRequestDeliverCallBack();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!"true".equals(System.getProperty("standin.ad.fill"))) {
                    onAdLoadFailed(posId, "", 1, "Connection fail");
                    deliver.onFailed(posId, "");
                    return;
                }
                FSADAdEntity.AD ad = new FSADAdEntity.AD();
                ad.ad_id = "standin-1";
                ad.ad_type_thirdpart = "403";
                ad.appid = "5012345";
                ad.adp = posId;
                ad.sk_ext = "";
                FSADAdEntity entity = new FSADAdEntity();
                entity.ad_list = Collections.singletonList(ad);
                deliver.onSuccess(posId, entity);
            }
        });
    }
}
