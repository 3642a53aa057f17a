/*
 * Backs a fragment that lists a user's collected items and lets the user multi-select and cancel
 * them. The items are either articles (collectionType "1") or share-home notes that mix diary
 * cases and image dynamics ("0"). The constructor registers that kind's view types on an adapter
 * wrapped in a HeaderAndFooterWrapper, and onBindingCreate then builds the load-more footer, which
 * must exist before loadData runs because request building and the success handlers use its page
 * counters. Each response is converted into item view models in itemList, and refreshAdapter then
 * replaces or appends the adapter rows. Selection state lives in deleteNum, isChooseAll and the
 * chooseAll label, which item clicks, select-all and the batch cancel request keep in step; a
 * successful cancel removes checked rows and posts EventBus events.
 */
package com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.jalvira.anbcm.netproxy.HttpRequest;
import com.jalvira.anbdata.data.net.subscriber.BaseSubscriber;
import com.jalvira.anbdata.data.net.subscriber.ProgressSubscriber;
import com.jalvira.anbui.adapter.recyclerview.DBRCViewType;
import com.jalvira.anbui.view.widgets.LoadMoreFooterUtils;
import com.jalvira.anbui.view.widgets.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.jalvira.anbui.viewmodel.BaseFragmentViewModel;
import com.jalvira.housemodule.BR;
import com.jalvira.housemodule.R;
import com.jalvira.housemodule.bean.HPCollectionArticleBean;
import com.jalvira.housemodule.bean.HPCollectionShareHomeBean;
import com.jalvira.housemodule.bean.HPDynamicBean;
import com.jalvira.housemodule.bean.HPDynamicDetailBean;
import com.jalvira.housemodule.utils.HouseNetConfig;
import com.jalvira.housemodule.utils.Utils;
import com.jalvira.housemodule.view.activity.HEArticleDetailActivity;
import com.jalvira.housemodule.view.activity.HPCollectionActivity;
import com.jalvira.housemodule.view.adapter.HPCollectionAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class HPCollectionFragViewModel extends BaseFragmentViewModel {
    /**
     * Kind of list this instance shows: "1" for articles, "0" for share-home notes; any other
     * value registers no extra view types, and loadData and deleteArticle then send no request.
     */
    private String collectionType;
    /**
     * View-type keys that initAdapter registers and item view models carry; each is a distinct
     * power of two (1, 4, 8, 16, 32, 64), so no two keys collide in the view-type map.
     */
    public final static int HP_COLLECTION_TYPE_ARTICLE = 1; //文章
    public final static int HP_COLLECTION_TYPE_DIARY = 4; //案例
    public final static int HP_COLLECTION_TYPE_POST = 8; //帖子
    public final static int SHARE_HOME_TYPE_DYNAMIC_1 = 16; //一张图片
    /**
     * 16 << 1 is 32 and 16 << 2 is 64; all three dynamic keys map to the same layout, so the split
     * by image count only gives each image count its own view-type key.
     */
    public final static int SHARE_HOME_TYPE_DYNAMIC_2 = 16 << 1; //两张图片
    public final static int SHARE_HOME_TYPE_DYNAMIC_3 = 16 << 2; //三张及以上图片

    public ObservableField<HPCollectionAdapter> adapter = new ObservableField<>();
    /**
     * Every change re-evaluates the delete button's activated state, so going from 0 to 2
     * activates it and going from 2 back to 0 deactivates it; because it looks the button up on
     * the binding root, this counter must not change before the binding exists.
     */
    public ObservableInt deleteNum = new ObservableInt(0) {
        @Override
        public void notifyChange() {
            super.notifyChange();
            getBinding().getRoot().findViewById(R.id.tv_collection_delete).setActivated(get() > 0);
        }
    };
    /**
     * Screen-level delete-mode flag; it is copied into each new item view model, so pages loaded
     * while in delete mode also show the selection control.
     */
    public ObservableBoolean isShowDelete = new ObservableBoolean(false);
    /**
     * Label of the select-all control: "全选" after a reset or a deselect-all, otherwise "已选(n)"
     * with the current checked count.
     */
    public ObservableField<String> chooseAll = new ObservableField<>("全选");
    /**
     * True once every adapter row is checked; refreshAdapter reads it to pre-check newly loaded
     * rows, and selectAllDelete reads it to decide which way to toggle.
     */
    public ObservableBoolean isChooseAll = new ObservableBoolean(false);
    public ObservableField<HeaderAndFooterWrapper> wrapperAdapter = new ObservableField<>();
    /**
     * Holds only the most recently converted page, because it is cleared before each conversion,
     * while the adapter keeps the accumulated rows.
     */
    private List<HPCollectionItemBaseViewModel> itemList = new ArrayList<>();
    /**
     * Created in initLoadMoreView; it supplies the next page number and receives the total and
     * current page counts from each non-null response.
     */
    public LoadMoreFooterUtils loadMoreFooterUtils;

    public HPCollectionFragViewModel(Fragment fragment, String type) {
        super(fragment);
        this.collectionType = type;
        initAdapter();
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        initLoadMoreView();
        getBinding().getRoot().findViewById(R.id.tv_collection_delete).setActivated(false);
    }

    /**
     * Builds the data adapter with the article layout as its default, adds the view types for
     * collectionType, and wraps it so a footer can be attached; later refreshes notify the wrapper
     * rather than the inner adapter.
     */
    private void initAdapter() {
        HPCollectionAdapter hpCollectionAdapter = new HPCollectionAdapter(getContext(), R.layout.hp_item_collection_article,
                BR.hotArticleVM);

        HashMap<Integer, DBRCViewType> integerDBRCViewTypeHashMap = Utils.getDBRCViewTypeInstance();
        switch (collectionType) {
            case "1":
                integerDBRCViewTypeHashMap.put(HP_COLLECTION_TYPE_ARTICLE, new DBRCViewType(HP_COLLECTION_TYPE_ARTICLE,
                        R.layout.hp_item_collection_article, BR.hotArticleVM));
                break;
            // Share-home lists mix diary cases and dynamics, so four keys are registered: three
            // dynamic keys that share one layout and one diary key.
            case "0":
                integerDBRCViewTypeHashMap.put(SHARE_HOME_TYPE_DYNAMIC_1, new DBRCViewType(SHARE_HOME_TYPE_DYNAMIC_1, R.layout.hp_collection_dynamic_item,
                        BR.hpCollectionDynamicItemVM));
                integerDBRCViewTypeHashMap.put(SHARE_HOME_TYPE_DYNAMIC_2, new DBRCViewType(SHARE_HOME_TYPE_DYNAMIC_2, R.layout.hp_collection_dynamic_item,
                        BR.hpCollectionDynamicItemVM));
                integerDBRCViewTypeHashMap.put(SHARE_HOME_TYPE_DYNAMIC_3, new DBRCViewType(SHARE_HOME_TYPE_DYNAMIC_3, R.layout.hp_collection_dynamic_item,
                        BR.hpCollectionDynamicItemVM));
                integerDBRCViewTypeHashMap.put(HP_COLLECTION_TYPE_DIARY, new DBRCViewType(HP_COLLECTION_TYPE_DIARY, R.layout.hp_classiccase_item,
                        BR.hpCollectionClassicCaseItemViewModel));
                break;
            default:
                break;
        }
        hpCollectionAdapter.setViewTypes(integerDBRCViewTypeHashMap);
        adapter.set(hpCollectionAdapter);

        wrapperAdapter.set(new HeaderAndFooterWrapper(adapter.get()));
    }

    /**
     * Dispatches on collectionType; isLoadMore false requests page "1" and replaces the rows,
     * while true requests the footer's next page and appends.
     */
    public void loadData(boolean isLoadMore) {
        switch (collectionType) {
            case "1":
                loadArticles(isLoadMore);
                break;
            case "0":
                loadShareHome(isLoadMore);
                break;
            default:
                break;
        }
    }

    private void loadShareHome(final boolean isLoadMore) {
        //初始化订阅者
        BaseSubscriber<HPCollectionShareHomeBean> shareHomeSubscriber = null;
        if (isLoadMore) {
            shareHomeSubscriber = new BaseSubscriber<HPCollectionShareHomeBean>(getContext()) {
                @Override
                public void onNext(HPCollectionShareHomeBean bean) {
                    super.onNext(bean);
                    bindShareHomeData(this,bean,isLoadMore);
                    refreshAdapter(isLoadMore);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Network and server failures both show the network-error status; rows already
                    // in the adapter are not cleared here.
                    setStatusNetERR();
                }

                @Override
                public void onServerError(int code, String error) {
                    super.onServerError(code, error);
                    setStatusNetERR();
                }
            };
        }else {
            shareHomeSubscriber = new ProgressSubscriber<HPCollectionShareHomeBean>(getContext()) {
                @Override
                public void onNext(HPCollectionShareHomeBean bean) {
                    super.onNext(bean);
                    bindShareHomeData(this,bean,isLoadMore);
                    refreshAdapter(isLoadMore);
                }

                @Override
                public void onNoData() {
                    super.onNoData();
                    setStatusNoData();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    setStatusNetERR();
                }

                @Override
                public void onServerError(int code, String error) {
                    super.onServerError(code, error);
                    setStatusNetERR();
                }
            };
        }

        //请求参数构建
        HashMap<String, String> params = new HashMap<>();
        //添加需要的参数
        String pageNum = isLoadMore?loadMoreFooterUtils.getNextPage():"1";
        // Page "1" for a fresh load, otherwise the footer's next page; loadMoreFooterUtils must
        // already exist at this point.
        params.put("pageNum",pageNum);
        HttpRequest.Builder builder = new HttpRequest.Builder();
        // Posts to the share-collection query method; the subscriber chosen above receives the
        // parsed HPCollectionShareHomeBean.
        builder.domain(HouseNetConfig.getHttpDomain())
                .path(HouseNetConfig.getHouseDerationWithTokenPath())
                .method(HouseNetConfig.shareCollectionQuery())
                .params(params)
                .executePost(shareHomeSubscriber);
    }

    /**
     * Converts one page of share-home notes into item view models in itemList. Page counters are
     * updated from any non-null response, even an empty one. An empty or missing list reports no
     * data only on a first-page load, and it returns before itemList is cleared.
     */
    private void bindShareHomeData(BaseSubscriber<HPCollectionShareHomeBean> shareHomeSubscriber,HPCollectionShareHomeBean bean,boolean isLoadMore){
            //判断加载的数据数
            if (bean !=null){
                loadMoreFooterUtils.updatePage(bean.getTotalPages(),bean.getCurrentPageNum());
            }
            if (bean == null || null == bean.getListNotes() || bean.getListNotes().size() == 0) {
                if (!isLoadMore) {
                    shareHomeSubscriber.onNoData();
                }
                return;
            }
            // Clearing here leaves itemList holding just this page, which refreshAdapter then
            // replaces or appends.
            itemList.clear();
            for (HPDynamicBean notesBean : bean.getListNotes()) {
                // Notes whose cType is neither DIARY nor DYNAMIC are skipped and produce no row.
                if (notesBean.getcType().equals(HPDynamicBean.DynamicType.DIARY.toString())) {//案例
                    HPCollectionClassicCaseItemViewModel classicCase = new HPCollectionClassicCaseItemViewModel(getContext());
                    classicCase.bean2Vm(notesBean);
                    classicCase.tabType.set(collectionType);
                    classicCase.setItemType(HP_COLLECTION_TYPE_DIARY);
                    classicCase.isShowDelete.set(isShowDelete.get());
                    classicCase.userId.set(notesBean.getUserInfo().getUserId());
                    String status = notesBean.getDiaryInfo().getStatus();
                    // A diary status of "0" marks the case as shielded; any other status, or a
                    // null one, leaves it unshielded.
                    classicCase.isShield.set(TextUtils.equals(status, "0"));
                    itemList.add(classicCase);
                } else if (notesBean.getcType().equals(HPDynamicBean.DynamicType.DYNAMIC.toString())) {//动态
                    HPCollectionDynamicItemVM dynamicVM = new HPCollectionDynamicItemVM(getContext());
                    dynamicVM.userInfo.set(notesBean.getUserInfo());
                    dynamicVM.avatarUrl.set(notesBean.getUserInfo().getAvatarUrl());
                    dynamicVM.collectionId.set(notesBean.getDynamicInfo().getDynamicId());
                    // Date and location are joined with no separator, and with an empty date
                    // dateAndLocation stays unset even when a location exists.
                    if (!TextUtils.isEmpty(notesBean.getDynamicInfo().getDate())) {
                        if (!TextUtils.isEmpty(notesBean.getDiaryInfo().getLocation())) {
                            dynamicVM.dateAndLocation.set(notesBean.getDynamicInfo().getDate() + notesBean.getDiaryInfo().getLocation());
                        } else {
                            dynamicVM.dateAndLocation.set(notesBean.getDynamicInfo().getDate());
                        }
                    }

                    dynamicVM.dynamicId .set(notesBean.getDynamicInfo().getDynamicId());
                    dynamicVM.collectionAmount .set(notesBean.getDynamicInfo().getCollectionAmount());
                    dynamicVM.commentAmount .set(notesBean.getDynamicInfo().getCommentAmount());
                    dynamicVM.content .set(notesBean.getDynamicInfo().getContent());
                    dynamicVM.favorAmount .set(notesBean.getDynamicInfo().getFavorAmount());
                    dynamicVM.type.set(notesBean.getcType());
                    dynamicVM.tabType.set(collectionType);
                    dynamicVM.isShowDelete.set(isShowDelete.get());

                    // Only counts above 3 show a badge: "5" gives "5张", while an empty count or a
                    // count from 1 to 3 shows none.
                    String imageAmount = notesBean.getDynamicInfo().getImageAmount();
                    if (!TextUtils.isEmpty(imageAmount) && Integer.valueOf(imageAmount) > 3) {
                        dynamicVM.imgCount.set(imageAmount + "张");
                        dynamicVM.showImgCount.set(true);
                    }
                    // Only "1" counts as favored; any other value, or an empty or null one, gets
                    // the un-favored drawable.
                    String isFavored = notesBean.getIsFavored();
                    if (!TextUtils.isEmpty(isFavored)) {
                        dynamicVM.isFavored.set(isFavored.equals("1"));
                        dynamicVM.priseDrawable.set(isFavored.equals("1") ? ContextCompat.getDrawable(getContext(), R.drawable.hp_dynamic_ic_prised) :
                                ContextCompat.getDrawable(getContext(), R.drawable.hp_dynamic_ic_un_prised));
                    } else {
                        dynamicVM.isFavored.set(false);
                        dynamicVM.priseDrawable.set(ContextCompat.getDrawable(getContext(), R.drawable.hp_dynamic_ic_un_prised));
                    }
                    List<HPDynamicDetailBean.ImageListBean> imageList = notesBean.getDynamicInfo().getImageList();
                    if (Utils.listNotEmpty(imageList)) {
                        dynamicVM.imgList.set(imageList);
                        dynamicVM.setImgUrl();
                        // The view-type key follows the image count, so 1 image gives 16, 2 give
                        // 32 and 3 or more give 64; a null or empty image list falls back to the
                        // one-image key.
                        switch (imageList.size()) {
                            case 1:
                                dynamicVM.setItemType(SHARE_HOME_TYPE_DYNAMIC_1);
                                break;
                            case 2:
                                dynamicVM.setItemType(SHARE_HOME_TYPE_DYNAMIC_2);
                                break;
                            default:
                                dynamicVM.setItemType(SHARE_HOME_TYPE_DYNAMIC_3);
                                break;
                        }
                    } else {
                        dynamicVM.setItemType(SHARE_HOME_TYPE_DYNAMIC_1);
                    }

                    dynamicVM.spaceName.set(notesBean.getDynamicInfo().getSpaceName());
                    dynamicVM.location.set(notesBean.getDiaryInfo().getLocation());
                    dynamicVM.sizeAndType.set(notesBean.getDiaryInfo().getFootNote());
                    itemList.add(dynamicVM);
                }
            }

    }

    private void refreshAdapter(boolean isLoadMore) {
        // In select-all mode, newly loaded items arrive already checked. A later page is added to
        // the count and a first page replaces it. For example, 20 checked plus a page of 10 gives "已选(30)".
        if (isChooseAll.get()) {
            for (HPCollectionItemBaseViewModel model : itemList) {
                model.isDeleteChecked.set(true);
            }
            deleteNum.set((isLoadMore ? deleteNum.get() : 0) + itemList.size());
            chooseAll.set("已选(" + deleteNum.get() + ")");
        }

        // A first page replaces all adapter rows and a later page is appended; after that the
        // wrapper, which holds the footer, is notified.
        if (!isLoadMore) {
            adapter.get().resetData(itemList);
        } else {
            adapter.get().addData(itemList);
        }
        wrapperAdapter.get().notifyDataSetChanged();
    }

    /**
     * Follows the same flow as loadShareHome for articles: page counters come from any non-null
     * response, an empty list calls onNoData, and a non-empty page goes through bean2VM into
     * itemList before refreshAdapter.
     */
    private void loadArticles(final boolean isLoadMore) {
        BaseSubscriber<HPCollectionArticleBean> collectionSubscriber = null;
        if (isLoadMore) {
            collectionSubscriber = new BaseSubscriber<HPCollectionArticleBean>(getContext()) {
                @Override
                public void onNext(HPCollectionArticleBean collectionArticleBean) {
                    super.onNext(collectionArticleBean);

                    if (collectionArticleBean != null){
                        loadMoreFooterUtils.updatePage(collectionArticleBean.getTotalPages(),collectionArticleBean.getCurrentPageNum());
                    }
                    if (collectionArticleBean == null || collectionArticleBean.getCollectionList() == null || collectionArticleBean.getCollectionList().size() == 0) {
                        // The load-more subscriber does not override onNoData, and this returns
                        // before refreshAdapter, so an empty later page leaves the adapter as it
                        // is.
                        onNoData();
                        return;
                    }
                    itemList.clear();
                    itemList.addAll(bean2VM(collectionArticleBean.getCollectionList()));
                    refreshAdapter(true);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    setStatusNetERR();
                }

                @Override
                public void onServerError(int code, String error) {
                    super.onServerError(code, error);
                    setStatusNetERR();
                }
            };
        } else {
            collectionSubscriber = new ProgressSubscriber<HPCollectionArticleBean>(getContext()) {
                @Override
                public void onNext(HPCollectionArticleBean collectionArticleBean) {
                    super.onNext(collectionArticleBean);
                    if (collectionArticleBean != null){
                        loadMoreFooterUtils.updatePage(collectionArticleBean.getTotalPages(),collectionArticleBean.getCurrentPageNum());
                    }

                    if (collectionArticleBean == null || collectionArticleBean.getCollectionList() == null || collectionArticleBean.getCollectionList().size() == 0) {
                        // For a first page this reaches the onNoData override below, which shows
                        // the no-data status.
                        onNoData();
                        return;
                    }
                    itemList.clear();
                    itemList.addAll(bean2VM(collectionArticleBean.getCollectionList()));
                    refreshAdapter(false);
                }

                @Override
                public void onNoData() {
                    super.onNoData();
                    setStatusNoData();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    setStatusNetERR();
                }

                @Override
                public void onServerError(int code, String error) {
                    super.onServerError(code, error);
                    setStatusNetERR();
                }
            };
        }
        //请求参数构建
        HashMap<String, String> params = new HashMap<>();
        //添加需要的参数
        String pageNum = isLoadMore?loadMoreFooterUtils.getNextPage():"1";
        // Same paging rule as the share-home request: "1" for a fresh load, otherwise the footer's
        // next page.
        params.put("pageNum",pageNum);
        HttpRequest.Builder builder = new HttpRequest.Builder();
        // Posts to the collection-list query method; the result reaches whichever subscriber was
        // chosen above.
        builder.domain(HouseNetConfig.getHttpDomain())
                .path(HouseNetConfig.getHouseDerationWithTokenPath())
                .method(HouseNetConfig.queryCollectionListMethod())
                .params(params)
                .executePost(collectionSubscriber);
    }

    /**
     * Maps each collection entry to an HPCollectionArticleViewModel in input order, copying its
     * fields, collectionType and the current delete-mode flag; a null list gives an empty result.
     */
    public List<HPCollectionArticleViewModel> bean2VM(List<HPCollectionArticleBean.CollectionListBean> list) {
        List<HPCollectionArticleViewModel> listVM = new ArrayList<>();
        HPCollectionArticleViewModel vm;
        if (list != null) {
            for (HPCollectionArticleBean.CollectionListBean bean : list) {
                vm = new HPCollectionArticleViewModel(getContext());

                vm.collectionId.set(bean.getId());
                vm.title.set(bean.getTitle());
                vm.targetUrl.set(bean.getTargetUrl());
                vm.imageUrl.set(bean.getImageUrl());
                vm.type.set(bean.getType());
                vm.date.set(bean.getAddDate());
                vm.tagName.set(bean.getChannelName());
                vm.tabType.set(collectionType);
                vm.isShowDelete.set(isShowDelete.get());

                listVM.add(vm);
            }
        }
        return listVM;
    }

    /**
     * Expects the item's isDeleteChecked to already hold its new state, so checked adds one and
     * unchecked subtracts one. For example, with 3 of 4 rows checked, checking the fourth gives 4,
     * which equals the adapter's item count, so isChooseAll becomes true and the label reads
     * "已选(4)".
     */
    public void deleteClickEvent(HPCollectionItemBaseViewModel vm) {
        int count = deleteNum.get();
        if (vm.isDeleteChecked.get()) {
            deleteNum.set(count + 1);
        } else {
            deleteNum.set(count - 1);
        }
        isChooseAll.set(deleteNum.get() == adapter.get().getItemCount());
        // The label keeps the "已选(n)" form even when n falls to 0 here; only selectAllDelete and
        // the reset paths restore "全选".
        chooseAll.set("已选(" + deleteNum.get() + ")");
    }

    /**
     * Toggles select-all over the rows currently in the adapter, using isChooseAll as it was
     * before the flip. If all rows were chosen, every row is unchecked and the count goes to 0.
     * Otherwise every row is checked and the count is set to the row total, so 12 rows give
     * "已选(12)".
     */
    public void selectAllDelete() {
        List<HPCollectionItemBaseViewModel> datas = adapter.get().getData();
        if (isChooseAll.get()) {
            for (HPCollectionItemBaseViewModel model : datas) {
                model.isDeleteChecked.set(false);
            }
            deleteNum.set(0);
            chooseAll.set("全选");
        } else {
            for (HPCollectionItemBaseViewModel model : datas) {
                model.isDeleteChecked.set(true);
            }
            deleteNum.set(datas.size());
            chooseAll.set("已选(" + deleteNum.get() + ")");
        }
        isChooseAll.set(!isChooseAll.get());
    }

    /**
     * Turns on delete mode for the screen flag and for every loaded row; rows built later copy
     * isShowDelete when they are created.
     */
    private void showDeleteMode() {
        isShowDelete.set(true);
        for (HPCollectionItemBaseViewModel model : adapter.get().getData()) {
            model.isShowDelete.set(true);
        }
        wrapperAdapter.get().notifyDataSetChanged();
    }

    /**
     * Leaves delete mode and drops all selection: rows are hidden and unchecked, the count returns
     * to 0, which deactivates the delete button, and the select-all flag and label are reset.
     */
    private void hideDeleteMode() {
        for (HPCollectionItemBaseViewModel model : adapter.get().getData()) {
            model.isShowDelete.set(false);
            model.isDeleteChecked.set(false);
        }
        wrapperAdapter.get().notifyDataSetChanged();
        deleteNum.set(0);
        chooseAll.set("全选");
        isShowDelete.set(false);
        isChooseAll.set(false);
    }

    /**
     * Sends one batch cancel request for the checked rows, shaped according to collectionType, or
     * shows a prompt toast when nothing is checked. The response is JSON, and only code "1" shows
     * its desc as a toast and removes the checked rows; a JSONException is only printed.
     */
    public void deleteArticle() {
        if (deleteNum.get() > 0) {
            ProgressSubscriber<String> deleteSubscriber = new ProgressSubscriber<String>(getContext()) {
                @Override
                public void onNext(String s) {
                    super.onNext(s);
                    try {
                        JSONObject json = new JSONObject(s);
                        if (json.getString("code").equals("1")) {
                            showToast(json.getString("desc"));
                            removeCheckedItems();
                            deleteNum.set(0);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCompleted() {
                    super.onCompleted();
                    if (adapter.get().getItemCount() == 0) {
                        //标记数据已经全部删除
                        EventBus.getDefault().post(new DeleteAllDataEvent(collectionType));
                    }
                }
            };
            // The subscriber is built first and then handed to the request builder for this list's
            // kind; any other collectionType sends nothing.
            switch (collectionType) {
                case "1": //文章
                    deleteArticleItems(deleteSubscriber);
                    break;
                case "0": //分享家
                    deleteShareHomeItems(deleteSubscriber);
                    break;
                default:
                    break;
            }
        } else {
            showToast("请选择要删除的文章");
        }
    }

    /**
     * Groups the checked rows' ids under their numeric type and sends the map as JSON. For
     * example, checked rows of type 2 with ids 11 and 12 plus one of type 3 with id 5 give
     * {"2":[11,12],"3":[5]}, because Gson writes map keys as strings. Both type and collectionId
     * must parse as integers.
     */
    private void deleteShareHomeItems(ProgressSubscriber<String> deleteSubscriber) {
        Map<Integer, List<Integer>> ids = new HashMap<>();
        List<HPCollectionItemBaseViewModel> vmList = adapter.get().getData();
        for (HPCollectionItemBaseViewModel vm : vmList) {
            if (vm.isDeleteChecked.get()) {
                if (vm instanceof HPCollectionClassicCaseItemViewModel) {
                    Integer type = Integer.valueOf(((HPCollectionClassicCaseItemViewModel) vm).type.get());
                    // The list is created and stored on the first row of a given type, then filled
                    // in place for each later row of that type.
                    List<Integer> integers = ids.containsKey(type) ? ids.get(type) : new ArrayList<Integer>();
                    if (!ids.containsKey(type)) {
                        ids.put(type, integers);
                    }
                    integers.add(Integer.valueOf(vm.collectionId.get().toString()));
                } else if (vm instanceof HPCollectionDynamicItemVM) {
                    Integer type = Integer.valueOf(((HPCollectionDynamicItemVM) vm).type.get());
                    List<Integer> integers = ids.containsKey(type) ? ids.get(type) : new ArrayList<Integer>();
                    if (!ids.containsKey(type)) {
                        ids.put(type, integers);
                    }
                    integers.add(Integer.valueOf(vm.collectionId.get().toString()));
                }
            }
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("ids", new Gson().toJson(ids));

        HttpRequest.Builder builder = new HttpRequest.Builder();
        builder.domain(HouseNetConfig.getHttpDomain())
                .path(HouseNetConfig.getHouseDerationWithTokenPath())
                .method(HouseNetConfig.shareHomeMutilCancel())
                .params(params)
                .post(deleteSubscriber);
    }

    /**
     * Sends the checked articles as "id,type" pairs joined by "|", so two checked rows with ids 7
     * and 9 and types 1 and 2 give "7,1|9,2". The separator test relies on deleteNum equalling the
     * number of checked rows.
     */
    private void deleteArticleItems(ProgressSubscriber<String> deleteSubscriber) {
        List<HPCollectionItemBaseViewModel> vmList = adapter.get().getData();
        StringBuilder builder = new StringBuilder();
        // index counts only checked items, so "|" separates them and none trails the last
        int index = 0;
        for (HPCollectionItemBaseViewModel model : vmList) {
            if (model.isDeleteChecked.get()) {
                // Only article rows append a pair, but every checked row advances index.
                if (model instanceof HPCollectionArticleViewModel) {
                    String type = ((HPCollectionArticleViewModel) model).type.get();
                    builder.append(model.collectionId.get()).append(",").append(type);
                }
                if (deleteNum.get() - 1 != index) {
                    builder.append("|");
                }
                index++;
            }
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("ids", builder.toString());

        HttpRequest.Builder requestBuilder = new HttpRequest.Builder();
        requestBuilder.domain(HouseNetConfig.getHttpDomain())
                .path(HouseNetConfig.getHouseDerationWithTokenPath())
                .method(HouseNetConfig.batchCancelCollectionMethod())
                .params(params)
                .post(deleteSubscriber);
    }

    /**
     * Removes checked rows through the list returned by getData, using the iterator so the loop
     * can remove while it walks. Each removed id is posted in a CollectionTempBean with false. An
     * emptied list shows the no-data status and clears isShowDelete, and the selection count,
     * label and flag are reset either way.
     */
    private void removeCheckedItems() {
        List<HPCollectionItemBaseViewModel> vmList = adapter.get().getData();
        for (Iterator<HPCollectionItemBaseViewModel> iterator = vmList.iterator(); iterator.hasNext(); ) {
            HPCollectionItemBaseViewModel vm = iterator.next();
            if (vm.isDeleteChecked.get()) {
                iterator.remove();
                EventBus.getDefault().post(new HEArticleDetailActivity.CollectionTempBean(vm.collectionId.get().toString(), false));
            }
        }
        wrapperAdapter.get().notifyDataSetChanged();
        if (adapter.get().getData().size() == 0) {
            setStatusNoData();
            isShowDelete.set(false);
        }
        deleteNum.set(0);
        chooseAll.set("全选");
        isChooseAll.set(false);
    }

    @Override
    public void clickRetry(View view) {
        super.clickRetry(view);
        loadData(false);
    }

    /**
     * Only HP_EDIT_EVENT enters delete mode, and every other value exits it and clears all checks.
     */
    public void changeDeleteState(int state) {
        if (state == HPCollectionActivity.HPCollectionEvent.HP_EDIT_EVENT) {
            showDeleteMode();
        } else {
            hideDeleteMode();
        }
        wrapperAdapter.get().notifyDataSetChanged();
    }

    /**
     * EventBus payload posted when a cancel leaves no rows; pos holds the collectionType of the
     * list that was emptied.
     */
    public static class DeleteAllDataEvent {
        public String pos;

        public DeleteAllDataEvent(String pos) {
            this.pos = pos;
        }
    }
    /**
     * Must run after the binding exists, since the footer attaches to the binding root. A tap on
     * the footer goes through loadMore, and the footer is added to the wrapper rather than the
     * inner adapter.
     */
    public void initLoadMoreView(){
        loadMoreFooterUtils = new LoadMoreFooterUtils(getContext(), (ViewGroup) getBinding().getRoot(), new LoadMoreFooterUtils.OnClickLoadMoreListener() {
            @Override
            public void clickLoadMore() {
                loadMore();
            }
        });

        wrapperAdapter.get().addFootView(loadMoreFooterUtils.getFooterBinding());

    }

    /**
     * 点击加载更多
     */
    public void loadMore(){
        // Nothing is requested unless the footer reports it is ready, and the footer is put into
        // its loading state before the next page is requested.
        if (loadMoreFooterUtils.isReadyLoadMore()){
            loadMoreFooterUtils.setLoading();
            loadData(true);
        }
    }
}
