/*
 * Drives a comment detail screen: it loads one root comment and its paged replies, turns them into
 * item view models for a recycler adapter wrapped with header and footer views, and lets the user
 * reply. initData fetches a page in one of three directions, and upPage and downPage hold the
 * lowest and highest page loaded so far. Each response is built into tempList, and
 * updateCommentList merges it into the adapter's data. The value of type picks the toolbar title
 * and decides whether the screen scrolls to and highlights childId. sendComment posts a reply,
 * appends it locally, and broadcasts an HDCommentEvent on EventBus.
 */
package com.jalvira.housedecorate.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;

import com.jalvira.anbcm.login.LoginMgr;
import com.jalvira.anbcm.utils.AnbcmUtils;
import com.jalvira.anbdata.data.net.subscriber.BaseSubscriber;
import com.jalvira.anbdata.data.net.subscriber.ProgressSubscriber;
import com.jalvira.anbui.adapter.recyclerview.DBRCViewType;
import com.jalvira.anbui.uitils.AnbuiKeyBoardUtils;
import com.jalvira.anbui.view.widgets.LoadMoreFooterUtils;
import com.jalvira.anbui.viewmodel.BaseActivityViewModel;
import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housedecorate.BR;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.bean.HDCommentBean;
import com.jalvira.housedecorate.databinding.HdCommentDetailActivityBinding;
import com.jalvira.housedecorate.utils.HDCommonUtils;
import com.jalvira.housedecorate.utils.HDDynamicCommentUtils;
import com.jalvira.housedecorate.utils.HDRequestUtils;
import com.jalvira.housedecorate.utils.HouseDecorateNetConfig;
import com.jalvira.housedecorate.utils.OnKeyboardStateListener;
import com.jalvira.housedecorate.view.activity.HDDynamicDetailActivity;
import com.jalvira.housedecorate.view.adapter.HDCommonRCAdapter;
import com.jalvira.housedecorate.view.adapter.HDDynamicCommentAdapterWrapper;
import com.jalvira.housedecorate.viewmodel.item.HDDynamicDetailCommentItemVM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 评论详情VM
 */

