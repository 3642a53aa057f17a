/*
 * Builds the house home screen: a four-column grid of articles inside a pull-to-refresh frame,
 * with load-more paging, a go-top arrow and a floating advert fetched over HTTP. onCreateView sets
 * the view model and current city, lets the base class build the binding, then wires up the list,
 * registers on EventBus, starts the online message socket and requests the advert. The first load
 * and every city change go through refreshDelayed, whose auto refresh ends in the view model's
 * updateData. onDestroyView unregisters from EventBus and cancels the advert request so that no
 * callback touches the views after they are gone.
 */
package com.jalvira.housemodule.view.fragment;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jalvira.advideo.YYHouseWebActivity;
import com.jalvira.anbcm.gps.GpsManager;
import com.jalvira.anbcm.gps.event.GpsCityChangedEvent;
import com.jalvira.anbdata.utils.LogUtils;
import com.jalvira.anbui.view.fragment.BindingBaseFragment;
import com.jalvira.anbui.view.widgets.pull2refresh.PtrDefaultHandler;
import com.jalvira.anbui.view.widgets.pull2refresh.PtrFrameLayout;
import com.jalvira.anbui.view.widgets.pull2refresh.PtrHandler;
import com.jalvira.anbui.view.widgets.recyclerview.LinearRecyclerViewLoadMoreListener;
import com.jalvira.housemodule.BR;
import com.jalvira.housemodule.R;
import com.jalvira.housemodule.bean.HomePageAdData;
import com.jalvira.housemodule.databinding.HhHouseHomeFragmentBinding;
import com.jalvira.housemodule.utils.HWebSocketUtils;
import com.jalvira.housemodule.viewmodel.househomeviewmodel.HHHouseHomeViewModel;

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

/**
 * Action:首页
 */

public class HHHouseHomeFragment extends BindingBaseFragment<HHHouseHomeViewModel, HhHouseHomeFragmentBinding> {

