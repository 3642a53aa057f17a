/*
 * Drives a paged list screen of user entries; the public type field picks the title and is sent
 * with each request, so it must be set before onBindingCreate runs. The constructor builds the
 * adapter and its header-footer wrapper. onBindingCreate then attaches the load-more footer to
 * that wrapper, so loadData, which uses the footer in its callbacks, can only run after it. On
 * success loadData turns the returned beans into item view models and either replaces or appends
 * them, while lastId carries the paging cursor from one request to the next.
 */
package com.jalvira.housedecorate.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.jalvira.anbdata.data.net.subscriber.BaseSubscriber;
import com.jalvira.anbui.adapter.recyclerview.DBRCViewType;
import com.jalvira.anbui.view.widgets.LoadMoreFooterUtils;
import com.jalvira.anbui.view.widgets.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.jalvira.anbui.viewmodel.BaseActivityViewModel;
import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housedecorate.BR;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.bean.HDDynamicBean;
import com.jalvira.housedecorate.bean.HDShareHomeBean;
import com.jalvira.housedecorate.databinding.HdUserDynamicActivityBinding;
import com.jalvira.housedecorate.utils.HDCommonUtils;
import com.jalvira.housedecorate.utils.HDRequestUtils;
import com.jalvira.housedecorate.utils.HouseDecorateNetConfig;
import com.jalvira.housedecorate.view.adapter.HDShareHomeAdapter;
import com.jalvira.housedecorate.viewmodel.item.HDShareHomeDynamicItemVM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HDUserDynamicVM extends BaseActivityViewModel<HdUserDynamicActivityBinding> {
    public ObservableField<HeaderAndFooterWrapper> wrapperAdapter = new ObservableField<>();
    public ObservableField<HDShareHomeAdapter> adapter = new ObservableField<>();
    private LoadMoreFooterUtils loadMoreUtils;
    /**
     * Holds only the most recent page, not the whole list, because loadData swaps in a fresh list
     * on each successful response.
     */
    private List<BaseViewModel> itemList = new ArrayList<>();
    /**
     * Cursor from the last successful response; a fresh, non-load-more load clears it to an empty
     * string.
     */
    private String lastId;
    public String type;

    public HDUserDynamicVM(Activity context) {
        super(context);
        initAdapter();
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        initLoadMoreView();
        // Only the exact string "0" picks the first title; any other value gets the second.
        if (type.equals("0")) {
            setToolbarTitle("生活小记");
        } else {
            setToolbarTitle("装修日记");
        }
    }

    private void initAdapter() {
        HashMap<Integer, DBRCViewType> viewTypes = new HashMap<>();
        // Keys 4, 8, 16 and 32 all map to the same item layout and binding variable, so these
        // types differ only in the key the adapter looks up.
        viewTypes.put(4, new DBRCViewType(4, R.layout.hd_share_home_dynamic_item, BR.hdShareHomeDynamicItemVM));
        viewTypes.put(8, new DBRCViewType(8, R.layout.hd_share_home_dynamic_item, BR.hdShareHomeDynamicItemVM));
        viewTypes.put(16, new DBRCViewType(16, R.layout.hd_share_home_dynamic_item, BR.hdShareHomeDynamicItemVM));
        viewTypes.put(32, new DBRCViewType(32, R.layout.hd_share_home_dynamic_item, BR.hdShareHomeDynamicItemVM));

        adapter.set(new HDShareHomeAdapter(getContext(), R.layout.hd_share_home_banner, BR.hdShareHomeBannerVM));
        adapter.get().setViewTypes(viewTypes);
        // The wrapper wraps this same adapter, which is why later code edits the adapter's data
        // but notifies the wrapper.
        wrapperAdapter.set(new HeaderAndFooterWrapper(adapter.get()));
    }

    public void initLoadMoreView() {
        loadMoreUtils = HDCommonUtils.initLoadMoreView(getContext(), wrapperAdapter.get(), getBinding(), new LoadMoreFooterUtils.OnClickLoadMoreListener() {
            @Override
            public void clickLoadMore() {
                loadData(true, lastId);
            }
        });
    }

    /**
     * The lastId parameter shadows the field: the request always uses the argument, while the
     * field is only cleared here and updated on success.
     */
    public void loadData(final boolean isLoadMore, String lastId) {
        // Each request fills its own list with only the page being fetched.
        final List<BaseViewModel> pageItems = new ArrayList<>();
        // A fresh load drops the stored cursor so that a later load-more cannot continue from an
        // earlier list.
        if (!isLoadMore) {
            this.lastId = "";
        }
        initP2RRefresh();
        HashMap<String, String> params = new HashMap<>();
        params.put("pageSize", "10");
        // An empty or null cursor sends no id, so the request carries only pageSize 10 and type.
        if (!TextUtils.isEmpty(lastId)) {
            params.put("id", lastId);
        }
        params.put("type", type);
        HDRequestUtils.executePostWithToken(params, HouseDecorateNetConfig.getInstance().getUserDynamic(), new BaseSubscriber<HDShareHomeBean>(getContext()) {
            @Override
            public void onNext(HDShareHomeBean homeBean) {
                super.onNext(homeBean);
                List<HDDynamicBean> dynamicBeanList = homeBean.getListNotes();
                // A load-more response is applied even when its list is empty, whereas a first
                // load with an empty list shows the no-data state instead.
                if (isLoadMore || HDCommonUtils.listNotEmpty(dynamicBeanList)) {
                    HDUserDynamicVM.this.lastId = homeBean.getLastId();
                    // Swapping in this request's own list means updateAdapterData hands the
                    // adapter only this page, so appending never repeats earlier rows.
                    itemList = pageItems;
                    HDCommonUtils.initDynamic(getContext(), itemList, dynamicBeanList);
                    updateAdapterData(isLoadMore);
                    // When hasMore is "1" the second argument is "0"; any other hasMore value
                    // passes "1".
                    loadMoreUtils.updatePage("1", homeBean.getHasMore().equals("1") ? "0" : "1");
                    stopP2RRefresh();
                } else {
                    setStatusNoData();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed load-more puts the footer back to ready so it can be tried again, while
                // a failed first load shows the network error state.
                if (isLoadMore) {
                    loadMoreUtils.setLoadReady();
                } else {
                    setStatusNetERR();
                }
                stopP2RRefresh();
            }

            @Override
            public void onServerError(int code, String message) {
                super.onServerError(code, message);
                if (isLoadMore) {
                    loadMoreUtils.setLoadReady();
                } else {
                    setStatusNetERR();
                }
                stopP2RRefresh();
            }

            @Override
            public void onNoData() {
                super.onNoData();
                setStatusNoData();
                stopP2RRefresh();
            }
        });
    }

    private void updateAdapterData(boolean isLoadMore) {
        if (isLoadMore) {
            adapter.get().addData(itemList);
        } else {
            adapter.get().resetData(itemList);
        }
        wrapperAdapter.get().notifyDataSetChanged();
    }

    /**
     * Returns early unless the footer reports it is ready, then marks it loading before requesting
     * the next page from the stored cursor.
     */
    public void loadMore() {
        if (!loadMoreUtils.isReadyLoadMore()) {
            return;
        }
        loadMoreUtils.setLoading();
        loadData(true, lastId);
    }

    @Override
    public void clickRetry(View v) {
        super.clickRetry(v);
        // The reload runs 200 ms later on the list layout's view and passes an empty cursor, so it
        // starts from the first page.
        getBinding().pmflUserDynamic.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadData(false, "");
            }
        }, 200);
    }

    /**
     * Removes only the first item view model whose dynamicId equals id, editing the adapter's own
     * data list in place; other item types are skipped, and the wrapper is notified even when
     * nothing matched.
     */
    public void removeByDynamicId(String id) {
        List<BaseViewModel> viewModels = adapter.get().getData();
        HDShareHomeDynamicItemVM needRemoveViewModel;
        for (BaseViewModel viewModel : viewModels) {
            if (viewModel instanceof HDShareHomeDynamicItemVM) {
                HDShareHomeDynamicItemVM itemVM = (HDShareHomeDynamicItemVM) viewModel;
                if (itemVM.dynamicId.get().equals(id)) {
                    needRemoveViewModel = itemVM;
                    viewModels.remove(needRemoveViewModel);
                    // Leaving the loop straight after the removal keeps the for-each iterator from
                    // advancing over a list that has just changed.
                    break;
                }
            }
        }
        wrapperAdapter.get().notifyDataSetChanged();
    }
}
