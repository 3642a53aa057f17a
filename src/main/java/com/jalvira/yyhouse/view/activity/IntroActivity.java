/*
 * Runs the launch screen: it sets the privacy and agreement URLs, may hold everything behind a
 * privacy dialog, then starts analytics, fires a start-configuration request, and picks one of
 * three screens. The choices are a one-time intro (GIF or IntroFragment), a splash ad fragment
 * chosen by the view model, or a cached splash image. The non-ad paths leave through gotoMain,
 * which keeps a single pending launch of MainActivity on the main-thread handler, so the latest
 * call decides the delay and the push URL. Ad fragments report failure through onSpleashAdFailed,
 * which allows one retry before giving up.
 */
package com.jalvira.yyhouse.view.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jalvira.JZSS;
import com.jalvira.anbcm.login.LoginMgr;
import com.jalvira.anbcm.netproxy.HttpRequest;
import com.jalvira.anbcm.utils.AnbcmUtils;
import com.jalvira.anbdata.data.local.SpDataManager;
import com.jalvira.anbdata.data.net.subscriber.BaseSubscriber;
import com.jalvira.anbui.view.activity.BaseActivity;
import com.jalvira.housemodule.utils.HouseNetConfig;
import com.jalvira.yyhouse.App;
import com.jalvira.yyhouse.BuildConfig;
import com.jalvira.yyhouse.R;
import com.jalvira.yyhouse.bean.SourceMsg;
import com.jalvira.yyhouse.bean.StartBean;
import com.jalvira.yyhouse.listener.OnAdLoadedFailedListener;
import com.jalvira.yyhouse.utility.SourceUtil;
import com.jalvira.yyhouse.utils.Constants;
import com.jalvira.yyhouse.utils.LogUtil;
import com.jalvira.yyhouse.utils.PreferenceUtil;
import com.jalvira.yyhouse.utils.SwitchUtils;
import com.jalvira.yyhouse.utils.Utility;
import com.jalvira.yyhouse.view.fragment.AdCsjFragment;
import com.jalvira.yyhouse.view.fragment.AdFengXFragment;
import com.jalvira.yyhouse.view.fragment.AdGDTFragment;
import com.jalvira.yyhouse.view.fragment.IntroFragment;
import com.jalvira.yyhouse.vm.AppDataImpl;
import com.jalvira.yyhouse.vm.AppDataViewModel;
import com.jalvira.yyhouse.vm.DataHelp;
import com.jalvira.yyhouse.vm.ViewModelFactory;
import com.jalvira.yyhouse.vm.YARuler;
import com.jalvira.yyhouse.vm.report.PoolThreadManager;
import com.jalvira.yyhouse.widget.SecretAlertDialog;

import java.net.URLEncoder;

