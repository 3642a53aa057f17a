/*
 * Loads one rewarded-video ad by turning a server ad response into a call on the matching
 * third-party view class, then relaying that view's events to the listener held in mListener.
 * FSCustomADLoader supplies mContext, mListener and TAG, and the outcome of an ad request arrives
 * through the callback that getRequestDeliverCallBack returns. On success, the first ad's
 * third-party type code picks one of five private load methods. Each one builds an FSThirdAd,
 * constructs a view from the Activity, app ID and ADP, and attaches the FSThirdAd. An unmatched
 * code is not loaded here; the listener gets the whole list as FSThirdAd objects instead. Every
 * listener call is guarded by a null check, so a loader with no listener drops its events without
 * error.
 */
package com.milavia.xm.ad.adloader;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.milavia.xm.FSPhoneAd;
import com.milavia.xm.ad.FSDecideAD;
import com.milavia.xm.ad.FSThirdAd;
import com.milavia.xm.ad.bdadview.FSBDRewardVideoView;
import com.milavia.xm.ad.callback.FSRewardVideoAdCallBack;
import com.milavia.xm.ad.fsadview.FSRewardVideoView;
import com.milavia.xm.ad.gdtadview.FSGDTRewardVideoView;
import com.milavia.xm.ad.gdtadview.FSGDTRewardVideoView2;
import com.milavia.xm.ad.ksadview.FSKSRewardVideoView;
import com.milavia.xm.ad.listener.FSRewardVideoADListener;
import com.milavia.xm.ad.loader.FSCustomADLoader;
import com.milavia.xm.ad.ttadview.FSTTRewardVideoView;
import com.funshion.video.entity.FSADAdEntity;
import com.funshion.video.logger.FSLogcat;

import java.util.ArrayList;
import java.util.List;

/**
 * The generic type is FSRewardVideoADListener, so mListener receives the reward-video events:
 * onLoadStart, onLoadSuccess with the created FSRewardVideoView, onADShow, onADClicked,
 * onADReward, onADVideoPlayComplete, onADClose, onAdLoadedFail and onCreateThirdAD.
 */
public class FSRewardVideoAdLoader extends FSCustomADLoader<FSRewardVideoADListener> {

    /**
     * The context goes straight to the base class, which exposes it as mContext. Every load method
     * later needs it to be an Activity, so an Application or Service context makes each
     * third-party branch fail with code 0.
     */
    public FSRewardVideoAdLoader(Context context) {
        super(context);
    }

    /**
     * Handles type code "3". It wraps the raw ad in FSThirdAd to read the app ID and ADP, then
     * constructs FSGDTRewardVideoView with them and the callback. Apart from setFSThirdAd, nothing
     * is called on the view and no reference to it is kept; all results come back through the
     * callback.
     */
    private void loadGdtAd(FSADAdEntity.AD ad, FSRewardVideoAdCallBack callback) {
        FSThirdAd thirdAd = new FSThirdAd(ad);
        // The view constructor takes an Activity, so the context is checked before the cast.
        // Without the check, a non-Activity context would throw ClassCastException instead of
        // reporting a failure.
        if (mContext instanceof Activity) {
            FSGDTRewardVideoView gdtRewardVideoView = new FSGDTRewardVideoView((Activity) mContext, thirdAd.getAppID(), thirdAd.getADP(), callback);
            // Attaches the same FSThirdAd the app ID and ADP were read from, so the view carries
            // the ad data it was built for.
            gdtRewardVideoView.setFSThirdAd(thirdAd);
        } else {
            // The failure goes straight to mListener with code 0, not through the callback. The
            // calling branch has already sent onLoadStart, so the listener sees a start followed
            // by this failure.
            FSLogcat.e(TAG, "error!! mContext is not Activity");
            if (mListener != null) {
                mListener.onAdLoadedFail(0, "error!! mContext is not Activity");
            }
        }
    }

