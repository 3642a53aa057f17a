/*
 * Loads the articles of one decoration step into a paged list, adding typeId to the request when
 * it is set. initData builds the request, queryArticles posts it and turns each article into a row
 * view model, and the ArticlePageListener callbacks either replace or append rows and then update
 * the load-more footer. pageNum holds the page the server reported, so loadMore can ask for the
 * next one. onBindingCreate must run before any load, because loadMore and both callbacks use the
 * footer it creates.
 */
package com.jalvira.housedecorate.viewmodel;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.jalvira.anbdata.data.net.subscriber.BaseSubscriber;
import com.jalvira.anbui.view.widgets.LoadMoreFooterUtils;
import com.jalvira.anbui.view.widgets.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.jalvira.anbui.viewmodel.BaseFragmentViewModel;
import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housedecorate.BR;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.bean.HDDecorateArticleBean;
import com.jalvira.housedecorate.databinding.HdDecorateArticleProcessFragmentBinding;
import com.jalvira.housedecorate.utils.HDCommonUtils;
import com.jalvira.housedecorate.utils.HDRequestUtils;
import com.jalvira.housedecorate.utils.HouseDecorateNetConfig;
import com.jalvira.housedecorate.view.adapter.HDCommonRCAdapter;
import com.jalvira.housedecorate.viewmodel.item.HDDecorateArticleItemVM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The articles of one decoration step, a page at a time.
 */
public class HDDecorateArticleProcessFragVM extends BaseFragmentViewModel<HdDecorateArticleProcessFragmentBinding> {
    /**
     * Set from outside before loading; when it is null or empty the request carries no typeId at
     * all.
     */
    public String typeId;
    public ObservableField<HeaderAndFooterWrapper> wrapperAdapter = new ObservableField<>();
    private HDCommonRCAdapter<HDDecorateArticleItemVM> adapter;
    private LoadMoreFooterUtils loadMoreFooter;
    /**
     * Last page number reported by the server, not the one requested; loadMore asks for this plus
     * one.
     */
    private int pageNum;

    public HDDecorateArticleProcessFragVM(Fragment fragment) {
        super(fragment);
        adapter = new HDCommonRCAdapter<>(getContext(), R.layout.hd_decorate_article_item, BR.hDDecorateArticleItemVM);
        wrapperAdapter.set(new HeaderAndFooterWrapper(adapter));
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        // The footer is attached to the wrapper, so wrapperAdapter must already hold its
        // HeaderAndFooterWrapper, which the constructor sets.
        loadMoreFooter = HDCommonUtils.initLoadMoreView(getContext(), wrapperAdapter.get(), getBinding(), new LoadMoreFooterUtils.OnClickLoadMoreListener() {
            @Override
            public void clickLoadMore() {
                loadMore();
            }
        });
    }

    public void loadMore() {
        // Nothing is requested unless the footer reports ready; setLoading is called before the
        // request so that onFail can put it back with setLoadReady.
        if (loadMoreFooter.isReadyLoadMore()) {
            loadMoreFooter.setLoading();
            initData(true);
        }
    }

    public void initData(final boolean isLoadMore) {
        initP2RRefresh();
        HashMap<String, String> params = HDRequestUtils.createParams();
        if (!TextUtils.isEmpty(typeId)) {
            params.put("typeId", typeId);
        }
        // A first load asks for page 1; a load-more after the server reported page 2 asks for "3".
        params.put("pageNum", isLoadMore ? String.valueOf(pageNum + 1) : "1");
        queryArticles(getContext(), params, new ArticlePageListener() {
            @Override
            public void onPage(HDDecorateArticleBean bean, List<HDDecorateArticleItemVM> items) {
                stopP2RRefresh();
                // Parsed with Integer.valueOf, so the response must carry a numeric current page.
                pageNum = Integer.valueOf(bean.getCurrentPageNum());
                if (isLoadMore) {
                    adapter.addData(items);
                } else if (items.isEmpty()) {
                    adapter.resetData(items);
                    setStatusNoData();
                } else {
                    adapter.resetData(items);
                }
                // The second argument is the inverse of hasMore: "1" from the server becomes "0",
                // and anything else, null included, becomes "1".
                loadMoreFooter.updatePage("1", "1".equals(bean.getHasMore()) ? "0" : "1");
                wrapperAdapter.get().notifyDataSetChanged();
            }

            @Override
            public void onFail() {
                stopP2RRefresh();
                // A failed first page switches the whole screen to the network-error status; a
                // failed load-more only puts the footer back to ready, so loadMore will request
                // again.
                if (!isLoadMore) {
                    setStatusNetERR();
                } else {
                    loadMoreFooter.setLoadReady();
                }
            }
        });
    }

    /**
     * Receives either one parsed page or a failure; HDDecorateArticleVM uses it together with
     * queryArticles.
     */
    public interface ArticlePageListener {
        void onPage(HDDecorateArticleBean bean, List<HDDecorateArticleItemVM> items);

        void onFail();
    }

    /**
     * One page of queryArticle.go, turned into article rows.
     */
    public static void queryArticles(final Context context, HashMap<String, String> params, final ArticlePageListener listener) {
        // Static so HDDecorateArticleVM can share it; the context is used only for the subscriber
        // and the row view models. A null article list gives an empty item list, so onPage gets a
        // list either way.
        HDRequestUtils.executePostNoToken(params, HouseDecorateNetConfig.getInstance().queryArticle(), new BaseSubscriber<HDDecorateArticleBean>(context) {
            @Override
            public void onNext(HDDecorateArticleBean bean) {
                List<HDDecorateArticleItemVM> items = new ArrayList<>();
                if (bean.getArticleList() != null) {
                    for (HDDecorateArticleBean.ArticleBean a : bean.getArticleList()) {
                        HDDecorateArticleItemVM item = new HDDecorateArticleItemVM(context);
                        item.articleId.set(a.getId());
                        item.title.set(a.getTitle());
                        item.imageUrl.set(a.getImgUrl());
                        item.targetUrl.set(a.getTargetUrl());
                        item.footContent.set("阅读 " + a.getReadNum());
                        item.tags.set(a.getTags());
                        item.type.set(a.getType());
                        // Only "1" stays "1"; null or any other value becomes "0".
                        item.isCollection.set("1".equals(a.getIsCollection()) ? "1" : "0");
                        items.add(item);
                    }
                }
                listener.onPage(bean, items);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                listener.onFail();
            }

            @Override
            public void onServerError(int code, String msg) {
                super.onServerError(code, msg);
                listener.onFail();
            }

            @Override
            public void onNoData() {
                // No data goes to onFail like an error, without the base handling, so an empty
                // response on a first load shows the network-error status here.
                listener.onFail();
            }
        });
    }

    @Override
    public void clickRetry(android.view.View v) {
        super.clickRetry(v);
        // Retry goes through the pull-to-refresh layout instead of calling initData directly.
        getBinding().pmflArticleProcess.autoRefresh(true);
    }
}