public class IntroActivity extends BaseActivity implements OnAdLoadedFailedListener {
    private static String TAG = "IntroActivity";
    /**
     * Delay in milliseconds used by gotoMain when its delay flag is true; otherwise the launch is
     * posted after 10 ms.
     */
    private final int splashDelay = 3000;
    private ImageView introImage;
    private View skipView, experienceView;
    private LogUtil logger = new LogUtil();
    /**
     * Holds only the pending MainActivity launch; gotoMain and onDestroy both clear it, so at most
     * one launch is ever queued.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    private AppDataViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.intro_activity);
        introImage = (ImageView) findViewById(R.id.intro_image);
        skipView = findViewById(R.id.intro_skip);
        experienceView = findViewById(R.id.intro_experience_now);

        AppDataImpl appDataLive = new AppDataImpl(DataHelp.getInstance());
        ViewModelFactory viewFactory = new ViewModelFactory(appDataLive);
        viewModel = ViewModelProviders.of(this, viewFactory).get(AppDataViewModel.class);
        // initUrls runs before either branch, so LoginMgr has its URLs whether or not the dialog
        // is shown; while the flag is true, analytics and page selection wait for the user to
        // accept.
        boolean needShowPrivacy = PreferenceUtil.getSpBoolean(this, "SP_NEED_PRICACY_DIALOG");
        initUrls();
        if (needShowPrivacy) {
            showPrivacyDialog();
        } else {
            initStatisticsAndNext();
        }
    }

    private void initUrls() {
        // Any exception here, including a null source message, is swallowed so startup continues
        // with the URLs left unset.
        try {
            String appName = getResources().getString(R.string.app_name);
            SourceMsg sourceMsg = SourceUtil.getSourceMsg(this);
            // Example: with appCompany null and app name "X", the result is PRIVACY_URL followed
            // by "?companyName=Example Corp&appName=X".
            String privacyUrl = Constants.PRIVACY_URL + "?companyName=" +
                    (sourceMsg.appCompany != null ? sourceMsg.appCompany : "Example Corp") +
                    "&appName=" + appName;

            String agreementUrl = Constants.AGREEMENT_URL + "?appName=" + appName;
            LoginMgr.getInstance().setPrivacyUrl(privacyUrl);
            LoginMgr.getInstance().setAgreementUrl(agreementUrl);
        } catch (Exception e) {
        }
    }

    private void showPrivacyDialog() {
        SecretAlertDialog dialog = new SecretAlertDialog(this);
        dialog.setPositiveButton("同意", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Accepting runs the deferred app initialisation first, then clears the flag so
                // later launches skip the dialog, then continues the normal startup path.
                App.getApp().appInit();
                PreferenceUtil.setSpBoolean(IntroActivity.this, "SP_NEED_PRICACY_DIALOG", false);
                initStatisticsAndNext();
            }
        }).setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Refusing ends the whole process rather than just finishing this activity.
                System.exit(0);
            }
        }).show();
    }

    /**
     * The config request is asynchronous and not awaited; page selection starts right after it is
     * sent.
     */
    private void initStatisticsAndNext() {
        SourceMsg sourceMsg = SourceUtil.getSourceMsg(this);
        JZSS.onEvent(this, "S2_start_app_screen", "首页启动");
        StatService.autoTrace(this);
        // The value passed as OAID comes from Utility.getUUID rather than from a separate OAID
        // lookup.
        StatService.setOaid(this, Utility.getUUID(this));
        StatService.onPageStart(this, "启动页");
        //设置渠道
        StatService.setAppChannel(this, sourceMsg.channel, true);
        //提交数据
        StatService.start(this);

        PoolThreadManager.getInstance().init(this);

        requestStartConfig();
        chooseIntroPage();
    }

    private void chooseIntroPage() {
        // The intro shows only when the build enables it and INTRO_HASVIEWED_101 is still empty;
        // that key is written as "1" only when the user leaves the intro, so it normally appears
        // once.
        boolean shouldShowIntro = com.jalvira.yyhouse.BuildConfig.SHOW_INTRO;
        String hasShowStr = (String) SpDataManager.getInstance().get("INTRO_HASVIEWED_101", "");
        if (shouldShowIntro && TextUtils.isEmpty(hasShowStr)) {
            showIntroImage();
        } else {
            loadSplashAd();
        }
    }