public class HDCommentDetailVM extends BaseActivityViewModel<HdCommentDetailActivityBinding>
        implements OnKeyboardStateListener {
    //当前操作的回复id
    private String replyId;
    /**
     * Created in setLoadMore during onBindingCreate, so it is null before that; DOWN and REFRESH
     * responses call into it.
     */
    private LoadMoreFooterUtils loadMoreFooter;
    //操作的评论id
    public String childId;
    //类型
    public String type;
    //笔记ID
    private String noteId;
    //父评论id
    public String parentId;
    //临时缓存数组，用于刷新数据
    public List<HDDynamicDetailCommentItemVM> tempList;
    /**
     * Wraps commentAdapter and adds header and footer views, so every position passed to it is
     * shifted by the header count.
     */
    public ObservableField<HDDynamicCommentAdapterWrapper> wrapperAdapter = new ObservableField<>();
    public ObservableField<HDCommonRCAdapter<HDDynamicDetailCommentItemVM>> commentAdapter = new ObservableField<>();
    private ViewDataBinding headerBinding;
    private HDCommentBean replyBean;
    //缓存发送的评论
    private List<HDDynamicDetailCommentItemVM> sentComments = new ArrayList<>();
    private EditText commentEditText;
    private HashMap<String, SpannableStringBuilder> spannableCache = new HashMap<>();
    //评论定位是否执行
    private boolean hasLocated = false;
    //数据是否已经加载
    private boolean loaded = false;
    //是否需要定位
    public boolean shouldLocation = true;
    //已加载的最小页码和最大页码
    private int upPage = 0;
    /**
     * A REFRESH sets both counters to the server's current page. UP requests upPage - 1 and DOWN
     * requests downPage + 1, and each counter moves only after a successful response. For example,
     * a refresh landing on page 3 makes the next UP request page 2 and the next DOWN request page
     * 4.
     */
    private int downPage = 0;

    public HDCommentDetailVM(Activity activity) {
        super(activity);
        tempList = new ArrayList<>();
        // Adapters are built here, before onBindingCreate runs, because setLoadMore adds its
        // footer to wrapperAdapter.
        initAdapter();
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        setLoadMore();
        // commentEditText is used by sendComment, showCommentBar and onKeyboardStateChange, so
        // those calls need onBindingCreate to have run first.
        commentEditText = (EditText) getBinding().commentBar.findViewById(R.id.et_comment);
        // type must be set before this call, because a switch on a null String throws
        // NullPointerException. Type "1" has no case here; its title is set from the reply count
        // in initData.
        switch (type) {
            case "2":
                setToolbarTitle("我的回复");
                break;
            case "3":
                setToolbarTitle("消息详情");
                break;
        }
    }

    public void initData(final LoadDirection direction) {
        initP2RRefresh();
        // tempList is cleared on every call, so it only ever holds the items of the current
        // response.
        tempList.clear();
        HashMap<String, String> paramsMap = HDRequestUtils.createParams();
        paramsMap.put("parentId", parentId);
        paramsMap.put("id", childId);
        switch (direction) {
            case UP:
                paramsMap.put("pageNum", (upPage - 1) + "");
                break;
            case DOWN:
                paramsMap.put("pageNum", (downPage + 1) + "");
                break;
            case REFRESH:
                // The first REFRESH sends no pageNum and leaves the page choice to the server,
                // whose currentPageNum then seeds both counters; later refreshes ask for page 1.
                if (loaded) {
                    paramsMap.put("pageNum", "1");
                }
                break;
        }
        HDRequestUtils.executePostNoToken(paramsMap, HouseDecorateNetConfig.getInstance().getCommentDetail(),
                new BaseSubscriber<HDCommentBean>(getContext()) {
            @Override
            public void onNext(HDCommentBean hdCommentBean) {
                super.onNext(hdCommentBean);
                status.set(BaseViewModel.LoadStatus.INIT);
                stopP2RRefresh();
                if (hdCommentBean != null) {
                    loaded = true;
                    switch (direction) {
                        case UP:
                            upPage--;
                            break;
                        case DOWN:
                            downPage++;
                            // Passes "0" when hasMore is "1" and "1" otherwise. A null hasMore
                            // throws here.
                            loadMoreFooter.updatePage("1", hdCommentBean.getHasMore().equals("1") ? "0" : "1");
                            break;
                        case REFRESH:
                            noteId = hdCommentBean.getNoteId();
                            // Integer.valueOf throws NumberFormatException if the page number is
                            // not numeric.
                            upPage = Integer.valueOf(hdCommentBean.getCurrentPageNum());
                            downPage = Integer.valueOf(hdCommentBean.getCurrentPageNum());
                            loadMoreFooter.updatePage("1", hdCommentBean.getHasMore().equals("1") ? "0" : "1");
                            break;
                    }
                    buildTempList(hdCommentBean, direction);
                    updateCommentList(direction);
                    // Type "1" titles the screen with the reply count on refresh only. Types "2"
                    // and "3" scroll to childId once and add the header once.
                    switch (type) {
                        case "1":
                            if (direction == LoadDirection.REFRESH) {
                                setToolbarTitle(hdCommentBean.getCommentAmount() + "条回复");
                            }
                            break;
                        case "3":
                        case "2":
                            if (shouldLocation && !hasLocated) {
                                //定位评论
                                locateComment(childId, tempList);
                            }
                            // headerBinding stays non-null after initHeader, so the header is
                            // added only once however many pages load.
                            if (headerBinding == null) {
                                initHeader();
                            }
                            break;
                    }
                } else if (!loaded) {
                    setStatusNoData();
                }
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
                // A failed DOWN load keeps the list and makes the footer ready for another tap;
                // any other direction replaces the list with the error message.
                if (direction == LoadDirection.DOWN) {
                    loadMoreFooter.setLoadReady();
                } else {
                    setStatusNoData();
                    setStatusNoDataHint(ex.getMessage());
                }
                stopP2RRefresh();
            }

            @Override
            public void onServerError(int errCode, String error) {
                super.onServerError(errCode, error);
                if (direction == LoadDirection.DOWN) {
                    loadMoreFooter.setLoadReady();
                } else {
                    setStatusNoData();
                    setStatusNoDataHint(error);
                }
                stopP2RRefresh();
            }

            @Override
            public void onNoData() {
                // Handled the same way for every direction: the screen shows that the original
                // comment was deleted.
                super.onNoData();
                setStatusNoData();
                setStatusNoDataHint("原始评论已被删除");
                stopP2RRefresh();
            }
        });
    }

    /**
     * Merges tempList into the adapter's data. Index 0 is always the root comment, and an itemType
     * 2 placeholder at index 1 stands for the earlier pages not yet loaded.
     */
    private void updateCommentList(LoadDirection action) {
        List<HDDynamicDetailCommentItemVM> currentComments = commentAdapter.get().getData();
        HDDynamicDetailCommentItemVM loadMoreItem;
        switch (action) {
            case DOWN:
                // Locally sent replies are taken out before the server page is appended after the
                // existing rows.
                currentComments.removeAll(sentComments);
                sentComments.clear();
                commentAdapter.get().addData(tempList);
                break;
            case UP:
                // The upPage counter has already been decremented in onNext. The new page goes in
                // right after the root comment, and the placeholder returns only while pages above
                // it remain. For example, after page 2 loads, upPage is 1 and the placeholder is
                // dropped.
                loadMoreItem = removeLoadMoreItem();
                currentComments.addAll(1, tempList);
                if (upPage > 1 && loadMoreItem != null) {
                    currentComments.add(1, loadMoreItem);
                }
                break;
            case REFRESH:
                // For example, if the refresh lands on page 3, tempList becomes [root,
                // placeholder, replies...]. locateComment later relies on these indices matching
                // the adapter's data.
                if (upPage > 1) {
                    loadMoreItem = new HDDynamicDetailCommentItemVM(getContext());
                    loadMoreItem.setItemType(2);
                    tempList.add(1, loadMoreItem);
                }
                commentAdapter.get().resetData(tempList);
                break;
        }
        // The wrapper is notified rather than the inner adapter, so header and footer rows stay
        // consistent.
        wrapperAdapter.get().notifyDataSetChanged();
    }

    //移出list数组中的加载更多item
    private HDDynamicDetailCommentItemVM removeLoadMoreItem() {
        // Returns right after removing, so the for-each loop never resumes over the modified list
        // and cannot throw ConcurrentModificationException.
        List<HDDynamicDetailCommentItemVM> itemVMs = commentAdapter.get().getData();
        for (HDDynamicDetailCommentItemVM itemVM : itemVMs) {
            if (itemVM.getItemType() == 2) {
                itemVMs.remove(itemVM);
                return itemVM;
            }
        }
        return null;
    }

    //修改相关数据，添加属性
    private void buildTempList(HDCommentBean commentBean, LoadDirection direction) {
        //获取原始评论
        if (direction == LoadDirection.REFRESH) {
            // Only REFRESH adds the root comment; it gets display type 2 and lands at index 0.
            // Replies get display type 3. Every real comment has itemType 1, which maps to the
            // comment row layout.
            HDDynamicDetailCommentItemVM parentComment = new HDDynamicDetailCommentItemVM(getContext());
            parentComment.initData(commentBean);
            parentComment.type.set(2);
            parentComment.setItemType(1);
            tempList.add(parentComment);
        }

        // A null reply list would throw NullPointerException in the loop below.
        List<HDCommentBean> replyList = commentBean.getReplyCommentList();
        //获取原始评论的回复列表
        for (HDCommentBean reply : replyList) {
            HDDynamicDetailCommentItemVM replyComment = new HDDynamicDetailCommentItemVM(getContext());
            replyComment.type.set(3);
            replyComment.initData(reply);
            replyComment.setItemType(1);
            tempList.add(replyComment);
        }
    }


    public void setLoadMore() {
        // Tapping the footer loads the next page downward.
        loadMoreFooter = new LoadMoreFooterUtils(getContext(), (ViewGroup) getBinding().getRoot(), new LoadMoreFooterUtils.OnClickLoadMoreListener() {
            @Override
            public void clickLoadMore() {
                initData(LoadDirection.DOWN);
            }
        });
        wrapperAdapter.get().addFootView(loadMoreFooter.getFooterBinding());
    }

    private void initAdapter() {
        HDCommonRCAdapter adapter = new HDCommonRCAdapter<>(getContext(), R.layout.hd_dynamic_detail_comment_item, BR.
                hdDynamicDetailCommentItemVM);
        HashMap<Integer, DBRCViewType> viewTypes = HDCommonUtils.getDBRCViewTypeInstance();
        // Keys 1 and 2 must match the values passed to setItemType: 1 is a comment row and 2 is
        // the load-more row.
        viewTypes.put(1, new DBRCViewType(1, R.layout.hd_dynamic_detail_comment_item, BR.hdDynamicDetailCommentItemVM));
        viewTypes.put(2, new DBRCViewType(2, R.layout.hd_comment_detail_load_morel_item, BR.hdDynamicDetailCommentMoreItemVM));
        adapter.setViewTypes(viewTypes);
        commentAdapter.set(adapter);
        wrapperAdapter.set(new HDDynamicCommentAdapterWrapper(commentAdapter.get()));
    }

    public void initHeader() {
        // Inflated without attaching to the root, so that the wrapper adapter owns the view as its
        // header.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.hd_comment_detail_header_item, (ViewGroup) getBinding().getRoot(), false);
        wrapperAdapter.get().addHeaderView(headerBinding);
        headerBinding.setVariable(BR.dhCommentDetailVM, this);
    }

    public void loadMoreData() {
        // The ready check, followed by setLoading, stops a second DOWN request from starting while
        // one is still in flight.
        if (loadMoreFooter.isReadyLoadMore()) {
            loadMoreFooter.setLoading();
            initData(LoadDirection.DOWN);
        }
    }

    @Override
    public void clickRetry(View v) {
        super.clickRetry(v);
        // Retries through the pull-to-refresh layout's auto refresh rather than calling initData
        // directly.
        getBinding().pmflCommentDetail.autoRefresh(true);
    }

    //定位评论
    private void locateComment(final String childId, List<HDDynamicDetailCommentItemVM> chilComments) {
        // Only itemType 1 rows are compared, so the placeholder is skipped. The index found is the
        // row's position in the adapter's data, because updateCommentList reset the adapter to
        // this same list.
        int childCommentPosition = -1;
        //寻找子评论
        for (int j = 0; j < chilComments.size(); j++) {
            if (chilComments.get(j).getItemType() != 1){
                continue;
            }
            if (childId.equals(chilComments.get(j).commentBean.get().getCommentId())) {
                childCommentPosition = j;
                break;
            }
        }
        if (childCommentPosition > -1) {
            final int finalChildCommentPosition = childCommentPosition;
            // After 1 s, the list scrolls to the row index plus the header and footer counts; 500
            // ms later, the row at index plus headers is notified with the "breath" payload. For
            // example, index 4 with one header and one footer scrolls to 6 and notifies 5.
            // hasLocated is set only at that last step.
            Observable.just(finalChildCommentPosition).delay(1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
                @Override
                public void call(final Integer integer) {
                    getBinding().rvDynamicDetailComment.smoothScrollToPosition(integer + wrapperAdapter.get().getHeadersCount() + wrapperAdapter.get().getFootersCount());
                    Observable.just(integer + wrapperAdapter.get().getHeadersCount()).delay(500, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
                        @Override
                        public void call(Integer integer) {
                            hasLocated = true;
                            wrapperAdapter.get().notifyItemChanged(integer, "breath");
                        }
                    });
                }
            });
        }
    }

    //点击帖子标题事件
    public void onPostTitleCliclk(View view) {
        Intent intent = new Intent(getContext(), HDDynamicDetailActivity.class);
        // noteId comes from the last REFRESH response and is null until one succeeds.
        intent.putExtra("noteId", noteId);
        getActivity().startActivity(intent);
    }


    public void sendComment() {
        // A user who is not logged in is sent to the login target and nothing is posted.
        if (!LoginMgr.getInstance().isLogin()) {
            LoginMgr.getInstance().doTarget(getContext(), "");
            return;
        }
        //输入框为空时不发送
        if (HDDynamicCommentUtils.isCommentEmpty(commentEditText)) {
            return;
        }
        HashMap<String, String> paramsMap = HDRequestUtils.createParams();
        //优先获取父评论的id，父评论id为空时获取原始评论id
        paramsMap.put("parentId", TextUtils.isEmpty(replyId) ? parentId : replyId);
        paramsMap.put("content", commentEditText.getText().toString());
        HDDynamicCommentUtils.sendComment(paramsMap, new ProgressSubscriber<HDCommentBean>(getContext()) {
            @Override
            public void onNext(HDCommentBean hdCommentBean) {
                super.onNext(hdCommentBean);
                showToast("评论成功");
                List<HDDynamicDetailCommentItemVM> currentComments = commentAdapter.get().getData();
                HDDynamicDetailCommentItemVM newItem = new HDDynamicDetailCommentItemVM(getContext());
                newItem.setItemType(1);
                newItem.initData(hdCommentBean);
                newItem.type.set(3);
                sentComments.add(newItem);
                currentComments.add(newItem);
                // The event carries the id that was replied to, not the new comment's id. It is
                // posted before onKeyboardStateChange clears replyId, so this order matters.
                EventBus.getDefault().post(new HDCommentEvent(hdCommentBean, TextUtils.isEmpty(replyId) ? parentId : replyId));
                KPSwitchConflictUtil.hidePanelAndKeyboard(getBinding().kpsllPanelView);
                // The reply target and the input are reset only if the panel is already GONE by
                // this point.
                onKeyboardStateChange(false);
                wrapperAdapter.get().notifyDataSetChanged();
                // With one footer, the item count minus 2 is the last comment row. For example, 1
                // header, 10 rows and 1 footer give 12, and position 10 is the last row.
                getBinding().rvDynamicDetailComment.smoothScrollToPosition(wrapperAdapter.get().getItemCount() - 2);
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
                KPSwitchConflictUtil.hidePanelAndKeyboard(getBinding().kpsllPanelView);
                onKeyboardStateChange(false);
            }
        });
    }


    @Override
    public void onKeyboardStateChange(boolean state) {
        // Input and reply target are kept while the keyboard is up or the panel is still visible;
        // they are cleared only once both are gone.
        if (state || getBinding().kpsllPanelView.getVisibility() != View.GONE) {
            return;
        }
        commentEditText.setHint("我也说一句");
        commentEditText.setText("");
        replyBean = null;
        replyId = "";
    }


    //显示评论栏
    public void showCommentBar(HDDynamicDetailCommentItemVM itemVM) {
        // After 300 ms, the list scrolls by the item's bottom minus 5 dp above the top of the
        // emoji button, which brings the item just above the comment bar. For example, a bottom of
        // 1500 px, an emoji top of 1000 px and 5 dp at density 3 give a scroll of 515 px.
        replyId = itemVM.commentBean.get().getCommentId();
        KPSwitchConflictUtil.showKeyboard(getBinding().kpsllPanelView, commentEditText);
        Observable.just(itemVM.rect).delay(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new
                Action1<Rect>() {
            @Override
            public void call(Rect rect) {
                Rect r2 = new Rect();
                getBinding().commentBar.findViewById(R.id.img_emoji).
                        getGlobalVisibleRect(r2);
                getBinding().rvDynamicDetailComment.smoothScrollBy(0, rect
                        .bottom - (r2.top - AnbcmUtils.dip2px(getContext(), 5.0F)));
                AnbuiKeyBoardUtils.showInput(getContext(), commentEditText);
            }
        });
        commentEditText.setHint("回复" + itemVM.commentBean.get().getCommentUser()
                .getNickname() + ":");
    }

    /**
     * Removing a reply (display type 3) drops only that row, while removing the root comment (type
     * 2) clears the whole list. The loop breaks right after removing, so the for-each never
     * continues over the modified list.
     */
    public void removeComment(String commentId) {
        List<HDDynamicDetailCommentItemVM> currentComments = commentAdapter.get().getData();
        for (HDDynamicDetailCommentItemVM itemVM :
                currentComments) {
            if (itemVM.getItemType() != 1){
                continue;
            }
            if (itemVM.commentBean.get().getCommentId().equals(commentId)){
                if (itemVM.type.get() == 3){
                    currentComments.remove(itemVM);
                    break;
                }else if (itemVM.type.get() == 2){
                    currentComments.clear();
                    break;
                }
            }
        }
        // An empty list switches the screen to the empty state.
        if (currentComments.size() == 0){
            setStatusNoData();
        }
        wrapperAdapter.get().notifyDataSetChanged();
    }

    /**
     * Posted on the default EventBus after a reply is sent. commentId is the parent the reply was
     * sent to.
     */
    public static class HDCommentEvent {
        public HDCommentBean hdCommentBean;
        public String commentId;

        public HDCommentEvent(HDCommentBean hdCommentBean, String commentId) {
            this.hdCommentBean = hdCommentBean;
            this.commentId = commentId;
        }
    }

    /**
     * UP loads the page before the lowest one loaded, DOWN loads the page after the highest one,
     * and REFRESH reloads and resets both counters.
     */
    public enum LoadDirection {
        UP, DOWN, REFRESH
    }


}
