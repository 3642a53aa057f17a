/*
 * Hosts the house-loan calculator screen and a promotional banner on it. onCreateView creates an
 * HTHouseLoanViewModel, registers the fragment on the default EventBus and hands the model to the
 * base fragment before building the view. Each @Subscribe handler then forwards a picked value, a
 * rate or a title-bar click to the view model on the main thread. Once the view exists, fetchAd
 * posts a form request on an IO thread, parses the JSON reply with Gson and, back on the main
 * thread, shows or hides the ad image and its close button. onDestroyView undoes both the bus
 * registration and the pending request.
 */
package com.jalvira.housetoolmodule.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jalvira.advideo.YYHouseWebActivity;
import com.jalvira.anbdata.utils.LogUtils;
import com.jalvira.anbui.view.fragment.BindingBaseFragment;
import com.jalvira.housetoolmodule.BR;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.bean.CheckedItemData;
import com.jalvira.housetoolmodule.bean.HomePageAdData;
import com.jalvira.housetoolmodule.databinding.HtHouseLoanFragmentBinding;
import com.jalvira.housetoolmodule.viewmodel.HTSingleToolViewModel;
import com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTHouseLoanViewModel;
import com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRateCustomPopViewModel;
import com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRatePercentCustomPopViewModel;
import com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRatePopViewModel;

