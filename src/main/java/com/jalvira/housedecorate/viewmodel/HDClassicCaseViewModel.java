/*
 * Drives the classic case list. updateData reloads page 1 and loadMoreData asks the footer for the
 * next page; both go through load, which posts the current house type and style ids and then
 * replaces or appends the adapter's items. The footer exists only after setLoadMore, and without
 * it the list is notified directly. Filter popups are built from fixed option lists; a pick stores
 * the id and label, then asks the activity to refresh.
 */
package com.jalvira.housedecorate.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.jalvira.anbdata.data.net.subscriber.BaseSubscriber;
import com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter;
import com.jalvira.anbui.view.widgets.LoadMoreFooterUtils;
import com.jalvira.anbui.view.widgets.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.jalvira.anbui.viewmodel.BaseActivityViewModel;
import com.jalvira.housedecorate.BR;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.bean.HDClassicCaseBean;
import com.jalvira.housedecorate.databinding.HdClassiccaseActivityBinding;
import com.jalvira.housedecorate.utils.HDClassicPopConfig;
import com.jalvira.housedecorate.utils.HDCommonUtils;
import com.jalvira.housedecorate.utils.HDRequestUtils;
import com.jalvira.housedecorate.utils.HouseDecorateNetConfig;
import com.jalvira.housedecorate.view.activity.HDClassicCaseAvtivity;
import com.jalvira.housedecorate.viewmodel.item.HDClassicCaseItemVM;
import com.jalvira.housedecorate.viewmodel.item.HDClassicFilterRcItemViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 经典案例列表：按户型（筛选类型 "0"）和风格（"1"）筛选，下拉刷新、分页加载。
 */
public class HDClassicCaseViewModel extends BaseActivityViewModel<HdClassiccaseActivityBinding> {
    private static final String TYPE_HOUSE = "0";
    /**
     * Labels shown in the filter bar; they go back to the default text when the chosen id is
     * empty.
     */
    public ObservableField<String> houseTypeName = new ObservableField<>("户型");
    public ObservableField<String> styleName = new ObservableField<>("风格");
    /**
     * Empty until a filter is picked, and sent as is in every request.
     */
    private String houseTypeId = "";
    private String styleId = "";
    private final DBRCBaseAdapter<HDClassicCaseItemVM> adapter;
    private HeaderAndFooterWrapper wrapper;
    private LoadMoreFooterUtils footer;
    private PopupWindow filterPop;

    public HDClassicCaseViewModel(Activity activity) {
        super(activity);
        setToolbarTitle("经典案例");
        adapter = new DBRCBaseAdapter<>(activity, R.layout.hd_classiccase_item, BR.hdClassicCaseItemVm);
    }

    /** 列表套上加载更多的页脚 */
    public void setLoadMore() {
        // The wrapper replaces the plain adapter on the RecyclerView, so notifyList must go
        // through it once it is set.
        wrapper = new HeaderAndFooterWrapper(adapter);
        footer = HDCommonUtils.initLoadMoreView(getContext(), wrapper, getBinding(), new LoadMoreFooterUtils.OnClickLoadMoreListener() {
            @Override
            public void clickLoadMore() {
                loadMoreData();
            }
        });
        getBinding().hdGalleryListRv.setAdapter(wrapper);
    }

    public void updateData() {
        initP2RRefresh();
        // A refresh always requests page "1" and later replaces the whole list.
        load("1", true);
    }

    public void loadMoreData() {
        // Skipped unless setLoadMore created the footer and it reports ready; it is switched to
        // loading before the request.
        if (footer != null && footer.isReadyLoadMore()) {
            footer.setLoading();
            load(footer.getNextPage(), false);
        }
    }

