/*
 * Builds the scrolling content of a housing home screen as one list of item view models, fed to a
 * multi-type RecyclerView adapter that is wrapped to carry a load-more footer. A refresh clears
 * the list and posts a home-data request. It then stores loan rates and query addresses in shared
 * preferences and fetches tool entries over OkHttp on a background thread. When that fetch ends,
 * successfully or not, ads, a divider, encyclopedia, decoration and qualification sections are
 * appended and the first news page is requested; later pages are appended through the footer.
 * setLoadMore must run before updateData, because both the refresh path and the news path use the
 * footer.
 */
package com.jalvira.housemodule.viewmodel.househomeviewmodel;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.jalvira.anbcm.gps.ui.CityPickerActivity;
import com.jalvira.anbcm.netproxy.HttpRequest;
import com.jalvira.anbdata.data.local.SpDataManager;
import com.jalvira.anbdata.data.net.subscriber.BaseSubscriber;
import com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter;
import com.jalvira.anbui.adapter.recyclerview.DBRCViewType;
import com.jalvira.anbui.view.widgets.LoadMoreFooterUtils;
import com.jalvira.anbui.view.widgets.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.jalvira.anbui.viewmodel.BaseFragmentViewModel;
import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housemodule.BR;
import com.jalvira.housemodule.R;
import com.jalvira.housemodule.bean.HHToolItemBean;
import com.jalvira.housemodule.bean.HHomeDataBean;
import com.jalvira.housemodule.bean.HHomeNewsAllBean;
import com.jalvira.housemodule.bean.HHomeNewsBean;
import com.jalvira.housemodule.databinding.HhHouseHomeFragmentBinding;
import com.jalvira.housemodule.databinding.HhItemTitleBinding;
import com.jalvira.housemodule.utils.HouseNetConfig;
import com.jalvira.housemodule.viewmodel.houseencylopediaviewmodel.HEHouseDecorationProcessViewModel;
import com.jalvira.housemodule.viewmodel.houseencylopediaviewmodel.HEHouseEncyclopediaViewModel;
import com.jalvira.housemodule.viewmodel.item.HHItem3ViewModel;
import com.jalvira.housemodule.viewmodel.item.HHItemDividerVIewModel;
import com.jalvira.housemodule.viewmodel.item.HHItemTitleVIewModel;
import com.jalvira.housemodule.viewmodel.item.HHNewsViewModel;
import com.jalvira.housemodule.viewmodel.item.HHToolItemViewModel;
import com.jalvira.housemodule.viewmodel.item.HHomeAdViewModel;

import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as a list item itself as well as the screen's model: the constructor gives it type 64, the
 * id registered below for the load-status layout, then builds the adapter before the wrapper that
 * needs it.
 */
public class HHHouseHomeViewModel extends BaseFragmentViewModel<HhHouseHomeFragmentBinding> {

    /**
     * Item type ids are distinct powers of two: TYPE_TOOL is 2, TYPE_OPERATION 2<<1 = 4, TYPE_AD
     * 2<<2 = 8 and TYPE_LOAN_AND_CARD 2<<6 = 128, leaving 16, 32, 64, 256, 512 and 1024 for the
     * literal ids registered in initAdapter.
     */
    public static final int TYPE_TOOL = 2;
    public static final int TYPE_LOAN_AND_CARD = TYPE_TOOL << 6;
    public static final int TYPE_OPERATION = TYPE_TOOL << 1;
    public static final int TYPE_AD = TYPE_TOOL << 2;
    public ObservableField<DBRCBaseAdapter<BaseViewModel>> adapter = new ObservableField<>();
    public ObservableField<HeaderAndFooterWrapper> wrapperAdapter = new ObservableField<>();
    public ObservableField<String> location = new ObservableField<>();//城市信息
    /**
     * After a full load this holds, in display order: tools, the ad carousel, a divider,
     * encyclopedia, decoration, qualifications, the news title, then the first news page.
     */
    private List<BaseViewModel> items = new ArrayList<>();//资讯、工具、计算、百科等items
    /**
     * One instance is kept for the life of this model and re-added on each refresh after
     * updateData clears the list.
     */
    private HHItem3ViewModel adItemViewModel = new HHItem3ViewModel(getContext());//装载广告列表的view model

