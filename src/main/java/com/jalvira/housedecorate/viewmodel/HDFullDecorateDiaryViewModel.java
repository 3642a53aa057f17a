/*
 * Loads one diary book page by page with a POST carrying the diary id, the sort type and the page
 * number. Each response fills both the header fields (title, cover, author, an info line,
 * collected state) and the list of entries. onBindingCreate must run before the list is used,
 * because it adds the two header views that bind to this view model. setLoadMore must run before
 * loadMoreData or any load, because both dereference loadMoreFooter. The sort buttons only post an
 * event carrying a sort value; changeDataForType is what switches sortType and reloads from page
 * 1. Collect and report hand signed-out users to the login manager instead of sending a request.
 */
package com.jalvira.housedecorate.viewmodel;

import android.app.Activity;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvira.anbcm.login.LoginMgr;
import com.jalvira.anbcm.router.AnbRouter;
import com.jalvira.anbcm.utils.AnbCommonEvent;
import com.jalvira.anbdata.data.net.subscriber.BaseSubscriber;
import com.jalvira.anbdata.data.net.subscriber.ProgressSubscriber;
import com.jalvira.anbui.adapter.recyclerview.DBRCViewType;
import com.jalvira.anbui.view.widgets.LoadMoreFooterUtils;
import com.jalvira.anbui.view.widgets.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.jalvira.anbui.viewmodel.BaseActivityViewModel;
import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housedecorate.BR;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.bean.HDDiaryBean;
import com.jalvira.housedecorate.databinding.HdFullDecorateDiaryActivityBinding;
import com.jalvira.housedecorate.utils.HDClassicPopConfig;
import com.jalvira.housedecorate.utils.HDCommonUtils;
import com.jalvira.housedecorate.utils.HDRequestUtils;
import com.jalvira.housedecorate.utils.HouseDecorateNetConfig;
import com.jalvira.housedecorate.view.activity.HDFullDecorateDiaryActivity;
import com.jalvira.housedecorate.view.adapter.HDShareHomeAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A whole diary book: its facts and author, then its entries by time or by space, a page at a
 * time; collect and report need a signed-in user.
 */
public class HDFullDecorateDiaryViewModel extends BaseActivityViewModel<HdFullDecorateDiaryActivityBinding> {
    /**
     * The index the user picks in the report dialog selects the text sent as the report content,
     * so the order of this array is the order shown.
     */
    private static final String[] REPORT_REASONS = {"广告营销", "内容抄袭", "色情低俗", "其他"};
    /**
     * Only read by setCollected, where it picks which not-collected star drawable is shown.
     */
    public ObservableField<Boolean> showBlackBg = new ObservableField<>(false);
    public ObservableField<Boolean> showTitleDesc = new ObservableField<>(false);
    public ObservableField<Boolean> sortWithTime = new ObservableField<>(true);
    public ObservableField<Boolean> sortWithSpace = new ObservableField<>(false);
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> cover = new ObservableField<>();
    public ObservableField<String> nickname = new ObservableField<>();
    public ObservableField<String> headImg = new ObservableField<>();
    public ObservableField<String> info = new ObservableField<>();
    public ObservableField<HeaderAndFooterWrapper> wrapperAdapter = new ObservableField<>();
    /**
     * Mirrors the last collected state reported by the server; clickCollect reads it to choose its
     * toast.
     */
    public boolean isCollected;
    private HDShareHomeAdapter adapter;
    private LoadMoreFooterUtils loadMoreFooter;
    private String diaryId;
    private String authorId;
    /**
     * Starts as time order; only changeDataForType changes it, and every load sends it.
     */
    private String sortType = HDFullDecorateDiaryActivity.SORTWITHTIME;
    /**
     * The page number the server says it returned, not a local counter; a load-more request asks
     * for this value plus one.
     */
    private int pageNum;

