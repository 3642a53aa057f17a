/*
 * Shows a splash ad loaded through FSSplashAdLoader and then returns control to the host activity.
 * On API 23 and later, onCreateView loads the ad only after READ_PHONE_STATE is granted; a refusal
 * skips the ad. The loader's callback puts the ad view into the container, reports each stage, and
 * on close or failure routes to jumpToMain or the host's failure handler. canJump, shared with
 * onPause and onResume, holds back the close-time jump until the fragment is resumed.
 */
package com.jalvira.yyhouse.view.fragment;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.milavia.xm.ad.FSThirdAd;
import com.milavia.xm.ad.adloader.FSSplashAdLoader;
import com.milavia.xm.ad.callback.FSSplashAdCallBack;
import com.milavia.xm.ad.fsadview.FSSplashAD;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalvira.JZSS;
import com.jalvira.adfengx.FxAppPosUtil;
import com.jalvira.anbui.view.fragment.BaseFragment;
import com.jalvira.yyhouse.App;
import com.jalvira.yyhouse.R;
import com.jalvira.yyhouse.utils.Utility;
import com.jalvira.yyhouse.view.activity.IntroActivity;
import com.jalvira.yyhouse.view.activity.WrapActivity;
import com.jalvira.yyhouse.vm.YARuler;
import com.jalvira.yyhouse.vm.report.ADReporter;

import io.reactivex.functions.Consumer;

import java.util.List;

public class AdFengXFragment extends BaseFragment {
    private RelativeLayout splashContainer;
    private ImageView splashHolder;
    private FSSplashAdLoader splashAdLoader;
    private FSSplashAD splashAd;
    /**
     * True while the fragment is resumed and false while it is paused; tryJumpToMain also sets it
     * to record a close that happened during a pause.
     */
    public boolean canJump = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RelativeLayout v = (RelativeLayout) inflater.inflate(R.layout.fragment_ad_fx, container, false);
        splashContainer = v.findViewById(R.id.splash_container);
        splashHolder = v.findViewById(R.id.splash_holder);