    /**
     * Held so onDestroyView can cancel the advert request; set by loadAd during onCreateView.
     */
    private Subscription adSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.hh_house_home_fragment;
    }

    @Override
    protected int getBindingVariable() {
        return BR.houseHomeVM;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setContentViewModel(new HHHouseHomeViewModel(this));
        // The city name is set on the view model before the base class builds the view.
        getViewModel().location.set(GpsManager.getInstance().getCurrentCityName());
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // initRecyclerView reads getBinding, so it has to follow super.onCreateView.
        initRecyclerView();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        HWebSocketUtils.startOnLineMsg(getContext());

        loadAd(view);

        // The view with id test opens the web activity with a fixed page address and an empty
        // title.
        view.findViewById(R.id.test).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), YYHouseWebActivity.class);
                intent.putExtra("urlKey", "http://203.0.113.42:3002/index.html");
                intent.putExtra("titleKey", "");
                startActivity(intent);
            }
        });

        return view;
    }

    private void initRecyclerView() {
        // Rows are four spans wide; the span sizes below let cells of different types share a row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = getBinding().rvHhArticle.getAdapter().getItemViewType(position);
                // Types 4 and 128 take half a row, type 2 takes a quarter and any other type a
                // full row. So two type-4 cells sit side by side, and four type-2 cells fill one
                // row.
                switch (type) {
                    case 4:
                    case 128:
                        return 2;

                    case 2:
                        return 1;

                    default:
                        return 4;
                }
            }
        });

        // One drawable serves as both the bottom and the right divider, and its intrinsic width is
        // used as the line thickness in both directions.
        final Drawable divider = getResources().getDrawable(R.drawable.anbui_divider_line_vertical_shape);
        getBinding().rvHhArticle.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDrawOver(c, parent, state);

                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    // Only half-row cells of types 4 and 128 get dividers, drawn over the children
                    // after they are laid out.
                    if (parent.getChildViewHolder(child).getItemViewType() == 4 ||
                            parent.getChildViewHolder(child).getItemViewType() == 128) {
                        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                        // The bottom strip starts at the child's bottom less its top margin and
                        // extends by the bottom margin plus the divider thickness. With a bottom
                        // of 500, zero margins and a 2px drawable, it covers 500 to 502.
                        int top = child.getBottom() - params.topMargin;
                        int bottom = child.getBottom() + params.bottomMargin + divider.getIntrinsicWidth();
                        int left = child.getLeft() - params.leftMargin;
                        int right = child.getRight() + params.rightMargin;
                        divider.setBounds(left, top, right, bottom);
                        divider.draw(c);

                        drawRightDivider(c, child);
                    }
                }
            }

            private void drawRightDivider(Canvas c, View child) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Draws a vertical strip just right of the child, as tall as the child plus its
                // margins. With a right edge of 540, zero margins and a 2px drawable, x runs from
                // 540 to 542.
                int top = child.getTop() - params.topMargin;
                int bottom = child.getBottom() + params.bottomMargin;
                int left = child.getRight() + params.rightMargin;
                int right = left + divider.getIntrinsicWidth();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }

        });
        getBinding().rvHhArticle.setLayoutManager(layoutManager);
        // Keeps the pull-to-refresh frame from reacting to horizontal drags inside the list.
        getBinding().pmflHhArticle.disableWhenHorizontalMove(true);

        // Triggers the first load after 200 ms, and the handler set just below is already in place
        // when it fires. The auto refresh reaches onRefreshBegin, so updateData runs just as it
        // does for a manual pull.
        refreshDelayed();
        getBinding().pmflHhArticle.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getViewModel().updateData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may start only when the content cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });

        getBinding().rvHhArticle.addOnScrollListener(new LinearRecyclerViewLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getViewModel().loadMoreData();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast matches the GridLayoutManager set above. A first visible position of 11
                // passes true to showGoTopArrow, and 10 passes false.
                GridLayoutManager ll = (GridLayoutManager) recyclerView.getLayoutManager();
                int i = ll.findFirstVisibleItemPosition();
                getViewModel().showGoTopArrow(i > 10);
            }
        });
        getViewModel().setLoadMore();
    }

    private void refreshDelayed() {
        getBinding().pmflHhArticle.postDelayed(new Runnable() {
            @Override
            public void run() {
                getBinding().pmflHhArticle.autoRefresh(true);
            }
        }, 200);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Cancelling stops the main-thread callbacks from touching adImage and closeAd once the
        // view is destroyed.
        if (adSubscription != null) {
            adSubscription.unsubscribe();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GpsCityChangedEvent event) {
        // Posted to a Handler on the main thread so the update runs after the current event
        // dispatch. It refreshes the city, scrolls to the top when the list exists, and schedules
        // a new refresh.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                getViewModel().location.set(GpsManager.getInstance().getCurrentCityName());
                if (getBinding().getRoot() != null && getBinding().rvHhArticle != null) {
                    getBinding().rvHhArticle.scrollToPosition(0);
                }
                refreshDelayed();
            }
        });
    }

    private void loadAd(View root) {

        final ImageView adImage = (ImageView) root.findViewById(R.id.iv_ad);
        final View closeAd = root.findViewById(R.id.close_ad);

        // The form sends the package name, client type, a release string and position 0 to the
        // advert endpoint.
        String url = "https://app.example" + "/api/yyHouse/queryHomepageAdverts";
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("packageName",getActivity().getPackageName());
        builder.add("clientType","android");
        builder.add("releaseVersion", "2.9.3");
        builder.add("position", "0");
        FormBody formBody = builder.build();
        Request request = new Request.Builder().url(url).post(formBody).build();

        // The blocking call runs on the io scheduler, and the result is delivered on the main
        // thread, where the views are changed.
        adSubscription = Single.create(new Single.OnSubscribe<HomePageAdData.Result>() {
            @Override
            public void call(SingleSubscriber<? super HomePageAdData.Result> singleSubscriber) {
                try {
                    Response response = okHttpClient.newCall(request).execute();
                    try {
                    // A non-2xx status becomes an error carrying the code and message; the finally
                    // block closes the response in every case.
                    if (response.isSuccessful()){
                        InputStream data = response.body().byteStream();
                        Gson gson = new Gson();
                        // Gson reads the body stream directly into HomePageAdData, and its result
                        // part is the single value emitted.
                        HomePageAdData adData = gson.fromJson(new InputStreamReader(data), HomePageAdData.class);
                        singleSubscriber.onSuccess(adData.getResult());
                    } else {
                        singleSubscriber.onError(new RuntimeException("code = " + response.code() + " message = " + response.message()));
                    }
                    } finally {
                        response.close();
                    }
                } catch (Exception e){
                    // I/O and JSON failures arrive at onError, which hides both advert views.
                    singleSubscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HomePageAdData.Result>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("getAd failed->", e.getMessage());
                        adImage.setVisibility(View.GONE);
                        closeAd.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(final HomePageAdData.Result result) {
                        // The advert shows only when the type string matches and the content is
                        // present with isShow equal to 1; every other result hides both views.
                        if (TextUtils.equals(result.getAdvertsType(),"youyu")){

                            if (result.getAdvertsContent() != null && result.getAdvertsContent().getIsShow() == 1){
                                adImage.setVisibility(View.VISIBLE);
                                closeAd.setVisibility(View.VISIBLE);
                                // Glide is tied to the host activity and loads the button icon
                                // into the image view.
                                Glide.with(HHHouseHomeFragment.this.getActivity()).load(result.getAdvertsContent().getButtonIcon()).into(adImage);
                                adImage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(getContext(), YYHouseWebActivity.class);
                                        // The target is read from the result when the user taps
                                        // the image.
                                        intent.putExtra("urlKey", result.getAdvertsContent().getAndroidTarget());
                                        intent.putExtra("titleKey", "");
                                        startActivity(intent);
                                    }
                                });
                                closeAd.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Closing only hides the views for the life of this view;
                                        // a newly created view runs loadAd again.
                                        adImage.setVisibility(View.GONE);
                                        closeAd.setVisibility(View.GONE);
                                    }
                                });
                            } else {
                                adImage.setVisibility(View.GONE);
                                closeAd.setVisibility(View.GONE);
                            }

                        } else {
                            adImage.setVisibility(View.GONE);
                            closeAd.setVisibility(View.GONE);
                        }

                    }
                });
    }
}