    private void loadSplashAd() {
        // The LiveData is observed with this activity's lifecycle. A null type falls back to the
        // cached splash image; any other value goes to showAdByType.
        viewModel.getLaunchInfo(YARuler.RULER_TYPE_SPLASH).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String type) {
                logger.d("开始获取广告  onChanged: " + type);
                if (type != null) {
                    showAdByType(type);
                } else {
                    showCachedIntroPage();
                }
            }
        });
    }
    /**
     * Lets onSpleashAdFailed ask for a second ad only once; any later failure goes straight to the
     * main screen.
     */
    private boolean firstAdRequest = true;

    @Override
    public void onSpleashAdFailed() {
        // Example: the first failure sets the flag false and observes getNextAd; if that ad also
        // fails, this call takes the else branch and launches after 10 ms.
        if (firstAdRequest) {
            firstAdRequest = false;
            viewModel.getNextAd(YARuler.RULER_TYPE_SPLASH).observe(this, new Observer<String>() {
                @Override
                public void onChanged(String type) {
                    logger.d("二次请求 开始获取广告  onChanged: " + type);
                    if (type != null) {
                        showAdByType(type);
                    } else {
                        gotoMain("", false);
                    }
                }
            });
        } else {
            logger.d("二次请求结束 开始获取广告 进入主页 ");
            gotoMain("", false);
        }
    }

    /**
     * Any value other than the three known types, including an empty string, uses the cached
     * splash image instead of an ad.
     */
    private void showAdByType(String type) {
        if (TextUtils.equals(type, "gdt")) {
            showGdtAd();
        } else if (TextUtils.equals(type, "csj")) {
            showCsjAd();
        } else if (TextUtils.equals(type, "fengx")) {
            showFengxAd();
        } else {
            showCachedIntroPage();
        }
    }

    private void showGdtAd() {
        AdGDTFragment fragment = new AdGDTFragment();
        // commitAllowingStateLoss keeps the add from throwing if the activity state has already
        // been saved; each ad fragment is added to intro_parent.
        getSupportFragmentManager().beginTransaction().add(R.id.intro_parent, fragment).commitAllowingStateLoss();
    }

    private void showCsjAd() {
        AdCsjFragment fragment = new AdCsjFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.intro_parent, fragment).commitAllowingStateLoss();
    }

    private void showFengxAd() {
        AdFengXFragment fragment = new AdFengXFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.intro_parent, fragment).commitAllowingStateLoss();
    }

    private void showIntroImage() {
        final View.OnClickListener skipClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoMain("", false);
                // The viewed flag is written only here, so if the GIF fails to load the intro is
                // tried again on the next launch.
                SpDataManager.getInstance().put("INTRO_HASVIEWED_101", "1");
            }
        };
        int id = getIntroDrawableId();
        // getIntroDrawableId returns 0 when the resource lookup throws, which selects the
        // IntroFragment branch.
        if (id > 0) {
            Glide.with(this)
                    .load(id)
                    .asGif()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .crossFade()
                    .into(new SimpleTarget<GifDrawable>() {
                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            super.onLoadFailed(e, errorDrawable);
                            logger.e(TAG, "load intro bg failed " + e.getMessage());
                            // A failed GIF goes to the main screen after the 3 s delay without
                            // marking the intro as viewed.
                            gotoMain("", true);
                        }

                        @Override
                        public void onResourceReady(GifDrawable gifDrawable, GlideAnimation<? super GifDrawable>
                                glideAnimation) {
                            logger.i(TAG, "onResourceReady");
                            GifDecoder decoder = gifDrawable.getDecoder();
                            // Sums the per-frame delays in milliseconds to get one full play of
                            // the GIF; for example, 20 frames at 100 ms give 2000, and since the
                            // loop count is 1 the button appears just as playback ends.
                            int duration = 0;
                            for (int i = 0; i < gifDrawable.getFrameCount(); i++) {
                                duration += decoder.getDelay(i);
                            }

                            introImage.setImageDrawable(gifDrawable);
                            gifDrawable.setLoopCount(1);
                            gifDrawable.start();

                            showExperienceButton(duration, skipClickListener);
                        }
                    });
        } else {
            try {
                introImage.setVisibility(View.GONE);
                // IntroFragment receives the same listener, so its start button also marks the
                // intro as viewed and opens the main screen.
                IntroFragment introFragment = new IntroFragment();
                introFragment.setStartBtnCallBack(skipClickListener);
                getSupportFragmentManager().beginTransaction().add(R.id.intro_parent, introFragment)
                        .commitAllowingStateLoss();
            } catch (Exception e) {
            }
        }
    }

    private void showCachedIntroPage() {
        // INTROPAGE_KEY holds the image's download URL; the local file name is derived from it and
        // looked up under the external cache directory.
        String filePath = (String) SpDataManager.getInstance().get("INTROPAGE_KEY",
                "");
        if (!TextUtils.isEmpty(filePath)) {
            Glide.with(this).load(getExternalCacheDir() + Utility.getDownloadFileNameByUrl(filePath)).crossFade()
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            super.onLoadFailed(e, errorDrawable);
                            Log.e(TAG, "load bg failed " + e.getMessage());
                            // Clearing both keys on failure stops later launches from retrying a
                            // cached image that can't be loaded.
                            SpDataManager.getInstance().put("INTROPAGE_KEY", "");
                            SpDataManager.getInstance().put("INTROPAGE_TARGET_KEY", "");
                            gotoMain("", true);
                        }

                        @Override
                        public void onResourceReady(GlideDrawable glideDrawable, GlideAnimation<? super GlideDrawable>
                                glideAnimation) {
                            introImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The target URL is read when the image is tapped, encoded as
                                    // urlKey, and reaches MainActivity as the PUSH_KEY extra.
                                    String url = "/anbcm/webkit?urlKey=" + URLEncoder.encode((String) SpDataManager
                                            .getInstance().get("INTROPAGE_TARGET_KEY", ""));
                                    // This call cancels the 3 s launch queued below and replaces
                                    // it with a 10 ms launch that carries the ad URL.
                                    gotoMain(url, false);
                                    AnbcmUtils.doEvent(IntroActivity.this, "启动页广告点击", url);
                                }
                            });
                            skipView.setVisibility(View.VISIBLE);
                            skipView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    gotoMain("", false);
                                }
                            });
                            logger.i(TAG, "set glid");
                            introImage.setImageDrawable(glideDrawable);
                            // Queues an automatic advance after 3 s; a tap on the image or on skip
                            // replaces it with an immediate launch.
                            gotoMain("", true);
                        }
                    });
        } else {
            gotoMain("", true);
        }
    }

    private void requestStartConfig() {
        // Only non-empty fields are stored, so a field the server leaves out keeps its previously
        // saved value; a null bean changes nothing.
        BaseSubscriber subscriber = new BaseSubscriber<StartBean>(this) {
            @Override
            public void onNext(StartBean startBean) {
                super.onNext(startBean);
                if (startBean != null) {
                    if (!TextUtils.isEmpty(startBean.getCardSwitch())) {
                        SwitchUtils.setIntroCardSwitch(startBean.getCardSwitch());
                    }
                    if (!TextUtils.isEmpty(startBean.getLoanSwitch())) {
                        SwitchUtils.setIntroLoanSwitch(startBean.getLoanSwitch());
                    }
                    if (!TextUtils.isEmpty(startBean.getIsShowRecommend())) {
                        SpDataManager.getInstance().put("H_IS_SHOW_RECOMMEND", startBean.getIsShowRecommend());
                    }
                    if (!TextUtils.isEmpty(startBean.getRecommendUrl())) {
                        SpDataManager.getInstance().put("H_RECOMMEND_URL", startBean.getRecommendUrl());
                    }
                    if (!TextUtils.isEmpty(startBean.getQqGroup())) {
                        SpDataManager.getInstance().put("H_QQ_GROUP_NUM", startBean.getQqGroup());
                    }
                    if (!TextUtils.isEmpty(startBean.getGroupKey())) {
                        SpDataManager.getInstance().put("H_QQ_GROUP_KEY", startBean.getGroupKey());
                    }
                }
            }
        };
        // POSTs to startV2.go on the house domain; the subscriber persists the result whenever it
        // arrives, independent of which page is shown.
        new HttpRequest.Builder()
                .domain(HouseNetConfig.getHttpDomain())
                .path(HouseNetConfig.getHousePath())
                .method("startV2.go")
                .executePost(subscriber);
    }

    private void showExperienceButton(int duration, final View.OnClickListener listener) {
        // Posts after the summed GIF duration so the button slides in once the animation has
        // played once; a duration of 0 shows it immediately.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                experienceView.setAnimation(AnimationUtils.loadAnimation(IntroActivity.this, R.anim.out_from_bottom_anim));
                experienceView.setVisibility(View.VISIBLE);
                experienceView.setOnClickListener(listener);
            }
        }, duration);
    }

    /**
     * Any lookup failure maps to 0, which the caller treats as having no intro GIF.
     */
    private int getIntroDrawableId() {
        try {
            return AnbcmUtils.getDrawableId(this, "def_intro");
        } catch (Exception e) {
            return 0;
        }
    }


    public void gotoMain(final String pushUrl, boolean delay) {
        // Once the activity is finishing, further calls do nothing, so no second MainActivity is
        // started.
        if (isFinishing()) {
            return;
        }
        // Dropping the queued launch means the latest call wins; for example, a skip tap replaces
        // the 3 s auto-advance.
        handler.removeCallbacksAndMessages(null);
        logger.i(TAG, "gotoMain");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // pushUrl is empty on every path except the cached-image tap, where it carries the
                // webkit route.
                Intent intent = new Intent(IntroActivity.this, MainActivity.class);
                intent.putExtra("PUSH_KEY", pushUrl);
                startActivity(intent);
                finish();
            }
        }, delay ? splashDelay : 10);
    }

    @Override
    protected void onDestroy() {
        // Removes a pending launch so that MainActivity is not started after this activity has
        // been destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