import java.io.InputStream;
import java.io.InputStreamReader;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Single;
import rx.SingleSubscriber;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HTHouseLoanFragment extends BindingBaseFragment<HTHouseLoanViewModel,HtHouseLoanFragmentBinding> {

    /**
     * Same instance that is passed to setContentViewModel; the handlers below go through
     * getViewModel() rather than this field.
     */
    private HTHouseLoanViewModel viewModel;

    /**
     * Kept so onDestroyView can unsubscribe; it stays null until fetchAd runs, which is why it is
     * checked there.
     */
    private Subscription adSubscription;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new view model is built on every view creation. The isRegistered guard stops a second
        // onCreateView from registering the same subscriber twice.
        viewModel = new HTHouseLoanViewModel(this);
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // The model is set before super.onCreateView, which returns the root view that the ad code
        // then searches.
        setContentViewModel(viewModel);
        View rootView = super.onCreateView(inflater,container,savedInstanceState);
        // initAd returns early on a null root, so no request is made in that case.
        initAd(rootView);
        return rootView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ht_house_loan_fragment;
    }

    @Override
    protected int getBindingVariable() {
        return BR.houseLoanVM;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering pairs with the registration in onCreateView. Unsubscribing drops an ad
        // request that is still in flight, so its callbacks never touch the views of a destroyed
        // layout.
        EventBus.getDefault().unregister(this);
        if (adSubscription != null) {
            adSubscription.unsubscribe();
        }
    }

    /**
     * ThreadMode.MAIN makes each handler run on the main thread whatever thread posted the event.
     * Each handler only forwards the event object to the view model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void choosedYears(CheckedItemData itemData) {
        getViewModel().choosedYears(itemData);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void businessChecked(HTRatePopViewModel.RateCheckData rateCheckData) {
        getViewModel().businessChecked(rateCheckData);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showCustomBusiness(HTRatePopViewModel.CustomPopData customPopData) {
        getViewModel().showCustomBusiness(customPopData);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void customBusinessRate(HTRateCustomPopViewModel.CustomRate customRate) {
        getViewModel().customBusinessRate(customRate);
    }

    /**
     * A percent-rate result is sent to the same customBusinessRate method name as the plain custom
     * rate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void customRatePercent(HTRatePercentCustomPopViewModel.CustomPercentRate customPercentRate) {
        getViewModel().customBusinessRate(customPercentRate);
    }

    /**
     * Any HTSingleToolViewModel posted on the bus is taken as a title-bar right click and opens
     * the history.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTitleRightClick(HTSingleToolViewModel titleVM) {
        getViewModel().showHistory();
    }

    private void initAd(View rootView) {
        if (rootView == null) {
            return;
        }
        fetchAd(rootView);
    }

    private void fetchAd(View rootView) {
        // Both views are looked up once and captured by the callbacks below. The form carries this
        // app's package name, the client type, the installed version name (empty if unknown) and a
        // fixed position value.
        final ImageView adImage = (ImageView) rootView.findViewById(R.id.ad_image);
        final View adClose = rootView.findViewById(R.id.ad_close);

        String path = "https://house-api.example" + "/api/yyHouse/queryHomepageAdverts";
        final OkHttpClient client = new OkHttpClient.Builder().build();
        FormBody formBody = new FormBody.Builder()
                .add("packageName", getActivity().getPackageName())
                .add("clientType", "android")
                .add("releaseVersion", getAppVersionName(getActivity()))
                .add("position", "2").build();
        final Request request = new Request.Builder().url(path).post(formBody).build();
        // The blocking OkHttp call runs inside Single.create on Schedulers.io(). Results are
        // observed on the Android main thread, so the callbacks may change views directly.
        adSubscription = Single.create(new Single.OnSubscribe<HomePageAdData.Result>() {
            @Override
            public void call(SingleSubscriber<? super HomePageAdData.Result> singleSubscriber) {
                try {
                    Response response = client.newCall(request).execute();
                    try {
                    // Only a 2xx reply is parsed: the whole JSON body becomes a HomePageAdData and
                    // its result is emitted. Any other status becomes an error carrying the code
                    // and message.
                    if (response.isSuccessful()) {
                        InputStream inputStream = response.body().byteStream();
                        singleSubscriber.onSuccess(new Gson().fromJson(new InputStreamReader(inputStream), HomePageAdData.class).getResult());
                    } else {
                        singleSubscriber.onError(new RuntimeException("code = " + response.code() + " message = " + response.message()));
                    }
                    } finally {
                        // The body is closed whether parsing succeeded or not.
                        response.body().close();
                    }
                } catch (Exception e) {
                    // Network, parsing or any other exception from the block goes to onError
                    // instead of escaping the subscription.
                    singleSubscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<HomePageAdData.Result>() {
            // Left empty because a Single seen through a Subscriber delivers onNext and then
            // onCompleted, and all the work happens in onNext.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                // A failed fetch keeps both the image and its close button hidden.
                LogUtils.e("getAd failed->", throwable.getMessage());
                adImage.setVisibility(View.GONE);
                adClose.setVisibility(View.GONE);
            }

            @Override
            public void onNext(final HomePageAdData.Result result) {
                // The ad is shown only when the type matches the expected string, content is
                // present and its isShow flag is 1. A null type fails TextUtils.equals and takes
                // the hide branch, as does any other value.
                if (TextUtils.equals(result.getAdvertsType(), "youyu")) {
                    if (result.getAdvertsContent() != null && result.getAdvertsContent().getIsShow() == 1) {
                        adImage.setVisibility(View.VISIBLE);
                        adClose.setVisibility(View.VISIBLE);
                        // Glide loads the button icon URL into the image and ties the load to the
                        // hosting activity.
                        Glide.with(getActivity()).load(result.getAdvertsContent().getButtonIcon()).into(adImage);
                        adImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Tapping the image opens the web activity on the ad's Android
                                // target with an empty title.
                                Intent intent = new Intent(getContext(), YYHouseWebActivity.class);
                                intent.putExtra("urlKey", result.getAdvertsContent().getAndroidTarget());
                                intent.putExtra("titleKey", "");
                                startActivity(intent);
                            }
                        });
                        adClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Closing only hides the views of this layout. Nothing is saved,
                                // so a later fetch for a new view can show the ad again.
                                adImage.setVisibility(View.GONE);
                                adClose.setVisibility(View.GONE);
                            }
                        });
                    } else {
                        adImage.setVisibility(View.GONE);
                        adClose.setVisibility(View.GONE);
                    }

                } else {
                    adImage.setVisibility(View.GONE);
                    adClose.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Reads versionName for the context's own package. If the package manager cannot find it, the
     * error is logged and the empty string is returned.
     */
    public String getAppVersionName(Context context) {
        String versionName = "";
        try {
            String pkName = context.getPackageName();
            versionName =
                    context.getApplicationContext().getPackageManager().getPackageInfo(pkName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("", e.getMessage());
        }
        return versionName;
    }

}
