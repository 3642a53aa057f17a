/*
 * Drives one tab of the buying-process screen. It lists the steps for house type "1" or "2", keeps
 * one step checked, and fetches the article groups for the checked step from the server.
 * initStepAdapter must run first: it sets houseType and currentProcessId, which loadArticles sends
 * as request parameters, and it creates the step adapter that selectProcess notifies. Each
 * response replaces articleTypeItems, which changeArticleStatus later searches to update an
 * article's collection flag and count. The retry handlers reload articles for currentProcessId.
 */
package com.jalvira.housemodule.viewmodel.houseencylopediaviewmodel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.v4.app.Fragment;
import android.view.View;

import com.jalvira.anbcm.netproxy.HttpRequest;
import com.jalvira.anbcm.utils.AnbcmUtils;
import com.jalvira.anbdata.data.net.subscriber.ProgressSubscriber;
import com.jalvira.anbui.adapter.DBBaseAdapter;
import com.jalvira.anbui.viewmodel.BaseFragmentViewModel;
import com.jalvira.housemodule.BR;
import com.jalvira.housemodule.R;
import com.jalvira.housemodule.bean.HBuyProcessArticleBean;
import com.jalvira.housemodule.databinding.HeHouseBuyProcessFragmentBinding;
import com.jalvira.housemodule.utils.HouseConfig;
import com.jalvira.housemodule.utils.HouseNetConfig;
import com.jalvira.housemodule.view.activity.HEArticleDetailActivity;
import com.jalvira.housemodule.view.adapter.HEBuyProcessArticleTypeAdapter;
import com.jalvira.housemodule.viewmodel.item.HEBuyProcessArticleItemViewModel;
import com.jalvira.housemodule.viewmodel.item.HEBuyProcessArticleTypeItemViewModel;
import com.jalvira.housemodule.viewmodel.item.HEBuyProcessItemViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HEHouseBuyProcessFragmentViewModel extends BaseFragmentViewModel<HeHouseBuyProcessFragmentBinding> {
    public ObservableField<DBBaseAdapter<HEBuyProcessItemViewModel>> stepAdapter = new ObservableField<>();
    public ObservableField<HEBuyProcessArticleTypeAdapter> buyProcessArticleTypeAdapter = new ObservableField<>();
    public ObservableInt headViewId = new ObservableInt(R.layout.he_item_buy_process_head);//文章头部
    /**
     * Also sent as the houseType request parameter on every article load.
     */
    public ObservableField<String> houseType = new ObservableField<>();//1-新房2-二手房
    private List<HEBuyProcessItemViewModel> stepItems = new ArrayList<>();
    private List<HEBuyProcessArticleTypeItemViewModel> articleTypeItems = new ArrayList<>();
    /**
     * Step whose articles were last requested; the no-data and network-error retries reload this
     * id.
     */
    private String currentProcessId;

    public HEHouseBuyProcessFragmentViewModel(Fragment fragment) {
        super(fragment);
    }

    /**
     * type and processId must be non-null, since both are dereferenced directly.
     */
    public void initStepAdapter(String type, String processId) {
        houseType.set(type);
        currentProcessId = processId;
        List<HEBuyProcessItemViewModel> allProcess;
        // A step id whose first digit belongs to the other house type is reset to that type's
        // first step. For example, type "2" with "103" becomes "201", and type "1" with "205"
        // becomes "101".
        if (type.equals("2") && processId.startsWith("1")) {//由新房切到二手房
            currentProcessId = "201";
            processId = "201";
        } else if (type.equals("1") && processId.startsWith("2")) {//由二手房切到新房
            currentProcessId = "101";
            processId = "101";
        }
        // Any type other than "2" gets the type-1 step list.
        if (type.equals("2")) {
            allProcess = HouseConfig.getBuyProcessSteps(getContext(), 2);
        } else {
            allProcess = HouseConfig.getBuyProcessSteps(getContext(), 1);
        }
        // Only the first step with a matching id is checked. If none matches, no step is checked,
        // but articles are still loaded for processId.
        for (HEBuyProcessItemViewModel model : allProcess){
            if(model.processId.get().equals(processId)){
                model.isChecked.set(true);
                break;
            }
        }
        stepItems.addAll(allProcess);
        stepAdapter.set(new DBBaseAdapter<>(getContext(), R.layout.he_item_process_step, BR.processStepVM));
        stepAdapter.get().addData(stepItems);
        stepAdapter.get().notifyDataSetChanged();
        // Uses the id after the reset above, so the articles match the checked step.
        loadArticles(currentProcessId);
    }

    /**
     * Does nothing for a model outside stepItems or one that is already checked, so tapping the
     * current step does not fetch again.
     */
    public void selectProcess(HEBuyProcessItemViewModel selectedModel) {
        if (stepItems.contains(selectedModel) && !selectedModel.isChecked.get()) {
            // Matches by processId. Selecting "202" checks the "202" item and clears the check on
            // every other step, such as "201".
            for (HEBuyProcessItemViewModel model : stepItems) {
                if (selectedModel.processId.get().equals(model.processId.get())) {
                    if (!selectedModel.isChecked.get()) {
                        model.isChecked.set(true);
                    }
                } else {
                    model.isChecked.set(false);
                }
            }
            // The flags were changed on the existing items, so the adapter is notified to redraw
            // the rows.
            stepAdapter.get().notifyDataSetChanged();
            // Recorded before the request so that a retry after a failure reloads this step.
            currentProcessId = selectedModel.processId.get();
            loadArticles(currentProcessId);
        }
    }

    private void loadArticles(String processId) {
        // The article adapter is created once and reused; later responses only reset its data.
        if (buyProcessArticleTypeAdapter.get() == null) {
            buyProcessArticleTypeAdapter.set(new HEBuyProcessArticleTypeAdapter(getContext()));
        }
        ProgressSubscriber<HBuyProcessArticleBean.DataBean> subscriber = new ProgressSubscriber<HBuyProcessArticleBean.DataBean>(getContext()) {
            @Override
            public void onNext(HBuyProcessArticleBean.DataBean bean) {
                super.onNext(bean);
                // Each successful response rebuilds the groups from scratch, replacing those of
                // the previous step.
                articleTypeItems.clear();
                List<HBuyProcessArticleBean.DataBean.ArticleListBean> articleListBeanList = bean.getArticleList();
                // Each server group becomes one type item holding its subtype id and name, plus
                // its articles converted to item view models through AnbcmUtils.
                for (HBuyProcessArticleBean.DataBean.ArticleListBean articleListBean : articleListBeanList) {
                    HEBuyProcessArticleTypeItemViewModel itemViewModel = new HEBuyProcessArticleTypeItemViewModel(getContext());
                    itemViewModel.subTypeId.set(articleListBean.getSubTypeId());
                    itemViewModel.subTypeName.set(articleListBean.getSubTypeName());
                    List<HEBuyProcessArticleItemViewModel> articleList = AnbcmUtils.parseBeanList2VMList(articleListBean.getList(), HEBuyProcessArticleItemViewModel.class, getContext());
                    itemViewModel.list.set(articleList);
                    articleTypeItems.add(itemViewModel);
                }
                buyProcessArticleTypeAdapter.get().resetData(articleTypeItems);
                // Fires a change on the field itself, so bound views re-read the adapter even
                // though the reference is unchanged.
                buyProcessArticleTypeAdapter.notifyChange();
            }

            @Override
            public void onNoData() {
                super.onNoData();
                // Shows the no-data state; clickNoData then retries the same step.
                HEHouseBuyProcessFragmentViewModel.this.setStatusNoData();
            }

            @Override
            public void onServerError(int code, String msg) {
                super.onServerError(code, msg);
                // Server errors and other failures both show the network-error state, which
                // clickNetErr retries.
                HEHouseBuyProcessFragmentViewModel.this.setStatusNetERR();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                HEHouseBuyProcessFragmentViewModel.this.setStatusNetERR();
            }
        };
        // The server receives the house type and the step id, the latter under the key typeId.
        Map<String, String> params = new HashMap<>();
        params.put("houseType", houseType.get());
        params.put("typeId", processId);
        new HttpRequest.Builder()
                .domain(HouseNetConfig.getHttpDomain())
                .path(HouseNetConfig.getHousePath())
                .method(HouseNetConfig.queryProgressDetailMethod())
                .params(params)
                .executePost(subscriber);
    }

    /**
     * 接收来自文章详情页的收藏状态改变通知
     *
     * @param bean 文章收藏状态改变临时JavaBean
     */
    public void changeArticleStatus(HEArticleDetailActivity.CollectionTempBean bean) {
        // Walks the groups in order and stops after the first article whose id matches, even if a
        // later group holds the same id.
        for (HEBuyProcessArticleTypeItemViewModel viewModel : articleTypeItems) {
            List<HEBuyProcessArticleItemViewModel> articleItems = viewModel.list.get();
            // Reset for each group; the break below ends the outer loop once a match is found.
            boolean isFinished = false;
            if (!isFinished && articleItems != null) {
                for (HEBuyProcessArticleItemViewModel articleItem : articleItems) {
                    if (bean.getArticleId().equals(articleItem.articleId.get())) {
                        // Collection state is stored as the string "1" or "0".
                        articleItem.isCollect.set(bean.isCollection() ? "1" : "0");
                        Integer favorTotal = articleItem.getFavorTotalInt();
                        // Adjusts the count by one. For example, 12 becomes 13 when collected and
                        // 11 when uncollected.
                        articleItem.setFavorTotalInt(bean.isCollection() ? favorTotal + 1 : favorTotal - 1);
                        // Resetting with the same list and notifying redraws the changed row.
                        buyProcessArticleTypeAdapter.get().resetData(articleTypeItems);
                        buyProcessArticleTypeAdapter.get().notifyDataSetChanged();
                        isFinished = true;
                        break;
                    }
                }
            }
            if (isFinished) {
                break;
            }
        }
    }

    @Override
    public void clickNetErr(View view) {
        super.clickNetErr(view);
        // Reloads the step that was current when the error occurred.
        loadArticles(currentProcessId);
    }

    @Override
    public void clickNoData(View view) {
        super.clickNoData(view);
        loadArticles(currentProcessId);
    }
}
