/*
 * Shows the full article list with a horizontal strip of step types as its header, and opens a
 * step's own screen on request. It reuses HDDecorateArticleProcessFragVM.queryArticles without a
 * typeId, so row building and paging follow that class, but a first-page load also rebuilds the
 * type strip from the same response. typeBeans keeps the raw types so showProcess can pass them
 * all on. The header is added in onBindingCreate, and initLoadMoreView must be called before any
 * load, because loadMore and both callbacks use the footer.
 */
package com.jalvira.housedecorate.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalvira.anbui.view.widgets.LoadMoreFooterUtils;
import com.jalvira.anbui.view.widgets.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.jalvira.anbui.viewmodel.BaseActivityViewModel;
import com.jalvira.housedecorate.BR;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.bean.HDDecorateArticleBean;
import com.jalvira.housedecorate.databinding.HdDecorateArticleActivityBinding;
import com.jalvira.housedecorate.databinding.HdDecorateArticleTopTypeBinding;
import com.jalvira.housedecorate.utils.HDCommonUtils;
import com.jalvira.housedecorate.utils.HDRequestUtils;
import com.jalvira.housedecorate.view.activity.HDDecorateArticleProcessActivity;
import com.jalvira.housedecorate.view.adapter.HDCommonRCAdapter;
import com.jalvira.housedecorate.viewmodel.item.HDDecorateArticleItemVM;
import com.jalvira.housedecorate.viewmodel.item.HDDecorateArticleTopTypeItemVM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All decoration articles, with the strip of decoration steps above them; a step opens the
 * articles of that step.
 */
public class HDDecorateArticleVM extends BaseActivityViewModel<HdDecorateArticleActivityBinding> {
    public ObservableField<HeaderAndFooterWrapper> wrapperAdapter = new ObservableField<>();
    /**
     * Bound to the horizontal list inside the header; it is filled only by setTypes.
     */
    public ObservableField<HDCommonRCAdapter<HDDecorateArticleTopTypeItemVM>> typeAdapter = new ObservableField<>();
    private HDCommonRCAdapter<HDDecorateArticleItemVM> adapter;
    private LoadMoreFooterUtils loadMoreFooter;
    /**
     * Copy of the last type list; it is cleared and refilled on each first-page load and sent
     * whole to the step screen.
     */
    private ArrayList<HDDecorateArticleBean.TypeBean> typeBeans = new ArrayList<>();
    private int pageNum;

    public HDDecorateArticleVM(Activity activity) {
        super(activity);
        setToolbarTitle("装修攻略");
        adapter = new HDCommonRCAdapter<>(activity, R.layout.hd_decorate_article_item, BR.hDDecorateArticleItemVM);
        wrapperAdapter.set(new HeaderAndFooterWrapper(adapter));
        typeAdapter.set(new HDCommonRCAdapter<HDDecorateArticleTopTypeItemVM>(activity, R.layout.hd_decorate_article_top_type_item, BR.hdDecorateArticleTopTypeItemVM));
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        // Inflated against the root for its layout params but not attached; the wrapper adds it as
        // a header row above the articles.
        HdDecorateArticleTopTypeBinding header = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.hd_decorate_article_top_type, (ViewGroup) getBinding().getRoot(), false);
        header.rvArticleTopType.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The header's variable is this view model, so the header layout can call its public
        // methods such as showProcess.
        header.setVariable(BR.hdDecorateArticleTopTypeVM, this);
        wrapperAdapter.get().addHeaderView(header);
    }

    public void initLoadMoreView() {
        loadMoreFooter = HDCommonUtils.initLoadMoreView(getContext(), wrapperAdapter.get(), getBinding(), new LoadMoreFooterUtils.OnClickLoadMoreListener() {
            @Override
            public void clickLoadMore() {
                loadMore();
            }
        });
    }

    public void loadMore() {
        if (loadMoreFooter.isReadyLoadMore()) {
            loadMoreFooter.setLoading();
            // Sends the next page as a string; with pageNum 3 from the last response this asks for
            // "4".
            initData(true, String.valueOf(pageNum + 1));
        }
    }

    public void initData(final boolean isLoadMore, String page) {
        initP2RRefresh();
        HashMap<String, String> params = HDRequestUtils.createParams();
        // page is ignored on a first load, so callers may pass anything there.
        params.put("pageNum", isLoadMore ? page : "1");
        HDDecorateArticleProcessFragVM.queryArticles(getContext(), params, new HDDecorateArticleProcessFragVM.ArticlePageListener() {
            @Override
            public void onPage(HDDecorateArticleBean bean, List<HDDecorateArticleItemVM> items) {
                stopP2RRefresh();
                pageNum = Integer.valueOf(bean.getCurrentPageNum());
                if (isLoadMore) {
                    adapter.addData(items);
                } else {
                    adapter.resetData(items);
                    // Types come only from first-page responses; load-more pages leave the strip
                    // unchanged.
                    setTypes(bean.getTypeList());
                }
                // hasMore "1" becomes "0" for the footer, and anything else becomes "1".
                loadMoreFooter.updatePage("1", "1".equals(bean.getHasMore()) ? "0" : "1");
                wrapperAdapter.get().notifyDataSetChanged();
            }

            @Override
            public void onFail() {
                stopP2RRefresh();
                if (isLoadMore) {
                    loadMoreFooter.setLoadReady();
                } else {
                    setStatusNetERR();
                }
            }
        });
    }

    private void setTypes(List<HDDecorateArticleBean.TypeBean> types) {
        typeBeans.clear();
        List<HDDecorateArticleTopTypeItemVM> items = new ArrayList<>();
        // A null type list still clears typeBeans and empties the strip.
        if (types != null) {
            typeBeans.addAll(types);
            for (int i = 0; i < types.size(); i++) {
                HDDecorateArticleTopTypeItemVM item = new HDDecorateArticleTopTypeItemVM(getContext());
                item.typeId.set(types.get(i).getId());
                item.typeName.set(types.get(i).getName());
                // Every type gets the same icon and line drawables; only the id, name and
                // connector flags differ.
                item.typeIconUrl.set(ContextCompat.getDrawable(getContext(), R.drawable.hd_decorate_article_ic_collected));
                item.typeLineColor.set(ContextCompat.getDrawable(getContext(), R.drawable.hd_da_line));
                // With three types, the first shows only the right connector, the middle one both
                // and the last only the left; a single type shows neither.
                item.isShowLeft.set(i > 0);
                item.isShowRight.set(i < types.size() - 1);
                items.add(item);
            }
        }
        typeAdapter.get().resetData(items);
        typeAdapter.get().notifyDataSetChanged();
    }

    public void showProcess(String typeId) {
        Intent intent = new Intent(getContext(), HDDecorateArticleProcessActivity.class);
        // Sends every type plus the tapped id, so the step screen gets the full list and the one
        // that was chosen.
        intent.putExtra(HDDecorateArticleProcessActivity.HD_PROCESS_ALL_ID, typeBeans);
        intent.putExtra(HDDecorateArticleProcessActivity.HD_PROCESS_SELECTED_ID, typeId);
        startActivity(intent);
    }

    @Override
    public void clickRetry(android.view.View v) {
        super.clickRetry(v);
        // Retry goes through the pull-to-refresh layout instead of calling initData directly.
        getBinding().pmflDecorateArticle.autoRefresh(true);
    }
}