    public HDFullDecorateDiaryViewModel(Activity activity) {
        super(activity);
        diaryId = activity.getIntent().getStringExtra(HDFullDecorateDiaryActivity.FULL_DIARY_ID);
        adapter = new HDShareHomeAdapter(activity, R.layout.hd_share_home_dynamic_item, BR.hdShareHomeDynamicItemVM);
        // Types 4, 8, 16 and 32 are all mapped to the same entry layout and binding variable, on
        // top of whatever the shared map already holds.
        HashMap<Integer, DBRCViewType> viewTypes = HDCommonUtils.getDBRCViewTypeInstance();
        for (int type : new int[]{4, 8, 16, 32}) {
            viewTypes.put(type, new DBRCViewType(type, R.layout.hd_share_home_dynamic_item, BR.hdShareHomeDynamicItemVM));
        }
        adapter.setViewTypes(viewTypes);
        // The wrapper holds the header views and the load-more footer around the entry adapter; it
        // is the adapter exposed to the view.
        wrapperAdapter.set(new HeaderAndFooterWrapper(adapter));
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        // Inflating against the root supplies layout parameters, while attachToRoot false leaves
        // placing the view to the wrapper as a header.
        ViewDataBinding head = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.hd_full_diary_head, (ViewGroup) getBinding().getRoot(), false);
        head.setVariable(BR.hdFullDiaryHeadVm, this);
        // The info header is added before the sort bar, so the sort bar appears below it.
        wrapperAdapter.get().addHeaderView(head);
        ViewDataBinding choose = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.hd_full_diary_choose_item, (ViewGroup) getBinding().getRoot(), false);
        choose.setVariable(BR.hdFullDiaryChooseVm, this);
        wrapperAdapter.get().addHeaderView(choose);
    }

    public void setLoadMore() {
        // Tapping the footer calls loadMoreData, which only requests when the footer is ready.
        loadMoreFooter = HDCommonUtils.initLoadMoreView(getContext(), wrapperAdapter.get(), getBinding(), new LoadMoreFooterUtils.OnClickLoadMoreListener() {
            @Override
            public void clickLoadMore() {
                loadMoreData();
            }
        });
    }

    public void updateData() {
        load(false);
    }

    public void loadMoreData() {
        // The ready check stops a second request while one is in flight or after the footer has
        // been told there is no more.
        if (loadMoreFooter.isReadyLoadMore()) {
            loadMoreFooter.setLoading();
            load(true);
        }
    }

    /**
     * type "1" sorts the entries by space, anything else by time.
     */
    public void changeDataForType(String type) {
        // The constant is the receiver of equals, so a null type falls back to time order without
        // throwing; any value other than the space constant means time order.
        sortType = HDFullDecorateDiaryActivity.SORTWITHSPACE.equals(type) ? type : HDFullDecorateDiaryActivity.SORTWITHTIME;
        load(false);
    }

    /**
     * A refresh always asks for page "1"; a load more asks for pageNum + 1, so after the server
     * reports page 2 the next load more asks for "3".
     */
    private void load(final boolean isLoadMore) {
        initP2RRefresh();
        HashMap<String, String> params = HDRequestUtils.createParams();
        params.put("id", diaryId);
        params.put("sortType", sortType);
        params.put("pageNum", isLoadMore ? String.valueOf(pageNum + 1) : "1");
        HDRequestUtils.executePostNoToken(params, HouseDecorateNetConfig.getInstance().getYouyuEstateNoteQuery(), new BaseSubscriber<HDDiaryBean>(getContext()) {
            @Override
            public void onNext(HDDiaryBean bean) {
                stopP2RRefresh();
                // Taking the page from the response keeps pageNum in step with what was actually
                // returned, even if a request was skipped or failed.
                pageNum = Integer.valueOf(bean.getCurrentPageNum());
                authorId = bean.getUserId();
                title.set(bean.getTitle());
                cover.set(bean.getHouseImg());
                nickname.set(bean.getNickname());
                headImg.set(bean.getHeadImg());
                // Builds a line such as "90㎡ | <house type name> | <style name> | <city> | 共12篇",
                // with the house type and style codes turned into names by HDClassicPopConfig.
                info.set(bean.getArea() + "㎡ | " + HDClassicPopConfig.getNameForValue(HDClassicPopConfig.Type.TYPE, bean.getHouseType())
                        + " | " + HDClassicPopConfig.getNameForValue(HDClassicPopConfig.Type.STYLE, bean.getStyle())
                        + " | " + bean.getCity() + " | 共" + bean.getNoteNum() + "篇");
                // Only "1" counts as collected; any other value, including null, shows the book as
                // not collected.
                setCollected("1".equals(bean.getIsCollection()));
                List<BaseViewModel> items = new ArrayList<>();
                HDCommonUtils.initDynamic(getContext(), items, bean.getNoteList());
                // Load more appends the new entries to the ones shown, while a refresh or a sort
                // change replaces them.
                if (isLoadMore) {
                    adapter.addData(items);
                } else {
                    adapter.resetData(items);
                }
                // The first argument is always "1"; the second is "0" when hasMore is "1" and "1"
                // for any other value.
                loadMoreFooter.updatePage("1", "1".equals(bean.getHasMore()) ? "0" : "1");
                // Notifies the wrapper, not the inner adapter, because the wrapper is the adapter
                // exposed to the view.
                wrapperAdapter.get().notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                stopP2RRefresh();
                // A failed load more re-arms the footer so the user can try again; a failed
                // refresh shows the network-error state instead.
                if (isLoadMore) {
                    loadMoreFooter.setLoadReady();
                } else {
                    setStatusNetERR();
                }
            }

            @Override
            public void onServerError(int code, String msg) {
                super.onServerError(code, msg);
                stopP2RRefresh();
                // On a server error a refresh sets no status here beyond what the base subscriber
                // does; only load more re-arms the footer.
                if (isLoadMore) {
                    loadMoreFooter.setLoadReady();
                }
            }

            @Override
            public void onNoData() {
                // An empty result shows the no-data state with the hint "日记不存在".
                stopP2RRefresh();
                setStatusNoData();
                setStatusNoDataHint("日记不存在");
            }
        });
    }

    private void setCollected(boolean collected) {
        isCollected = collected;
        // Collected always shows the collected star; otherwise showBlackBg true gives hd_ic_xing
        // and false or null gives hd_da_like, because Boolean.TRUE.equals treats null as false.
        getBinding().hdFullDiaryCollecIv.setImageResource(collected ? R.drawable.hd_ic_xing_collected
                : Boolean.TRUE.equals(showBlackBg.get()) ? R.drawable.hd_ic_xing : R.drawable.hd_da_like);
    }

    public void sortByTime(View v) {
        // Posts an event carrying the time constant rather than reloading here; the same event
        // name with the space constant is used by sortBySpace.
        EventBus.getDefault().post(new AnbCommonEvent("com.jalvira.housedecorate.event.fulldiaryrecycrefresh", HDFullDecorateDiaryActivity.SORTWITHTIME));
    }

    public void sortBySpace(View v) {
        EventBus.getDefault().post(new AnbCommonEvent("com.jalvira.housedecorate.event.fulldiaryrecycrefresh", HDFullDecorateDiaryActivity.SORTWITHSPACE));
    }

    public void showAuthor(View v) {
        // authorId is only set by a successful load, so before that the route carries userId=null.
        AnbRouter.router2PageByUrl(getContext(), "/housedecorate/decorateUserCenter?userId=" + authorId);
    }

    public void clickCollect(View v) {
        // When signed out, the login manager gets the event name to use after login and no request
        // is sent.
        if (!LoginMgr.getInstance().isLogin()) {
            LoginMgr.getInstance().doTarget(getContext(), "com.jalvira.housedecorate.event.logincollect");
            return;
        }
        HashMap<String, String> params = HDRequestUtils.createParams();
        params.put("id", diaryId);
        // The server toggles the collection and returns the new state, which drives both the star
        // and the toast.
        HDRequestUtils.executePostWithToken(params, HouseDecorateNetConfig.getInstance().getYouyuEstateNoteCollection(), new ProgressSubscriber<Map<String, String>>(getContext()) {
            @Override
            public void onNext(Map<String, String> result) {
                setCollected("1".equals(result.get("isCollection")));
                showToast(isCollected ? "收藏成功" : "已取消收藏");
            }
        });
    }

    public void clickReport(View v) {
        if (!LoginMgr.getInstance().isLogin()) {
            LoginMgr.getInstance().doTarget(getContext(), "com.jalvira.housedecorate.event.loginreport");
            return;
        }
        // which is the index of the tapped item, so it always falls inside REPORT_REASONS.
        new AlertDialog.Builder(getContext()).setTitle("举报").setItems(REPORT_REASONS, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                HashMap<String, String> params = HDRequestUtils.createParams();
                params.put("id", diaryId);
                params.put("content", REPORT_REASONS[which]);
                HDRequestUtils.executePostWithToken(params, HouseDecorateNetConfig.getInstance().getYouyuEstateMsgReportSave(), new ProgressSubscriber<Object>(getContext()) {
                    @Override
                    public void onNext(Object o) {
                        showToast("举报成功，我们会尽快处理");
                    }
                });
            }
        }).show();
    }

    @Override
    public void clickRetry(View v) {
        super.clickRetry(v);
        // Retry starts the pull-to-refresh animation as if the user had pulled.
        getBinding().hdFullDiaryPtr.autoRefresh(true);
    }
}