    private LoadMoreFooterUtils loadMoreFooter;

    /**
     * Sent as pageCount and also used to turn the server's total into a page count.
     */
    private int pageSize = 10;//分页大小
    /**
     * Grows by each page's size, but an initial load sets it back to 0, so it ends up counting
     * only news added by load-more.
     */
    private int loadedNewsCount;//资讯数量
    public ObservableBoolean showGoTopArrow=new ObservableBoolean(false);

    public HHHouseHomeViewModel(Fragment fragment) {
        super(fragment);
        setItemType(64);
        initAdapter();
        initWrapperAdapter();
    }

    private void addAdItem() {
        items.add(adItemViewModel);
    }

    private void initAdapter() {
        // The layout and variable passed here go with the news items, which are the only items
        // added without a setItemType call.
        adapter.set(new DBRCBaseAdapter<BaseViewModel>(getContext(), R.layout.hh_item_news, BR.newsVM));
        HashMap<Integer, DBRCViewType> viewTypes = new HashMap<>();
        viewTypes.put(TYPE_TOOL, new DBRCViewType(TYPE_TOOL, R.layout.hp_item_tool, BR.toolVM));//工具
        viewTypes.put(TYPE_LOAN_AND_CARD, new DBRCViewType(TYPE_LOAN_AND_CARD, R.layout.hh_item_card_and_loan, BR.hHCardAndLoanVM));//信用卡信息、买房贷款
        viewTypes.put(TYPE_OPERATION, new DBRCViewType(TYPE_OPERATION, R.layout.hh_item_function, BR.operationVVM));//买房知识、买房计算、买房步骤
        viewTypes.put(TYPE_AD, new DBRCViewType(TYPE_AD, R.layout.hh_item_type3, BR.data3VM));//广告条目item
        viewTypes.put(16, new DBRCViewType(16, R.layout.hh_item_title, BR.hhItemTitleVM));//资讯头
        viewTypes.put(32, new DBRCViewType(32, R.layout.hh_item_divider, BR.hhItemDividerVM));//分割线
        viewTypes.put(64, new DBRCViewType(64, R.layout.anbui_loadstatus, BR.loadStatus));//空视图
        // 256 and 1024 both bind BR.mainVM; addEncyclopediaItem picks between them by its numOfDay
        // argument.
        viewTypes.put(256, new DBRCViewType(256, R.layout.he_house_encyclopedia_fragment, BR.mainVM));//房屋百科
        viewTypes.put(512, new DBRCViewType(512, R.layout.he_house_decoration, BR.decorationVM));//房屋装修
        viewTypes.put(1024, new DBRCViewType(1024, R.layout.he_item_buy_house_qualifications, BR.mainVM));//购房资格
        adapter.get().setViewTypes(viewTypes);
        // Set once here rather than in addAdItem, since the same instance is reused across
        // refreshes.
        adItemViewModel.setItemType(TYPE_AD);
    }

    private void initWrapperAdapter() {
        // Data changes go to the inner adapter, while refresh notifications elsewhere are sent on
        // this wrapper, which also holds the load-more footer.
        wrapperAdapter.set(new HeaderAndFooterWrapper(adapter.get()));
    }

