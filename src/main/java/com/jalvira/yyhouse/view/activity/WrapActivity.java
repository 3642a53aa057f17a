/*
 * Shows a splash screen on a repeat launch and then finishes. The screen asks AppDataViewModel
 * which splash source to use: "gdt", "csj" and "fengx" each add their ad fragment, while null or
 * any other value shows an intro image cached on disk. Every exit, including onSpleashAdFailed
 * from OnAdLoadedFailedListener, goes through gotoMain. gotoMain keeps one pending runnable on a
 * main-looper handler, which can route to a URL and then finish the activity.
 */
package com.jalvira.yyhouse.view.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jalvira.JZSS;
import com.jalvira.anbcm.router.AnbRouter;
import com.jalvira.anbcm.utils.AnbcmUtils;
import com.jalvira.anbdata.data.local.SpDataManager;
import com.jalvira.anbui.view.activity.BaseActivity;
import com.jalvira.yyhouse.R;
import com.jalvira.yyhouse.listener.OnAdLoadedFailedListener;
import com.jalvira.yyhouse.utils.LogUtil;
import com.jalvira.yyhouse.utils.Utility;
import com.jalvira.yyhouse.view.fragment.AdCsjFragment;
import com.jalvira.yyhouse.view.fragment.AdFengXFragment;
import com.jalvira.yyhouse.view.fragment.AdGDTFragment;
import com.jalvira.yyhouse.vm.AppDataImpl;
import com.jalvira.yyhouse.vm.AppDataViewModel;
import com.jalvira.yyhouse.vm.DataHelp;
import com.jalvira.yyhouse.vm.ViewModelFactory;
import com.jalvira.yyhouse.vm.YARuler;

import java.net.URLEncoder;

/**
 * 二次启动的开屏页
 */
public class WrapActivity extends BaseActivity implements OnAdLoadedFailedListener {

    /**
     * Debug logger used only to record each value the launch-info LiveData delivers.
     */
    private LogUtil logger = new LogUtil();

    private ImageView introImage;
    private View skipView;

    private AppDataViewModel viewModel;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this be started from a non-Activity context such as the
     * application.
     */
    public static void into(Context context) {
        Intent i = new Intent(context, WrapActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.intro_activity);

        introImage = (ImageView) findViewById(R.id.intro_image);
        skipView = findViewById(R.id.intro_skip);

        AppDataImpl dm = new AppDataImpl(DataHelp.getInstance());
        // The factory supplies an AppDataImpl backed by DataHelp, and the view model is scoped to
        // this activity.
        viewModel = ViewModelProviders.of(this, new ViewModelFactory(dm)).get(AppDataViewModel.class);
        loadLaunchAd();
    }

    private void loadLaunchAd() {
        observeLaunchInfo();
    }

    private void observeLaunchInfo() {
        // The analytics event is logged each time observation starts, before any launch info
        // arrives.
        JZSS.onEvent(this, "S2_reload_app_screen", "二次启动");
        // The observer is bound to this activity's lifecycle; onChanged runs for each value
        // delivered while the activity is started, and each run starts a new ad or intro branch.
        viewModel.getLaunchInfo(YARuler.RULER_TYPE_SPLASH).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                logger.d("开始获取广告  onChanged: " + s);
                if (s != null) {
                    showAdByType(s);
                } else {
                    showIntroImage();
                }
            }
        });
    }

    private void showAdByType(String adType) {
        // Matching is exact and case-sensitive, so a value like "GDT" falls through to the intro
        // image.
        if (TextUtils.equals(adType, "gdt")) {
            showGdtAd();
        } else if (TextUtils.equals(adType, "csj")) {
            showCsjAd();
        } else if (TextUtils.equals(adType, "fengx")) {
            showFengxAd();
        }else {
            showIntroImage();
        }
    }

    private void showGdtAd() {
        AdGDTFragment imgFragment = new AdGDTFragment();
        // Each ad fragment is added into R.id.intro_parent; commitAllowingStateLoss does not throw
        // if the activity state has already been saved.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.intro_parent, imgFragment)
                .commitAllowingStateLoss();
    }

    private void showCsjAd() {
        AdCsjFragment csjFragment = new AdCsjFragment();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.intro_parent, csjFragment)
                .commitAllowingStateLoss();
    }

    private void showFengxAd() {
        AdFengXFragment fengxFragment = new AdFengXFragment();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.intro_parent, fengxFragment)
                .commitAllowingStateLoss();
    }

    private void showIntroImage() {
        // The image is loaded from the external cache file named after the URL stored under
        // INTROPAGE_KEY, not fetched from the network.
        String url = (String) SpDataManager.getInstance().get("INTROPAGE_KEY", "");
        if (!TextUtils.isEmpty(url)) {
            String path=getExternalCacheDir() + Utility.getDownloadFileNameByUrl(url);
            Glide.with(this)
                    .load(path)
                    .crossFade()
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            super.onLoadFailed(e, errorDrawable);
                            // Both keys are cleared on a load failure, so the next launch finds an
                            // empty URL and goes straight to the 3000 ms exit.
                            SpDataManager.getInstance().put("INTROPAGE_KEY", "");
                            SpDataManager.getInstance().put("INTROPAGE_TARGET_KEY", "");
                            gotoMain("", true);
                        }

                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            //加载完成
                            introImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String url = (String) SpDataManager.getInstance().get("INTROPAGE_TARGET_KEY", "");
                                    // Encoding keeps the target's own ? and & inside the single
                                    // urlKey value, e.g. "p?a=1&b=2" becomes "p%3Fa%3D1%26b%3D2".
                                    url = "/anbcm/webkit?urlKey=" + URLEncoder.encode(url);
                                    gotoMain(url, false);
                                    AnbcmUtils.doEvent(WrapActivity.this, "启动页广告点击", url);
                                }
                            });
                            // Skip appears only after the image has loaded, and it finishes after
                            // 10 ms without routing.
                            skipView.setVisibility(View.VISIBLE);
                            skipView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    gotoMain("", false);
                                }
                            });
                            introImage.setImageDrawable(resource);
                            // Schedules the default exit 3000 ms after the image shows; a tap or
                            // skip within that time replaces it.
                            gotoMain("", true);
                        }
                    });
        }else {
            gotoMain("", true);
        }
    }

    /**
     * Main-looper handler shared by all gotoMain calls, so clearing it removes any earlier pending
     * exit.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    public void gotoMain(final String jumpUrl, boolean postDelayed) {
        // No-op once the activity is finishing, so a late ad or image callback schedules nothing
        // more.
        if (isFinishing()) {
            return;
        }

        // Only the latest call takes effect: for example, an automatic exit scheduled for 3000 ms
        // and then a skip at 1000 ms leave only the 10 ms exit, so finish and routing run once.
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Routing happens before finish; an empty URL just finishes.
                if (!TextUtils.isEmpty(jumpUrl)) {
                    AnbRouter.router2PageByUrl(WrapActivity.this, jumpUrl);
                }
                finish();
            }
        }, postDelayed ? 3000 : 10);
    }

    private boolean firstLaunch=true;

    @Override
    public void onSpleashAdFailed() {
        // A failed ad exits after 10 ms without routing anywhere.
        Log.e("ForegroundCallbacks","二次开平广告失败，进入首页");
        gotoMain("",false);
    }
}