        // Below API 23, permissions are granted at install time, so no runtime request is made
        // before loading.
        if (Build.VERSION.SDK_INT < 23) {
            loadSplashAd();
        } else {
            requestPhonePermission();
        }
        return v;
    }

    private void loadSplashAd() {
        ADReporter.getInstance(getActivity()).runOpenAdReportRequest("fengx");
        YARuler.getInstance(App.getApp())
                .update(YARuler.RULER_TYPE_SPLASH, YARuler.RULER_AAD_NAME_FENGX, YARuler.RULER_ASK);
        JZSS.onEventValue(getContext(), "S1_screen_ad_fengxing", "S1_风行_开屏广告加载", "status", "200");
        splashAdLoader = new FSSplashAdLoader(getActivity());
        // Each stage reports to ADReporter and sends JZSS its own status value: 200 when loading
        // starts, 203 on load success, 204 on show, 205 on click and 400 on failure.
        FSSplashAdCallBack callBack = new FSSplashAdCallBack() {
            // The delivered ad view is added to the container and kept in splashAd so the
            // lifecycle methods can pause, resume and destroy it.
            @Override
            public void onCreate(FSSplashAD fsSplashAD) {
                Log.e("AD_DEMO——FX", "onADLoaded  ");
                ADReporter.getInstance(getActivity()).runOpenAdReportRequestStatus("fengx", "1");
                splashHolder.setVisibility(View.INVISIBLE);
                splashContainer.addView(fsSplashAD);
                splashAd = fsSplashAD;
            }

            @Override
            public void onADShow() {
                Log.e("AD_DEMO——FX", "onADShow");
                ADReporter.getInstance(getActivity()).runOpenAdReportControl("fengx", "1");
                JZSS.onEventValue(getContext(), "S1_screen_ad_fengxing", "S1_风行_开屏广告加载", "status", "204");
            }

            @Override
            public void onAdLoadSuccess() {
                Log.i("AD_DEMO——FX", "onADExposure");
                JZSS.onEventValue(getContext(), "S1_screen_ad_fengxing", "S1_风行_开屏广告加载", "status", "203");
                ADReporter.getInstance(getActivity()).runOpenAdReportControl("fengx", "4");
            }

            @Override
            public void onCreateThirdAD(List<FSThirdAd> list) {

            }

            @Override
            public void onClick() {
                Log.i("AD_DEMO——FX", "onADClicked");
                ADReporter.getInstance(getActivity()).runOpenAdReportControl("fengx", "2");
                JZSS.onEventValue(getContext(), "S1_screen_ad_fengxing", "S1_风行_开屏广告加载", "status", "205");
            }

            @Override
            public void onZoomOut() {

            }

            // Closing does not jump directly; tryJumpToMain leaves only when the fragment is
            // resumed.
            @Override
            public void onClose() {
                Log.i("AD_DEMO——FX", "onClose");
                tryJumpToMain();
            }

            // An attached fragment lets the host's onSpleashAdFailed decide; a detached fragment,
            // or an exception while reaching the host, falls back to jumpToMain.
            @Override
            public void onAdLoadedFail(int code, String msg) {
                Log.e("AD_DEMO——FX", "onADError  " + code + msg);
                ADReporter.getInstance(getActivity()).runOpenAdReportRequestStatus("fengx", "2");
                JZSS.onEventValue(getContext(), "S1_screen_ad_fengxing", "S1_风行_开屏广告加载", "status", "400");
                try {
                    if (isAdded()) {
                        if (getActivity() instanceof IntroActivity) {
                            ((IntroActivity) getActivity()).onSpleashAdFailed();
                        } else if (getActivity() instanceof WrapActivity) {
                            ((WrapActivity) getActivity()).onSpleashAdFailed();
                        } else {
                            jumpToMain();
                        }
                    } else {
                        jumpToMain();
                    }
                } catch (Exception e) {
                    jumpToMain();
                }
            }

            @Override
            public void onAdsTimeUpdate(int i) {
                Log.e("AD_DEMO——FX", "onAdsTimeUpdate  " + i);
            }
        };
        // loadAD is reached only directly below API 23 or after a grant, so on newer systems
        // Utility.getIMEI runs only once READ_PHONE_STATE has been granted.
        splashAdLoader.loadAD(FxAppPosUtil.getSplashPosId("com.huishuaka.fangdai"), Utility.getIMEI(getActivity()), callBack);
    }

    private void requestPhonePermission() {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.request(Manifest.permission.READ_PHONE_STATE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        // A refusal skips the ad, and jumpToMain is attempted only while the
                        // fragment is attached.
                        if (granted) {
                            loadSplashAd();
                        } else {
                            if (isAdded()) {
                                jumpToMain();
                            }
                        }
                    }
                });
    }

    /**
     * When the host is neither IntroActivity nor WrapActivity, nothing happens and no retry is
     * recorded.
     */
    private void jumpToMain() {
        if (getActivity() instanceof IntroActivity)//那么需要启动主页面
        {
            IntroActivity activity = (IntroActivity) getActivity();
            if (activity != null) {
                activity.gotoMain("", false);
            }
        } else if (getActivity() instanceof WrapActivity) {
            WrapActivity activity = (WrapActivity) getActivity();
            if (activity != null) {
                activity.gotoMain("", false);
            }
        }
    }

    /**
     * If the ad closes while the fragment is resumed, canJump is true and the jump happens at
     * once. If it closes while paused, canJump is false, so it becomes true, and the next onResume
     * sees that and calls back here to jump.
     */
    private void tryJumpToMain() {
        if (canJump) {
            jumpToMain();
        } else {
            canJump = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        canJump = false;
        // splashAd is null until onCreate delivers the ad, so pausing before then only clears
        // canJump.
        if (splashAd != null) {
            splashAd.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // canJump can be true here only if tryJumpToMain recorded a close during the pause,
        // because onPause cleared it.
        if (canJump) {
            tryJumpToMain();
        }
        canJump = true;
        if (splashAd != null) {
            splashAd.onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (splashAd != null) {
            splashAd.destroy();
        }
    }
}