    /**
     * Same steps as loadGdtAd but builds FSGDTRewardVideoView2, used for type code "104". Both
     * branches pass the same FSDecideAD.Isgdt() check before getting here.
     */
    private void loadGdt2Ad(FSADAdEntity.AD ad, FSRewardVideoAdCallBack callback) {
        FSThirdAd thirdAd = new FSThirdAd(ad);
        if (mContext instanceof Activity) {
            FSGDTRewardVideoView2 gdtRewardVideoView = new FSGDTRewardVideoView2((Activity) mContext, thirdAd.getAppID(), thirdAd.getADP(), callback);
            gdtRewardVideoView.setFSThirdAd(thirdAd);
        } else {
            FSLogcat.e(TAG, "error!! mContext is not Activity");
            if (mListener != null) {
                mListener.onAdLoadedFail(0, "error!! mContext is not Activity");
            }
        }
    }

    /**
     * Path for type code "12", with the same flow using FSBDRewardVideoView. A non-Activity
     * context reports code 0 to mListener and no view is created.
     */
    private void loadBdAd(FSADAdEntity.AD ad, FSRewardVideoAdCallBack callback) {
        FSThirdAd thirdAd = new FSThirdAd(ad);
        if (mContext instanceof Activity) {
            FSBDRewardVideoView bdRewardVideoView = new FSBDRewardVideoView((Activity) mContext, thirdAd.getAppID(), thirdAd.getADP(), callback);
            bdRewardVideoView.setFSThirdAd(thirdAd);
        } else {
            FSLogcat.e(TAG, "error!! mContext is not Activity");
            if (mListener != null) {
                mListener.onAdLoadedFail(0, "error!! mContext is not Activity");
            }
        }
    }

    /**
     * Path for type code "403", building FSTTRewardVideoView. As in the other load methods, the
     * local reference is dropped after setFSThirdAd.
     */
    private void loadTtAd(FSADAdEntity.AD ad, FSRewardVideoAdCallBack callback) {
        FSThirdAd thirdAd = new FSThirdAd(ad);
        if (mContext instanceof Activity) {
            FSTTRewardVideoView splashView = new FSTTRewardVideoView((Activity) mContext, thirdAd.getAppID(), thirdAd.getADP(), callback);
            splashView.setFSThirdAd(thirdAd);
        } else {
            FSLogcat.e(TAG, "error!! mContext is not Activity");
            if (mListener != null) {
                mListener.onAdLoadedFail(0, "error!! mContext is not Activity");
            }
        }
    }

    /**
     * Path for type code "203", building FSKSRewardVideoView with the same Activity check and
     * failure report.
     */
    private void loadKsAd(FSADAdEntity.AD ad, FSRewardVideoAdCallBack callback) {
        FSThirdAd thirdAd = new FSThirdAd(ad);
        if (mContext instanceof Activity) {
            FSKSRewardVideoView splashView = new FSKSRewardVideoView((Activity) mContext, thirdAd.getAppID(), thirdAd.getADP(), callback);
            splashView.setFSThirdAd(thirdAd);
        } else {
            FSLogcat.e(TAG, "error!! mContext is not Activity");
            if (mListener != null) {
                mListener.onAdLoadedFail(0, "error!! mContext is not Activity");
            }
        }
    }

