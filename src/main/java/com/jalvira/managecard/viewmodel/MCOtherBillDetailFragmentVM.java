/*
 * Shows one bill's records page by page, for the billId carried in the host activity's intent.
 * loadData fetches page "1" and replaces the list; loadMoreData fetches the page the footer names
 * as next and appends it. Both go through load and then showPage, which also refreshes the bill
 * name, the amount and the footer's page counters. Calls must come in this order: onBindingCreate,
 * then setLoadMore, then any loading. setLoadMore adds its footer to the wrapper built in
 * onBindingCreate, and showPage reports to loadMore.
 */
package com.jalvira.managecard.viewmodel;

import android.databinding.ObservableField;
import android.support.v4.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvira.anbcm.netproxy.HttpRequest;
import com.jalvira.anbdata.data.net.subscriber.BaseSubscriber;
import com.jalvira.anbdata.data.net.subscriber.ProgressSubscriber;
import com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter;
import com.jalvira.anbui.view.widgets.LoadMoreFooterUtils;
import com.jalvira.anbui.view.widgets.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.jalvira.anbui.viewmodel.BaseFragmentViewModel;
import com.jalvira.managecard.BR;
import com.jalvira.managecard.R;
import com.jalvira.managecard.databinding.McOtherbilldetailFragmentBinding;
import com.jalvira.managecard.utils.MCNetConfig;
import com.jalvira.managecard.viewmodel.item.MCOtherBillItemViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 生活/自定义账单的记录（宿主页 billId），分页加载，底部“加载更多”。
 */
public class MCOtherBillDetailFragmentVM extends BaseFragmentViewModel<McOtherbilldetailFragmentBinding> {
    public ObservableField<String> billName = new ObservableField<>();
    public ObservableField<String> billMoney = new ObservableField<>();
    private DBRCBaseAdapter<MCOtherBillItemViewModel> adapter;
    private HeaderAndFooterWrapper wrapper;
    private LoadMoreFooterUtils loadMore;

    public MCOtherBillDetailFragmentVM(Fragment fragment) {
        super(fragment);
    }

    @Override
    public void onBindingCreate() {
        // The adapter and its header/footer wrapper are made here, not in the constructor, so they
        // stay null until the binding exists.
        adapter = new DBRCBaseAdapter<>(getContext(), R.layout.mc_otherbill_item, BR.mcOtherBillDetailItemVM);
        wrapper = new HeaderAndFooterWrapper(adapter);
        getBinding().mcOtherbillRv.setAdapter(wrapper);
    }

    public void setLoadMore(LoadMoreFooterUtils loadMore) {
        this.loadMore = loadMore;
        wrapper.addFootView(loadMore.getFooterBinding());
    }

    public void loadData(boolean showLoading) {
        // Only the first-page load can show a progress dialog. Both variants call showPage with
        // first set to true, so the list is reset.
        load("1", showLoading ? new ProgressSubscriber<JsonObject>(getContext()) {
            @Override
            public void onNext(JsonObject page) {
                showPage(page, true);
            }
        } : new BaseSubscriber<JsonObject>(getContext()) {
            @Override
            public void onNext(JsonObject page) {
                showPage(page, true);
            }
        });
    }

    public void loadMoreData() {
        // The footer decides whether another page may load. setLoading is called before the
        // request is sent.
        if (!loadMore.isReadyLoadMore()) {
            return;
        }
        loadMore.setLoading();
        load(loadMore.getNextPage(), new BaseSubscriber<JsonObject>(getContext()) {
            @Override
            public void onNext(JsonObject page) {
                showPage(page, false);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Reopens the footer after a failed page so the load can be tried again; a failed
                // first-page load does not touch the footer.
                loadMore.setLoadReady();
            }
        });
    }

    private void load(String page, BaseSubscriber<JsonObject> subscriber) {
        HashMap<String, String> params = new HashMap<>();
        params.put("billId", String.valueOf(getFragment().getActivity().getIntent().getStringExtra("billId")));
        params.put("page", page);
        new HttpRequest.Builder().domain(MCNetConfig.getInstance().getHttpDomain())
                .path(MCNetConfig.getInstance().getManagecardWithTokenPath())
                .method(MCNetConfig.getInstance().getOtherBillRecords())
                .params(params)
                .executePost(subscriber);
    }

    private void showPage(JsonObject page, boolean first) {
        // Name and amount are read from every page, so each later page overwrites them with the
        // values in its own reply.
        billName.set(page.get("billName").getAsString());
        billMoney.set("本期金额 " + page.get("money").getAsString() + " 元");
        List<MCOtherBillItemViewModel> items = new ArrayList<>();
        for (JsonElement e : page.getAsJsonArray("records")) {
            items.add(new MCOtherBillItemViewModel(getContext(), e.getAsJsonObject()));
        }
        if (first) {
            adapter.resetData(items);
        } else {
            adapter.addData(items);
        }
        // The RecyclerView holds the wrapper, not the inner adapter, so the change is announced
        // through the wrapper.
        wrapper.notifyDataSetChanged();
        // Page counters arrive as strings, for example totalPages "3" and currentPage "1". The
        // footer's getNextPage is what the next loadMoreData requests.
        loadMore.updatePage(page.get("totalPages").getAsString(), page.get("currentPage").getAsString());
    }
}