    //加载工具条目
    private void loadToolItems(final HHomeDataBean.DataBean dataBean) {
        // Runs the tool request synchronously inside the observable on a computation thread, and
        // delivers results and completion on the main thread, where the shared list is modified.
        Observable.create(new Observable.OnSubscribe<List<HHToolItemBean.Info>>() {
            @Override
            public void call(Subscriber<? super List<HHToolItemBean.Info>> subscriber) {
                try {
                    String toolUrl = HouseNetConfig.getHouseHomeToolUrl();

                    Request request = new Request.Builder()
                            .url(toolUrl)
                            .get()
                            .build();
                    // A new OkHttpClient is made per call; execute blocks this worker thread until
                    // a response arrives or an IOException is thrown.
                    Response response = new OkHttpClient().newCall(request).execute();
                    try {
                        // A non-success status emits nothing but still completes, so the rest of
                        // the layout is built without tools.
                        if (response.isSuccessful()) {
                            HHToolItemBean data = new Gson().fromJson(new InputStreamReader(response.body().byteStream()), HHToolItemBean.class);
                            if (data != null && data.getResults() != null) {
                                subscriber.onNext(data.getResults().getInfo());
                            }
                        }
                    } finally {
                        // Closing in finally releases the body whether parsing succeeded or not,
                        // before completion is signalled.
                        response.body().close();
                    }
                    subscriber.onCompleted();
                } catch (IOException e) {
                    e.printStackTrace();
                    // An IOException skips the onCompleted call above, but the subscriber's
                    // onError forwards to onCompleted, so the layout is still built.
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<HHToolItemBean.Info>>() {
                    @Override
                    public void onCompleted() {
                        // A null bean, as passed by showErrorFallback, publishes just the tools
                        // gathered so far and requests no news.
                        if (dataBean != null) {
                            // The order of these calls sets the on-screen order of the sections;
                            // loadNews(false) runs last so the title and first news page follow
                            // them.
                            addAdItems(dataBean); //广告
                            addDividerItem();
                            addEncyclopediaItem(dataBean, 0);
                            addDecorationItem();
                            addEncyclopediaItem(dataBean, 1);
                            loadNews(false);
                        } else {
                            adapter.get().resetData(items);
                            wrapperAdapter.get().notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("HHHouseHomeViewModel", "onError: ", e);
                        // Reusing onCompleted makes a failed tool request behave like one that
                        // returned no tools.
                        onCompleted();
                    }

                    @Override
                    public void onNext(List<HHToolItemBean.Info> infos) {
                        // Tools are appended to the shared list one by one but are not shown until
                        // onCompleted publishes the list.
                        if (infos != null) {
                            for (HHToolItemBean.Info info : infos) {
                                if (info.getVersion() != null) {
                                    String[] vs = info.getVersion().split("\\.");
                                    // Versions are packed as major*1000000 + minor*1000 + patch,
                                    // so "2.10.1" gives 2010001 and beats "2.9.3" at 2009003. Any
                                    // tool newer than 2.9.3 is hidden, and a null version is
                                    // always shown. Missing minor or patch parts count as 0, and
                                    // minor or patch values of 1000 or more overlap the next
                                    // field.
                                    long version = Long.valueOf(vs[0]) * 1000000 + (vs.length > 1 ? Long.valueOf(vs[1]) : 0) * 1000 + (vs.length > 2 ? Long.valueOf(vs[2]) : 0);
                                    vs = "2.9.3".split("\\.");
                                    long versionCurr = Long.valueOf(vs[0]) * 1000000 + Long.valueOf(vs[1]) * 1000 + Long.valueOf(vs[2]);
                                    if (version > versionCurr) {
                                        continue;
                                    }
                                }
                                HHToolItemViewModel tool = new HHToolItemViewModel(getContext(),info.getId());
                                tool.setItemType(TYPE_TOOL);
                                tool.toolName.set(info.getName());//名称

                                tool.toolImgResId.set(info.getImgUrl());//图片
                                tool.setToolUrl(info.getAndroidTarget());
                                // Only an isHot value of exactly 1 shows the hot mark.
                                tool.isShowHot.set(info.getIsHot() == 1);
                                items.add(tool);
                            }
                        }
                    }
                });
    }

    //设置加载更多支持
    public void setLoadMore() {
        // The footer attaches to the fragment binding's root view, and its click listener routes
        // to loadMoreData.
        loadMoreFooter = new LoadMoreFooterUtils(getContext(), (ViewGroup) getBinding().getRoot(),
                new LoadMoreFooterUtils.OnClickLoadMoreListener() {
                    @Override
                    public void clickLoadMore() {
                        loadMoreData();
                    }
                });
        wrapperAdapter.get().addFootView(loadMoreFooter.getFooterBinding());
    }

    public void loadMoreData() {
        // The ready check keeps repeated triggers from sending overlapping page requests;
        // setLoading marks the footer busy, and on failure onNewsFailed returns it to ready.
        if (loadMoreFooter.isReadyLoadMore()) {
            loadMoreFooter.setLoading();
            loadNews(true);
        }
    }

    private void loadHomeData() {
        // Starts the refresh indicator; each failure callback below and the news callbacks stop
        // it.
        initP2RRefresh();
        BaseSubscriber<HHomeDataBean.DataBean> subscriber = new BaseSubscriber<HHomeDataBean.DataBean>(getContext()) {
            @Override
            public void onNext(HHomeDataBean.DataBean dataBean) {
                super.onNext(dataBean);
                // Rates are stored before the tool fetch starts, whether or not the rest of the
                // home screen loads.
                saveLoanInfo(dataBean);//保存利率以供计算使用
                loadToolItems(dataBean);
            }

            @Override
            public void onError(Throwable e) {
                // A transport error shows the network-error state and still builds a tool-only
                // list through showErrorFallback, while onNoData and onServerError only set a
                // status.
                super.onError(e);
                stopP2RRefresh();
                setStatusNetERR();
                showErrorFallback();
            }

            @Override
            public void onNoData() {
                super.onNoData();
                stopP2RRefresh();
                setStatusNoData();
            }

            @Override
            public void onServerError(int code, String error) {
                super.onServerError(code, error);
                stopP2RRefresh();
                setStatusNetERR();
            }
        };
        new HttpRequest.Builder()
                .domain(HouseNetConfig.getHttpDomain())
                .path(HouseNetConfig.getHousePath())
                .method(HouseNetConfig.getHomeMethod())
                .executePost(subscriber);
    }

    /**
     * numOfDay 0 gives type 256, the encyclopedia layout, and any other value gives 1024, the
     * qualifications layout; the value is also passed to the child model's constructor.
     */
    private void addEncyclopediaItem(HHomeDataBean.DataBean dataBean, int numOfDay) {
        HEHouseEncyclopediaViewModel encyclopediaViewModel = new HEHouseEncyclopediaViewModel(getContext(), numOfDay);
        encyclopediaViewModel.setItemType(numOfDay == 0 ? 256 : 1024);
        encyclopediaViewModel.initData(dataBean);
        items.add(encyclopediaViewModel);
    }

    private void addDecorationItem() {
        HEHouseDecorationProcessViewModel decoration = new HEHouseDecorationProcessViewModel(getContext());
        decoration.setItemType(512);
        // The decoration model's inner adapter is prepared before the item is added, as it takes
        // no home data.
        decoration.initDecorationProcessAdapter();
        items.add(decoration);
    }

    private void showErrorFallback() {
        // Starts the tool request with a null bean, whose completion republishes the list with any
        // tools found, while the lines below publish the current list straight away.
        loadToolItems(null);
        adapter.get().resetData(items);
        wrapperAdapter.get().notifyDataSetChanged();
    }

    //分割item
    private void addDividerItem() {
        HHItemDividerVIewModel divider = new HHItemDividerVIewModel(getContext());
        divider.setItemType(32);
        items.add(divider);
    }

    //添加标题
    private void addTitleItem() {
        // The title goes both into the shared list, so later resets keep it, and directly into the
        // adapter through addData.
        List<BaseViewModel> titleItems = new ArrayList<>();
        BaseViewModel<HhItemTitleBinding> itemTitleViewModel = new HHItemTitleVIewModel(getContext());
        itemTitleViewModel.setItemType(16);
        titleItems.add(itemTitleViewModel);
        items.add(itemTitleViewModel);
        adapter.get().addData(titleItems);
    }

    //载入广告资源
    private void addAdItems(HHomeDataBean.DataBean dataBean) {
        List<HHomeAdViewModel> ads = new ArrayList<>();
        List<HHomeDataBean.DataBean.AdListBean> adListBeans = dataBean.getAdList();
        // The carousel item is added only when the home data has at least one ad; with none, the
        // ad section is left out entirely.
        if (adListBeans != null && adListBeans.size() > 0) {
            addAdItem();
            for (HHomeDataBean.DataBean.AdListBean bean : adListBeans) {
                HHomeAdViewModel ad = new HHomeAdViewModel(getContext());
                ad.adImgUrl.set(bean.getLogoUrl());
                ad.targetUrl.set(bean.getTargetUrl());
                ad.title.set(bean.getTargetUrl());
                ads.add(ad);
            }
            adItemViewModel.initAdAdapter(ads);
        }
    }

    /**
     * Requests one news page: false means a first load (page "1", title added, adapter reset), and
     * true means load-more (page taken from the footer, items appended).
     */
    private void loadNews(final boolean isLoadMore) {
        BaseSubscriber<HHomeNewsAllBean.DataBean> subscriber = new BaseSubscriber<HHomeNewsAllBean.DataBean>(getContext()) {
            @Override
            public void onNext(HHomeNewsAllBean.DataBean newsBean) {
                super.onNext(newsBean);
                if (!isLoadMore) {//数据初始化
                    addTitleItem();
                }
                appendNews(newsBean, isLoadMore);
                stopP2RRefresh();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                stopP2RRefresh();
                onNewsFailed(isLoadMore);
            }

            @Override
            public void onNoData() {
                super.onNoData();
                stopP2RRefresh();
                onNewsFailed(isLoadMore);
            }

            @Override
            public void onServerError(int code, String error) {
                super.onServerError(code, error);
                stopP2RRefresh();
                onNewsFailed(isLoadMore);
            }
        };
        HashMap<String, String> params = new HashMap<>();
        String nextPage = "1";
        if (isLoadMore) {
            // The footer supplies the next page number from the state last set by updatePage.
            nextPage = loadMoreFooter.getNextPage();
        }
        params.put("page", nextPage);
        params.put("pageCount", pageSize + "");
        new HttpRequest.Builder()
                .domain(HouseNetConfig.getHttpDomain())
                .path(HouseNetConfig.getHousePath())
                .params(params)
                .method(HouseNetConfig.getHomeNewsMethod())
                .executePost(subscriber);
    }

    /**
     * A failed load-more just frees the footer for another try; a failed first load publishes the
     * sections built so far without news.
     */
    private void onNewsFailed(boolean isLoadMore) {
        if (isLoadMore) {
            loadMoreFooter.setLoadReady();
        } else {
            adapter.get().resetData(items);
            wrapperAdapter.get().notifyDataSetChanged();
        }
    }

    private void appendNews(HHomeNewsAllBean.DataBean dataBeans, boolean isLoadMore) {
        List<BaseViewModel> news = new ArrayList<>();
        List<HHomeNewsBean> newsBeans = dataBeans.getNewsList();
        if (newsBeans != null) {
            for (HHomeNewsBean bean : newsBeans) {
                HHNewsViewModel newsViewModel = new HHNewsViewModel(getContext());
                newsViewModel.articleId.set(bean.getNewsId());
                newsViewModel.date.set(bean.getTime());
                newsViewModel.title.set(bean.getTitle());
                newsViewModel.imageUrl.set(bean.getLogoUrl());
                newsViewModel.targetUrl.set(bean.getTargetUrl());
                news.add(newsViewModel);
            }
            loadedNewsCount += newsBeans.size();
        }
        // A first page is merged into the shared list and the adapter is reset with it; later
        // pages go only to the adapter, so the shared list holds just the first page of news.
        if (!isLoadMore) {
            items.addAll(news);
            adapter.get().resetData(items);
            loadedNewsCount = 0;
        } else {
            adapter.get().addData(news);
        }
        int total = Integer.valueOf(dataBeans.getTotal());
        // Rounds up: a total of 25 with pageSize 10 gives 25 % 10 = 5, so 2 + 1 = 3 pages, while a
        // total of 20 gives exactly 2. getTotal must hold a decimal integer string or
        // Integer.valueOf throws.
        int pages = total % pageSize == 0 ? total / pageSize : (total / pageSize) + 1;
        if (!isLoadMore) {//重新初始化
            // A first load always sets the current page to "1" regardless of the server's curPage;
            // load-more takes the server's value.
            loadMoreFooter.updatePage(pages + "", "1");
        } else {
            loadMoreFooter.updatePage(pages + "", dataBeans.getCurPage() + "");
        }

        stopP2RRefresh();
        wrapperAdapter.get().notifyDataSetChanged();
    }

    private void saveLoanInfo(HHomeDataBean.DataBean dataBean) {
        //存放贷款利率及查询地址
        HHomeDataBean.DataBean.LoanInfoBean loanInfoBean = dataBean.getLoanInfo();
        // Nothing is stored unless loan info is present, including the query addresses, which do
        // not otherwise depend on it.
        if (loanInfoBean != null) {
            try {
                //无地址的时候给一个默认地址
                if (!TextUtils.isEmpty(dataBean.getGjjQueryUrl())) {
                    SpDataManager.getInstance().put("providentQueryUrl", dataBean.getGjjQueryUrl());
                } else {
                    SpDataManager.getInstance().put("providentQueryUrl", "https://fund-query.example/query/?source=13001&from=hsk#/");
                }
                if (!TextUtils.isEmpty(dataBean.getShebaoQueryUrl())) {
                    SpDataManager.getInstance().put("sheBaoQueryUrl", dataBean.getShebaoQueryUrl());
                } else {
                    SpDataManager.getInstance().put("sheBaoQueryUrl", "https://fund-query.example/query/?source=13013&shebao=true&from=hsk#/");
                }
                if (!TextUtils.isEmpty(dataBean.getJizhangQueryUrl())) {
                    SpDataManager.getInstance().put("jiZhangQueryUrl", dataBean.getJizhangQueryUrl());
                } else {
                    SpDataManager.getInstance().put("jiZhangQueryUrl", "https://fund-query.example/query/?source=13001&from=hsk#/");
                }
                if (!TextUtils.isEmpty(dataBean.getZhengxinQueryUrl())) {
                    SpDataManager.getInstance().put("zhengXinQueryUrl", dataBean.getZhengxinQueryUrl());
                } else {
                    SpDataManager.getInstance().put("zhengXinQueryUrl", "/creditenquirymodule/personalcreditmain?login=1");
                }
                // The addresses are written before the rates, so a null or non-numeric rate makes
                // formatRate throw after they are saved; the exception stops the remaining rate
                // writes, and the empty catch hides it.
                SpDataManager.getInstance().put("loanGjjRate", formatRate(loanInfoBean.getGjjRate()));
                SpDataManager.getInstance().put("loanGjjRateLv2", formatRate(loanInfoBean.getGjjRateLv2()));
                SpDataManager.getInstance().put("loanSdRate", formatRate(loanInfoBean.getSdRate()));
                SpDataManager.getInstance().put("loanDdRateLv2", formatRate(loanInfoBean.getSdRateLv2()));
            } catch (Exception e) {
            }

        }
    }

    /**
     * Parses the rate as a fraction and writes it as a percent with exactly two decimals: "0.0325"
     * gives "3.25" and "0.049" gives "4.90", while "0.005" gives ".50", because "#" prints no
     * leading zero.
     */
    private String formatRate(String rate) {
        DecimalFormat df = new DecimalFormat("#.00");
        return df.format(Double.valueOf(rate) * 100);
    }

    /**
     * Clears the shared list and resets the footer paging to "0" of "0" before reloading, so a
     * refresh rebuilds every section; setLoadMore must already have created the footer.
     */
    public void updateData() {
        items.clear();
        loadMoreFooter.updatePage("0", "0");
        loadHomeData();
    }

    //选择城市
    public void chooseCity() {
        // Starts the city picker with an explicit intent from the context; no result is read back
        // here.
        Intent intent = new Intent();
        intent.setClass(getContext(), CityPickerActivity.class);
        getContext().startActivity(intent);
    }

    @Override
    public void clickNoData(View v) {
        super.clickNoData(v);
        // After the base handling, waits 200 ms and then starts the pull-to-refresh layout's
        // refresh programmatically; clickNetErr does the same for the network-error view.
        getBinding().pmflHhArticle.postDelayed(new Runnable() {
            @Override
            public void run() {
                getBinding().pmflHhArticle.autoRefresh(true);
            }
        }, 200);
    }

    @Override
    public void clickNetErr(View v) {
        super.clickNetErr(v);
        getBinding().pmflHhArticle.postDelayed(new Runnable() {
            @Override
            public void run() {
                getBinding().pmflHhArticle.autoRefresh(true);

            }
        }, 200);
    }

    public void goTop(){
        getBinding().rvHhArticle.smoothScrollToPosition(0);
        showGoTopArrow.set(false);
        // notifyChange re-notifies bindings of the wrapper adapter field itself without changing
        // which adapter it holds.
        wrapperAdapter.notifyChange();
    }

    /**
     * Lets callers toggle the go-top arrow directly; goTop hides it after starting the scroll.
     */
    public void showGoTopArrow(boolean isShow){
        showGoTopArrow.set(isShow);
    }
}