    private void load(String page, final boolean refresh) {
        HashMap<String, String> params = HDRequestUtils.createParams();
        params.put("pageNum", page);
        params.put("houseType", houseTypeId);
        params.put("style", styleId);
        HDRequestUtils.executePostNoToken(params, HouseDecorateNetConfig.getInstance().getYouyuEstateNoteList(), new BaseSubscriber<HDClassicCaseBean>(getContext()) {
            @Override
            public void onNext(HDClassicCaseBean bean) {
                // A null list counts as an empty page.
                stopP2RRefresh();
                List<HDClassicCaseItemVM> items = new ArrayList<>();
                if (bean.getList() != null) {
                    for (HDClassicCaseBean.CaseBean c : bean.getList()) {
                        items.add(new HDClassicCaseItemVM(getContext(), c));
                    }
                }
                // A refresh replaces all items; a next page is appended after the existing ones.
                if (refresh) {
                    adapter.resetData(items);
                } else {
                    adapter.addData(items);
                }
                notifyList();
                if (footer != null) {
                    // Paging state comes from the server's total and current page values.
                    footer.updatePage(bean.getTotalPage(), bean.getCurrentPage());
                }
                // The no-data state shows only when the adapter ends up empty after this page.
                if (adapter.getItemCount() == 0) {
                    setStatusNoData();
                }
            }

            @Override
            public void onNoData() {
                stopP2RRefresh();
                // A refresh clears the list and resets the footer to page 0 of 0; for a next page
                // the items stay and the footer is made ready again.
                if (refresh) {
                    adapter.resetData(new ArrayList<HDClassicCaseItemVM>());
                    notifyList();
                    if (footer != null) {
                        footer.updatePage("0", "0");
                    }
                    setStatusNoData();
                } else if (footer != null) {
                    footer.setLoadReady();
                }
            }

            @Override
            public void onError(Throwable e) {
                // super runs first for its default error handling, then the local list state is
                // restored.
                super.onError(e);
                failed(refresh);
            }

            @Override
            public void onServerError(int code, String msg) {
                super.onServerError(code, msg);
                failed(refresh);
            }
        });
    }

    private void failed(boolean refresh) {
        stopP2RRefresh();
        // The error state appears only when a refresh fails with nothing shown; a failed refresh
        // over existing items keeps them, and a failed next page lets the footer try again.
        if (refresh && adapter.getItemCount() == 0) {
            setStatusNetERR();
        } else if (!refresh && footer != null) {
            footer.setLoadReady();
        }
    }

    private void notifyList() {
        if (wrapper != null) {
            wrapper.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void clickRetry(View v) {
        // After the base retry handling, the refresh starts through the activity, which must be an
        // HDClassicCaseAvtivity for the cast to succeed.
        super.clickRetry(v);
        ((HDClassicCaseAvtivity) getActivity()).autoRefresh();
    }

    public void clickHouseTypeFilter(View view) {
        showFilterPop(view, TYPE_HOUSE, HDClassicPopConfig.getHouseTypeList(), houseTypeId);
    }

    public void clickStyleFilter(View view) {
        showFilterPop(view, "1", HDClassicPopConfig.getHouseStyleList(), styleId);
    }

    /**
     * Each option becomes an item view model tagged with the filter type and id, and the one whose
     * id equals the current id is marked selected; popId must not be null.
     */
    private void showFilterPop(View anchor, String type, List<HDClassicPopConfig.PopData> list, String currentId) {
        List<HDClassicFilterRcItemViewModel> items = new ArrayList<>();
        for (HDClassicPopConfig.PopData data : list) {
            HDClassicFilterRcItemViewModel item = new HDClassicFilterRcItemViewModel(getContext());
            item.type = type;
            item.id = data.popId;
            item.selectedName.set(data.popName);
            item.isSelected.set(data.popId.equals(currentId));
            items.add(item);
        }
        DBRCBaseAdapter<HDClassicFilterRcItemViewModel> popAdapter = new DBRCBaseAdapter<>(getContext(), R.layout.hd_classic_filter_rc_item, BR.hdClassicFilterRcItem);
        popAdapter.resetData(items);
        RecyclerView rv = new RecyclerView(getContext());
        // Four options per row, in a full-width popup shown below the anchor.
        rv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rv.setBackgroundColor(Color.WHITE);
        // 8 dp of padding converted with the screen density; for example, 24 px at density 3.
        int pad = (int) (8 * getContext().getResources().getDisplayMetrics().density);
        rv.setPadding(pad, pad, pad, pad);
        rv.setAdapter(popAdapter);
        // A new popup replaces the field on each open; being focusable and outside-touchable, it
        // is dismissed by a tap outside it.
        filterPop = new PopupWindow(rv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        filterPop.setOutsideTouchable(true);
        filterPop.showAsDropDown(anchor);
    }

    /** 筛选项被选中：type "0" 户型，否则风格；id 为空表示不限 */
    public void onItemClick(String name, String type, String id) {
        // An empty id restores the default label instead of showing the picked name.
        if (TYPE_HOUSE.equals(type)) {
            houseTypeId = id;
            houseTypeName.set(TextUtils.isEmpty(id) ? "户型" : name);
        } else {
            styleId = id;
            styleName.set(TextUtils.isEmpty(id) ? "风格" : name);
        }
        // The popup is dismissed before the refresh, which then sends the new ids through load.
        if (filterPop != null) {
            filterPop.dismiss();
        }
        ((HDClassicCaseAvtivity) getActivity()).autoRefresh();
    }

    public void clickBack(View view) {
        finish();
    }
}
