/*
 * Shows a splash ad from the bundled ad SDK, then hands control back to the hosting activity.
 * onCreateView inflates the layout, may request missing storage permissions, starts a 3-second
 * fallback timer and calls fetchSplashAd. The SplashAD that fetchSplashAd creates reports back
 * through the SplashADListener methods on this same object. The adLoaded flag, set by the load and
 * exposure callbacks, tells the timer whether the attempt failed. Failure paths call the host's
 * onSpleashAdFailed or jumpToMain, and canJump lets a jump that found no known host be retried on
 * the next resume.
 */
package com.jalvira.yyhouse.view.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalvira.JZSS;
import com.jalvira.adgdt.GDTAppPosUtil;
import com.jalvira.anbui.view.fragment.BaseFragment;
import com.jalvira.yyhouse.App;
import com.jalvira.yyhouse.R;
import com.jalvira.yyhouse.utils.Utility;
import com.jalvira.yyhouse.view.activity.IntroActivity;
import com.jalvira.yyhouse.view.activity.WrapActivity;
import com.jalvira.yyhouse.vm.YARuler;
import com.jalvira.yyhouse.vm.report.ADReporter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class AdGDTFragment extends BaseFragment implements SplashADListener {
    private static final String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Set by onResume, and by jumpToMain when no known host can take the jump. onPause clears it.
     * While it is true, the next onResume calls jumpToMain again.
     */
    public boolean canJump = false;
    private ImageView splashHolder;
    private SplashAD splashAD;

    /**
     * Becomes true on onADLoaded or onADExposure. The fallback timer reads it to decide whether
     * the ad attempt failed.
     */
    private boolean adLoaded = false;

    /**
     * Main-looper handler for the fallback timer. onDestroy removes its pending callbacks so the
     * timer cannot fire after the fragment is gone.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private List<String> missingPermissions = new ArrayList<>();

    /**
     * Appends each storage permission whose check is not PERMISSION_GRANTED. When everything is
     * granted the list stays empty and no request is made.
     */
    private void collectMissingPermissions() {
        for (String storagePermission : storagePermissions) {
            if (ContextCompat.checkSelfPermission(getActivity(), storagePermission) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(storagePermission);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Permissions are only collected when Utility.getInstallTimeMillis returns more than 12 ×
        // 60 × 60 × 1000 = 43,200,000 ms. Otherwise missingPermissions stays empty.
        if (Utility.getInstallTimeMillis(getContext()) > 12 * 60 * 60 * 1000) {
            collectMissingPermissions();
        }
        RelativeLayout view = (RelativeLayout) inflater.inflate(R.layout.fragment_ad_gdt, container, false);
        ViewGroup container2 = (ViewGroup) view.findViewById(R.id.splash_container);
        splashHolder = (ImageView) view.findViewById(R.id.splash_holder);
        // Three seconds after the view is created, if neither load nor exposure has been reported,
        // the host is told the ad failed, or jumpToMain runs for other hosts. If the ad did load,
        // every pending callback and message on the handler is dropped instead.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e("AD_DEMO——GDT", "超时时间到  adLoaded=" + adLoaded);

                if (!adLoaded) {
                    if (getActivity() instanceof IntroActivity) {
                        ((IntroActivity) getActivity()).onSpleashAdFailed();
                    } else if (getActivity() instanceof WrapActivity) {
                        ((WrapActivity) getActivity()).onSpleashAdFailed();
                    } else {
                        jumpToMain();
                    }
                } else {
                    handler.removeCallbacksAndMessages(null);
                }
            }
        }, 3000);
        // Runs only with at least one missing permission and a non-empty app id. The request is
        // asynchronous, so the fetch below starts without waiting for the user's answer.
        if (!missingPermissions.isEmpty()&&!TextUtils.isEmpty(GDTAppPosUtil.getAppId("com.huishuaka.fangdai"))) {
            requestMissingPermissions();
        }
        fetchSplashAd(this.getActivity(), container2, GDTAppPosUtil.getSplashPosId("com.huishuaka.fangdai"), this, 3000);
        return view;
    }

    /**
     * Records a splash-slot ask with YARuler and sends the open-ad report and analytics event
     * before creating the SplashAD. fetchAndShowIn then loads the ad into adContainer and drives
     * the listener callbacks below.
     */
    private void fetchSplashAd(Activity activity, ViewGroup adContainer, String posID, SplashADListener adListener, int fetchDelay) {
        YARuler sRuler = YARuler.getInstance(App.getApp());
        sRuler.update(YARuler.RULER_TYPE_SPLASH, YARuler.RULER_AAD_NAME_GDT, YARuler.RULER_ASK);

        ADReporter.getInstance(getActivity()).runOpenAdReportRequest("gdt");
        JZSS.onEventValue(getContext(), "S1_screen_ad_gdt", "S1_广点通_开屏广告加载", "status", "200");
        splashAD = new SplashAD(activity, posID, adListener, fetchDelay);
        splashAD.fetchAndShowIn(adContainer);
    }


    @Override
    public void onADPresent() {
        Log.e("AD_DEMO——GDT", "SplashADPresent");
        // Hides the placeholder image once the ad is on screen.
        splashHolder.setVisibility(View.INVISIBLE);
        ADReporter.getInstance(getActivity()).runOpenAdReportRequestStatus("gdt", "1");
    }

    @Override
    public void onADClicked() {
        ADReporter.getInstance(getActivity()).runOpenAdReportControl("gdt", "2");
        Log.e("AD_DEMO——GDT", "SplashADClicked");
    }


    @Override
    public void onADTick(long millisUntilFinished) {
        Log.e("AD_DEMO——GDT", "SplashADTick " + millisUntilFinished + "ms");
    }

    @Override
    public void onADExposure() {
        // Exposure also counts as loaded, so the fallback timer reports no failure for an ad
        // already shown.
        adLoaded = true;
        ADReporter.getInstance(getActivity()).runOpenAdReportControl("gdt", "4");
        Log.e("AD_DEMO——GDT", "SplashADExposure");
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        adLoaded = true;
        ADReporter.getInstance(getActivity()).runOpenAdReportControl("gdt", "1");
        Log.e("AD_DEMO——GDT", "onADLoaded");
    }

    @Override
    public void onADDismissed() {
        Log.e("AD_DEMO——GDT", "SplashADDismissed");
        jumpToMain();
    }


    @Override
    public void onNoAD(AdError adError) {
        ADReporter.getInstance(getActivity()).runOpenAdReportRequestStatus("gdt", "2");
        Log.e("AD_DEMO——GDT", String.format("LoadSplashADFail, eCode=%d, errorMsg=%s", adError.getErrorCode(), adError.getErrorMsg()));
        // When the fragment is attached, the host is told of the failure the same way the fallback
        // timer does it. When the fragment is detached, or that call throws, jumpToMain runs
        // instead.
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
    public void onPause() {
        super.onPause();
        canJump = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume only arms canJump. A later resume jumps only if jumpToMain set canJump
        // while the fragment was paused.
        if (canJump) {
            jumpToMain();
        }
        canJump = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * IntroActivity and WrapActivity hosts get gotoMain("", false). For any other host, and for no
     * activity at all (instanceof is false on null), only canJump is set, so onResume can retry.
     */
    private void jumpToMain() {
        if (getActivity() instanceof IntroActivity) {
            IntroActivity introActivity = (IntroActivity) getActivity();
            if (introActivity != null) {
                introActivity.gotoMain("", false);
            } else {
                canJump = true;
            }
        } else if (getActivity() instanceof WrapActivity) {
            WrapActivity wrapActivity = (WrapActivity) getActivity();
            if (wrapActivity != null) {
                wrapActivity.gotoMain("", false);
            } else {
                canJump = true;
            }
        } else {
            canJump = true;
        }
    }

    @SuppressLint("CheckResult")
    private void requestMissingPermissions() {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        // Permission results, granted or denied, only log. Navigation is left to the splash ad
        // callbacks and the fallback timer.
        rxPermissions.requestEach(missingPermissions.toArray(new String[missingPermissions.size()]))
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        Log.e("AD_DEMO——GDT", "permission " + permission.name + " granted=" + permission.granted);
                    }
                });
    }
}