    /**
     * Returns a new callback on each call. Its methods read mListener when each event fires, not
     * when the callback is created, so a listener set after this call still gets the events.
     */
    @Override
    public FSPhoneAd.RequestDeliverCallBack getRequestDeliverCallBack() {
        return new FSPhoneAd.RequestDeliverCallBack() {
            @Override
            public void onFailed(String s, String s1) {
                if (mListener != null) {
                    // The failure code depends only on s1; the first argument is ignored. An empty
                    // or null message gives code 1 with "Connection fail", and any other message
                    // is passed on with code 0. For example, onFailed(x, "") yields (1,
                    // "Connection fail") and onFailed(x, "timeout") yields (0, "timeout").
                    if (TextUtils.isEmpty(s1)) {
                        mListener.onAdLoadedFail(1, "Connection fail");
                    } else {
                        mListener.onAdLoadedFail(0, s1);
                    }
                }
            }

            @Override
            public void onSuccess(String s, FSADAdEntity fsadAdEntity) {
                List<FSADAdEntity.AD> ad_list = fsadAdEntity.getAdList();
                // A null or empty list ends the request with code 0 and no onLoadStart, so the
                // listener sees only the failure.
                if (ad_list == null || ad_list.size() == 0) {
                    if (mListener != null) {
                        mListener.onAdLoadedFail(0, "ad list is empty");
                    }
                    return;
                }
                // Only the first entry decides which SDK path runs. The other entries are used
                // only in the fallback branch that hands back the whole list.
                FSADAdEntity.AD ad = ad_list.get(0);
                // A null first entry is reported with the same message as an empty list, so the
                // listener cannot tell the two cases apart.
                if (ad == null) {
                    if (mListener != null) {
                        mListener.onAdLoadedFail(0, "ad list is empty");
                    }
                    return;
                }
                // Each literal is the receiver of equalsIgnoreCase, so a null type code matches no
                // branch and falls through to the list fallback instead of throwing. The codes
                // handled here are "12", "3", "104", "403" and "203".
                if ("12".equalsIgnoreCase(ad.getAd_type_thirdpart())) {
                    // When FSDecideAD.Isbd() is false, the branch reports "no bd sdk
                    // implementation." with code 0 and never calls onLoadStart.
                    if (FSDecideAD.Isbd()) {
                        if (mListener != null) {
                            // onLoadStart is sent before the load call, so it comes before any
                            // failure the load method reports, including the non-Activity case.
                            mListener.onLoadStart();
                        }
                        // The anonymous callback maps view events to listener events one to one:
                        // onClose to onADClose, onClick to onADClicked, onADShow to onADShow,
                        // onReward to onADReward, onVideoComplete to onADVideoPlayComplete, and
                        // onCreate to onLoadSuccess. The same adapter body is repeated in all five
                        // branches, so any change to the mapping has to be made in each one.
                        loadBdAd(ad, new FSRewardVideoAdCallBack() {
                            // onADLoad produces no listener event; the listener learns of success
                            // only through onCreate.
                            @Override
                            public void onADLoad() {
                            }

                            @Override
                            public void onClose() {
                                if (mListener != null) {
                                    mListener.onADClose();
                                }
                            }

                            // A list delivered here is dropped. Third-party lists reach the
                            // listener only from the fallback branch at the end of onSuccess.
                            @Override
                            public void onCreateThirdAD(List<FSThirdAd> fsThirdAds) {

                            }

                            @Override
                            public void onClick() {
                                if (mListener != null) {
                                    mListener.onADClicked();
                                }
                            }

                            @Override
                            public void onADShow() {
                                if (mListener != null) {
                                    mListener.onADShow();
                                }
                            }

                            @Override
                            public void onReward() {
                                if (mListener != null) {
                                    mListener.onADReward();
                                }
                            }

                            @Override
                            public void onVideoComplete() {
                                if (mListener != null) {
                                    mListener.onADVideoPlayComplete();
                                }
                            }

                            // The failure code and message from the view are passed through
                            // unchanged.
                            @Override
                            public void onAdLoadedFail(int i, String s) {
                                if (mListener != null) {
                                    mListener.onAdLoadedFail(i, s);
                                }
                            }

                            // onCreate is the success signal: the created view is handed to the
                            // listener through onLoadSuccess.
                            @Override
                            public void onCreate(FSRewardVideoView fsRewardVideoView) {
                                if (mListener != null) {
                                    mListener.onLoadSuccess(fsRewardVideoView);
                                }
                            }
                        });
                    } else {
                        if (mListener != null) {
                            mListener.onAdLoadedFail(0, "no bd sdk implementation.");
                        }
                    }
                } else if ("3".equalsIgnoreCase(ad.getAd_type_thirdpart())) {
                    // Code "3" loads through loadGdtAd. Code "104" further down uses the same
                    // Isgdt() check and the same failure text, but loads through loadGdt2Ad.
                    if (FSDecideAD.Isgdt()) {
                        if (mListener != null) {
                            mListener.onLoadStart();
                        }
                        loadGdtAd(ad, new FSRewardVideoAdCallBack() {
                            @Override
                            public void onADLoad() {
                            }

                            @Override
                            public void onClose() {
                                if (mListener != null) {
                                    mListener.onADClose();
                                }
                            }

                            @Override
                            public void onCreateThirdAD(List<FSThirdAd> fsThirdAds) {

                            }

                            @Override
                            public void onClick() {
                                if (mListener != null) {
                                    mListener.onADClicked();
                                }
                            }

                            @Override
                            public void onADShow() {
                                if (mListener != null) {
                                    mListener.onADShow();
                                }
                            }

                            @Override
                            public void onReward() {
                                if (mListener != null) {
                                    mListener.onADReward();
                                }
                            }

                            @Override
                            public void onVideoComplete() {
                                if (mListener != null) {
                                    mListener.onADVideoPlayComplete();
                                }
                            }

                            @Override
                            public void onAdLoadedFail(int i, String s) {
                                if (mListener != null) {
                                    mListener.onAdLoadedFail(i, s);
                                }
                            }

                            @Override
                            public void onCreate(FSRewardVideoView fsRewardVideoView) {
                                if (mListener != null) {
                                    mListener.onLoadSuccess(fsRewardVideoView);
                                }
                            }
                        });
                    } else {
                        if (mListener != null) {
                            mListener.onAdLoadedFail(0, "no gdt sdk implementation.");
                        }
                    }
                } else if ("104".equalsIgnoreCase(ad.getAd_type_thirdpart())) {
                    if (FSDecideAD.Isgdt()) {
                        if (mListener != null) {
                            mListener.onLoadStart();
                        }
                        // Only the view class differs from the code "3" branch; the adapter and
                        // the listener mapping are the same.
                        loadGdt2Ad(ad, new FSRewardVideoAdCallBack() {
                            @Override
                            public void onADLoad() {
                            }

                            @Override
                            public void onClose() {
                                if (mListener != null) {
                                    mListener.onADClose();
                                }
                            }

                            @Override
                            public void onCreateThirdAD(List<FSThirdAd> fsThirdAds) {

                            }

                            @Override
                            public void onClick() {
                                if (mListener != null) {
                                    mListener.onADClicked();
                                }
                            }

                            @Override
                            public void onADShow() {
                                if (mListener != null) {
                                    mListener.onADShow();
                                }
                            }

                            @Override
                            public void onReward() {
                                if (mListener != null) {
                                    mListener.onADReward();
                                }
                            }

                            @Override
                            public void onVideoComplete() {
                                if (mListener != null) {
                                    mListener.onADVideoPlayComplete();
                                }
                            }

                            @Override
                            public void onAdLoadedFail(int i, String s) {
                                if (mListener != null) {
                                    mListener.onAdLoadedFail(i, s);
                                }
                            }

                            @Override
                            public void onCreate(FSRewardVideoView fsRewardVideoView) {
                                if (mListener != null) {
                                    mListener.onLoadSuccess(fsRewardVideoView);
                                }
                            }
                        });
                    } else {
                        if (mListener != null) {
                            mListener.onAdLoadedFail(0, "no gdt sdk implementation.");
                        }
                    }
                } else if ("403".equalsIgnoreCase(ad.getAd_type_thirdpart())) {
                    // Code "403" is gated by FSDecideAD.Istt(). A false result reports "no tt sdk
                    // implementation." with code 0 and sends no onLoadStart.
                    if (FSDecideAD.Istt()) {
                        if (mListener != null) {
                            mListener.onLoadStart();
                        }
                        loadTtAd(ad, new FSRewardVideoAdCallBack() {
                            @Override
                            public void onADLoad() {
                            }

                            @Override
                            public void onClose() {
                                if (mListener != null) {
                                    mListener.onADClose();
                                }
                            }

                            @Override
                            public void onCreateThirdAD(List<FSThirdAd> fsThirdAds) {

                            }

                            @Override
                            public void onClick() {
                                if (mListener != null) {
                                    mListener.onADClicked();
                                }
                            }

                            @Override
                            public void onADShow() {
                                if (mListener != null) {
                                    mListener.onADShow();
                                }
                            }

                            @Override
                            public void onReward() {
                                if (mListener != null) {
                                    mListener.onADReward();
                                }
                            }

                            @Override
                            public void onVideoComplete() {
                                if (mListener != null) {
                                    mListener.onADVideoPlayComplete();
                                }
                            }

                            @Override
                            public void onAdLoadedFail(int i, String s) {
                                if (mListener != null) {
                                    mListener.onAdLoadedFail(i, s);
                                }
                            }

                            @Override
                            public void onCreate(FSRewardVideoView fsRewardVideoView) {
                                if (mListener != null) {
                                    mListener.onLoadSuccess(fsRewardVideoView);
                                }
                            }
                        });
                    } else {
                        if (mListener != null) {
                            mListener.onAdLoadedFail(0, "no tt sdk implementation.");
                        }
                    }
                } else if ("203".equalsIgnoreCase(ad.getAd_type_thirdpart())) {
                    // Code "203" is gated by FSDecideAD.Isks() and follows the same start, load
                    // and failure pattern as the other branches.
                    if (FSDecideAD.Isks()) {
                        if (mListener != null) {
                            mListener.onLoadStart();
                        }
                        loadKsAd(ad, new FSRewardVideoAdCallBack() {
                            @Override
                            public void onADLoad() {
                            }

                            @Override
                            public void onClose() {
                                if (mListener != null) {
                                    mListener.onADClose();
                                }
                            }

                            @Override
                            public void onCreateThirdAD(List<FSThirdAd> fsThirdAds) {

                            }

                            @Override
                            public void onClick() {
                                if (mListener != null) {
                                    mListener.onADClicked();
                                }
                            }

                            @Override
                            public void onADShow() {
                                if (mListener != null) {
                                    mListener.onADShow();
                                }
                            }

                            @Override
                            public void onReward() {
                                if (mListener != null) {
                                    mListener.onADReward();
                                }
                            }

                            @Override
                            public void onVideoComplete() {
                                if (mListener != null) {
                                    mListener.onADVideoPlayComplete();
                                }
                            }

                            @Override
                            public void onAdLoadedFail(int i, String s) {
                                if (mListener != null) {
                                    mListener.onAdLoadedFail(i, s);
                                }
                            }

                            @Override
                            public void onCreate(FSRewardVideoView fsRewardVideoView) {
                                if (mListener != null) {
                                    mListener.onLoadSuccess(fsRewardVideoView);
                                }
                            }
                        });
                    } else {
                        if (mListener != null) {
                            mListener.onAdLoadedFail(0, "no ks sdk implementation.");
                        }
                    }
                } else {
                    if (ad_list.size() != 0) {
                        // Every entry in the list is wrapped in an FSThirdAd, in the same order,
                        // not only the first. For example, a list of three ads yields three
                        // FSThirdAd objects, handed over in a single onCreateThirdAD call. No
                        // onLoadStart is sent on this path and nothing is loaded.
                        List<FSThirdAd> thirdAdS = new ArrayList<>();
                        for (FSADAdEntity.AD ad_item : ad_list) {
                            thirdAdS.add(new FSThirdAd(ad_item));
                        }
                        if (mListener != null) {
                            mListener.onCreateThirdAD(thirdAdS);
                        }
                        return;
                    } else {
                        if (mListener != null) {
                            mListener.onAdLoadedFail(0, "ad list is empty");
                        }
                    }
                }
            }
        };
    }

    /**
     * Empty override, so the base-class load-start hook triggers nothing in this loader. Start
     * events come only from the onLoadStart calls inside the deliver callback.
     */
    @Override
    public void onAdLoadStart(String s, String s1) {

    }

    /**
     * Empty override, so this hook triggers nothing. Failure reports reach the listener only from
     * the deliver callback, the adapters and the load methods.
     */
    @Override
    public void onAdLoadFailed(String s, String s1, int i, String s2) {

    }
}
