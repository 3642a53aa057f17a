/*
 * Shows a splash ad through TTAdManagerHolder's ad loader and then hands control back to the host
 * activity. onCreateView builds the views, arms a 3-second fallback on the main-thread handler and
 * starts loadSplashAd. The load callbacks and the fallback each end in the host's
 * onSpleashAdFailed or in jumpToMain. adLoaded is shared between the callbacks and the fallback.
 * canJump is shared with onPause and onResume, so a jump that found no known host is retried on
 * the next resume.
 */
package com.jalvira.yyhouse.view.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalvira.JZSS;
import com.jalvira.adcsj.AdIdUtil;
import com.jalvira.adcsj.TTAdManagerHolder;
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

public class AdCsjFragment extends BaseFragment {
    private FrameLayout splashContainer;
    private ImageView splashHolder;
    public boolean canJump = false;
    private TTAdNative adNative;
    /**
     * Written only by the load and show callbacks; the fallback runnable reads it to decide
     * whether to give up on the ad.
     */
    private boolean adLoaded = false;

    private static final String[] storagePermissions = {
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
    };

    /**
     * Bound to the main looper so the fallback runs on the UI thread; onDestroy clears it so the
     * fallback cannot fire after the fragment is gone.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Storage permissions are collected only when Utility.getInstallTimeMillis returns more
        // than 12 * 60 * 60 * 1000 = 43,200,000 ms. Otherwise missingPermissions stays empty and
        // the phone-state request below is skipped.
        if (Utility.getInstallTimeMillis(getContext()) > 12 * 60 * 60 * 1000) {
            collectMissingPermissions();
        }
        View v = inflater.inflate(R.layout.fragment_ad_csj, container, false);
        splashContainer = v.findViewById(R.id.splash_container);
        splashHolder = v.findViewById(R.id.splash_holder);
        adNative = TTAdManagerHolder.get().createAdNative(getContext());

        // If no ad has loaded after 3000 ms, the host activity's failure handler runs, or
        // jumpToMain when the host is neither IntroActivity nor WrapActivity. If an ad did load,
        // the handler's pending messages are dropped instead.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e("AD_DEMO——CSJ", "超时时间到  adLoaded=" + adLoaded);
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
        // READ_PHONE_STATE is requested only when at least one storage permission is missing and
        // GDTAppPosUtil returns a non-empty app id; the ad load below does not wait for the
        // answer.
        if (!missingPermissions.isEmpty() && !TextUtils.isEmpty(GDTAppPosUtil.getAppId("com.huishuaka.fangdai"))) {
            requestPhoneState();
        }

        loadSplashAd();
        return v;
    }

    private void loadSplashAd() {
        ADReporter.getInstance(getActivity()).runOpenAdReportRequest("csj");
        YARuler.getInstance(App.getApp())
                .update(YARuler.RULER_TYPE_SPLASH, YARuler.RULER_AAD_NAME_CSJ, YARuler.RULER_ASK);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdIdUtil.getCodeId(getContext()))
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        JZSS.onEventValue(getContext(), "S1_screen_ad_csj", "S1_穿山甲_开屏广告加载", "status", "200");
        // The int passed after the listener is the SDK's load timeout, the same 3000 ms as the
        // fallback delay armed in onCreateView.
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {

            // A load error reports status "2". While the fragment is attached, the host decides
            // what happens next; a detached fragment, or any exception while reaching the host,
            // falls back to jumpToMain.
            @MainThread
            @Override
            public void onError(int i, String s) {
                Log.e("AD_DEMO——CSJ", "code  message= " + i + "  " + s);
                ADReporter.getInstance(getActivity()).runOpenAdReportRequestStatus("csj", "2");
                adLoaded = false;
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

            // Unlike onError, a timeout skips the host's failure handler and goes straight to
            // jumpToMain.
            @MainThread
            @Override
            public void onTimeout() {
                ADReporter.getInstance(getActivity()).runOpenAdReportRequestStatus("csj", "2");
                adLoaded = false;
                jumpToMain();
            }

            // The placeholder becomes INVISIBLE, which keeps its layout space, and the container
            // is emptied before the ad view is added, so the ad view is its only child.
            @MainThread
            @Override
            public void onSplashAdLoad(final TTSplashAd ttSplashAd) {
                ADReporter.getInstance(getActivity()).runOpenAdReportRequestStatus("csj", "1");
                adLoaded = true;
                splashHolder.setVisibility(View.INVISIBLE);
                View view = ttSplashAd.getSplashView();
                splashContainer.removeAllViews();
                splashContainer.addView(view);
                ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        ADReporter.getInstance(getActivity()).runOpenAdReportControl("csj", "2");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        adLoaded = true;
                        ADReporter.getInstance(getActivity()).runOpenAdReportControl("csj", "1");
                        ADReporter.getInstance(getActivity()).runOpenAdReportControl("csj", "4");
                    }

                    // Skipping the ad and letting its countdown end both leave through jumpToMain.
                    @Override
                    public void onAdSkip() {
                        jumpToMain();
                    }

                    @Override
                    public void onAdTimeOver() {
                        jumpToMain();
                    }
                });
            }
        }, 3000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // canJump is already true here only if jumpToMain set it while the fragment was paused,
        // because onPause cleared it; that jump is retried now.
        if (canJump) {
            jumpToMain();
        }
        canJump = true;
    }


    @Override
    public void onPause() {
        super.onPause();
        canJump = false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Each known host type goes to its gotoMain with an empty string and false. Any other host
     * only sets canJump, so the next onResume tries again.
     */
    private void jumpToMain() {
        if (getActivity() instanceof IntroActivity)//那么需要启动主页面
        {
            IntroActivity activity = (IntroActivity) getActivity();
            if (activity != null) {
                activity.gotoMain("", false);
            } else {
                canJump = true;
            }
        } else if (getActivity() instanceof WrapActivity) {
            WrapActivity activity = (WrapActivity) getActivity();
            if (activity != null) {
                activity.gotoMain("", false);
            } else {
                canJump = true;
            }
        } else {
            canJump = true;
        }

    }

    /**
     * Field initializers run before onCreateView, so the list exists even when collection is
     * skipped. Entries are appended on each qualifying onCreateView and never removed.
     */
    private List<String> missingPermissions = new ArrayList<>();

    private void collectMissingPermissions() {
        for (String perStr : storagePermissions) {
            if (ContextCompat.checkSelfPermission(getActivity(), perStr) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(perStr);
            }
        }
    }

    private void requestPhoneState() {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.request(Manifest.permission.READ_PHONE_STATE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // the result is not used
                        aBoolean.booleanValue();
                    }
                });
    }
}
