/*
 * Shows one note and its comments: a horizontal image strip that snaps, a header row bound to this
 * view model, and a paged comment list behind a wrapper with a load-more footer. initData(false)
 * refills the header fields, the images and the first comment page; initData(true) appends the
 * next page. Comments are sent from an edit box that the view supplies. replyId chooses between a
 * top-level comment and a reply, and onKeyboardStateChange clears it once both the keyboard and
 * the panel are closed. setDynamicId and initLoadMoreView must run before initData, since the
 * request uses dynamicId and the callbacks use the footer.
 */
package com.jalvira.housedecorate.viewmodel;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;

import com.jalvira.anbcm.login.LoginMgr;
import com.jalvira.anbcm.router.AnbRouter;
import com.jalvira.anbdata.data.net.subscriber.BaseSubscriber;
import com.jalvira.anbdata.data.net.subscriber.ProgressSubscriber;
import com.jalvira.anbui.uitils.AnbuiKeyBoardUtils;
import com.jalvira.anbui.view.widgets.LoadMoreFooterUtils;
import com.jalvira.anbui.viewmodel.BaseActivityViewModel;
import com.jalvira.housedecorate.BR;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.bean.HDCommentBean;
import com.jalvira.housedecorate.bean.HDDynamicBean;
import com.jalvira.housedecorate.databinding.HdDynamicDetailActivityBinding;
import com.jalvira.housedecorate.utils.HDCommonUtils;
import com.jalvira.housedecorate.utils.HDDynamicCommentUtils;
import com.jalvira.housedecorate.utils.HDRequestUtils;
import com.jalvira.housedecorate.utils.HouseDecorateNetConfig;
import com.jalvira.housedecorate.utils.OnKeyboardStateListener;
import com.jalvira.housedecorate.view.adapter.HDCommonRCAdapter;
import com.jalvira.housedecorate.view.adapter.HDDynamicCommentAdapterWrapper;
import com.jalvira.housedecorate.viewmodel.item.HDDynamicDetailCommentItemVM;
import com.jalvira.housedecorate.viewmodel.item.HDDynamicDetailImgListItemVM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A note: its pictures, text and author, then its comments page by page; comment or reply from the
 * bar at the bottom.
 */
public class HDDynamicDetailVM extends BaseActivityViewModel<HdDynamicDetailActivityBinding> implements OnKeyboardStateListener {
    /**
     * Assigned from outside this class; sendComment, showCommentBar and onKeyboardStateChange use
     * it directly, so it must be set before they run.
     */
    public EditText mCommentEdit;
    public ObservableField<String> nickname = new ObservableField<>();
    public ObservableField<String> headImg = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> addDate = new ObservableField<>();
    public ObservableField<String> counts = new ObservableField<>();
    /**
     * Author id of the note, set on full loads; showUserCenter builds its link from it.
     */
    public ObservableField<String> userId = new ObservableField<>();
    public ObservableField<HDCommonRCAdapter<HDDynamicDetailImgListItemVM>> imgAdapter = new ObservableField<>();
    public ObservableField<HDDynamicCommentAdapterWrapper> wrapperAdapter = new ObservableField<>();
    private HDCommonRCAdapter<HDDynamicDetailCommentItemVM> commentAdapter;
    private LoadMoreFooterUtils loadMoreFooter;
    private String dynamicId;
    private int pageNum;
    /**
     * Empty means the next comment goes to the note; otherwise it holds the id of the comment
     * being replied to.
     */
    private String replyId = "";

    public HDDynamicDetailVM(Activity activity) {
        super(activity);
        imgAdapter.set(new HDCommonRCAdapter<HDDynamicDetailImgListItemVM>(activity, R.layout.hd_dynamic_detail_img_list_item, BR.hdDynamicDetailImgListItemVM));
        commentAdapter = new HDCommonRCAdapter<>(activity, R.layout.hd_dynamic_detail_comment_item, BR.hdDynamicDetailCommentItemVM);
        wrapperAdapter.set(new HDDynamicCommentAdapterWrapper(commentAdapter));
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        getBinding().rvDynamicDetailImgList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Snaps the image strip so each swipe settles on one image.
        new PagerSnapHelper().attachToRecyclerView(getBinding().rvDynamicDetailImgList);
        ViewDataBinding header = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.hd_dynamic_detail_content_item, (ViewGroup) getBinding().getRoot(), false);
        header.setVariable(BR.hdDynamicDetailContentItemVM, this);
        // The note content is the first row of the comment list, so it scrolls with the comments.
        wrapperAdapter.get().addHeaderView(header);
    }

    public void setDynamicId(String id) {
        dynamicId = id;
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
            initData(true, String.valueOf(pageNum + 1));
        }
    }

    /**
     * isLoadMore false reloads the note and its first comment page.
     */
    public void initData(final boolean isLoadMore, String page) {
        HashMap<String, String> params = HDRequestUtils.createParams();
        params.put("id", dynamicId);
        // The page comes from the caller only on load-more; loadMore passes pageNum plus one, e.g.
        // "3" after page 2.
        params.put("pageNum", isLoadMore ? page : "1");
        HDRequestUtils.executePostNoToken(params, HouseDecorateNetConfig.getInstance().queryDynamicDetail(), new BaseSubscriber<HDDynamicBean>(getContext()) {
            @Override
            public void onNext(HDDynamicBean bean) {
                getBinding().srlDynamicDetail.setRefreshing(false);
                // Clears any no-data or error status left by an earlier failed load.
                status.set(LoadStatus.INIT);
                pageNum = Integer.valueOf(bean.getCurrentPageNum());
                // Header fields and images change only on full loads; a load-more response only
                // adds comments.
                if (!isLoadMore) {
                    userId.set(bean.getUserId());
                    nickname.set(bean.getNickname());
                    headImg.set(bean.getHeadImg());
                    content.set(bean.getContent());
                    addDate.set(bean.getAddDate());
                    // Builds one line from the like, comment and collection counts as the response
                    // gives them.
                    counts.set("赞 " + bean.getGoodNum() + "  评论 " + bean.getCommentNum() + "  收藏 " + bean.getCollectionNum());
                    List<HDDynamicDetailImgListItemVM> imgs = new ArrayList<>();
                    if (bean.getImgList() != null) {
                        for (HDDynamicBean.ImgBean img : bean.getImgList()) {
                            imgs.add(new HDDynamicDetailImgListItemVM(getContext(), img.getImgUrl()));
                        }
                    }
                    imgAdapter.get().resetData(imgs);
                    imgAdapter.get().notifyDataSetChanged();
                }
                List<HDDynamicDetailCommentItemVM> comments = new ArrayList<>();
                if (bean.getCommentList() != null) {
                    for (HDCommentBean c : bean.getCommentList()) {
                        HDDynamicDetailCommentItemVM item = new HDDynamicDetailCommentItemVM(getContext());
                        item.initData(c);
                        comments.add(item);
                    }
                }
                if (isLoadMore) {
                    commentAdapter.addData(comments);
                } else {
                    commentAdapter.resetData(comments);
                }
                // hasMore "1" becomes "0" for the footer, and anything else becomes "1".
                loadMoreFooter.updatePage("1", "1".equals(bean.getHasMore()) ? "0" : "1");
                wrapperAdapter.get().notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getBinding().srlDynamicDetail.setRefreshing(false);
                // A failed load-more keeps the comments already shown and readies the footer
                // again; a failed full load shows the network-error status.
                if (isLoadMore) {
                    loadMoreFooter.setLoadReady();
                } else {
                    setStatusNetERR();
                }
            }

            @Override
            public void onServerError(int code, String msg) {
                super.onServerError(code, msg);
                getBinding().srlDynamicDetail.setRefreshing(false);
                if (isLoadMore) {
                    loadMoreFooter.setLoadReady();
                } else {
                    // A server error on a full load shows the no-data state, with the server's
                    // message as its hint.
                    setStatusNoData();
                    setStatusNoDataHint(msg);
                }
            }

            @Override
            public void onNoData() {
                // No data is shown as a deleted note, for full loads and load-more alike.
                getBinding().srlDynamicDetail.setRefreshing(false);
                setStatusNoData();
                setStatusNoDataHint("帖子已被删除");
            }
        });
    }

    public void showUserCenter(View v) {
        AnbRouter.router2PageByUrl(getContext(), "/housedecorate/decorateUserCenter?userId=" + userId.get());
    }

    public void sendComment() {
        // When the user is not logged in, the login flow starts and nothing is sent.
        if (!LoginMgr.getInstance().isLogin()) {
            LoginMgr.getInstance().doTarget(getContext(), "");
            return;
        }
        if (HDDynamicCommentUtils.isCommentEmpty(mCommentEdit)) {
            return;
        }
        HashMap<String, String> params = HDRequestUtils.createParams();
        // A reply sends only parentId and no noteId.
        if (TextUtils.isEmpty(replyId)) {
            params.put("noteId", dynamicId);
        } else {
            params.put("parentId", replyId);
        }
        params.put("content", mCommentEdit.getText().toString());
        HDDynamicCommentUtils.sendComment(params, new ProgressSubscriber<HDCommentBean>(getContext()) {
            @Override
            public void onNext(HDCommentBean bean) {
                showToast("评论成功");
                // After success the panel and keyboard close, onKeyboardStateChange(false) resets
                // the bar to a plain comment, and the note reloads from page one; comments loaded
                // past page one are dropped.
                KPSwitchConflictUtil.hidePanelAndKeyboard(getBinding().kpsllPanelView);
                onKeyboardStateChange(false);
                initData(false, "");
            }
        });
    }

    @Override
    public void onKeyboardStateChange(boolean state) {
        // Nothing is reset while the keyboard is up or the panel view is not GONE, so a reply
        // target is kept while the panel stays open.
        if (state || getBinding().kpsllPanelView.getVisibility() != View.GONE) {
            return;
        }
        mCommentEdit.setHint("我也说一句");
        mCommentEdit.setText("");
        replyId = "";
    }

    public void showCommentBar(HDDynamicDetailCommentItemVM itemVM) {
        // replyId is set before the keyboard opens, so whatever is sent next replies to this
        // comment until a reset clears it.
        replyId = itemVM.commentBean.get().getCommentId();
        mCommentEdit.setHint("回复" + itemVM.nickname.get() + ":");
        KPSwitchConflictUtil.showKeyboard(getBinding().kpsllPanelView, mCommentEdit);
        AnbuiKeyBoardUtils.showInput(getContext(), mCommentEdit);
    }

    /**
     * Drops the deleted comment, or the reply count of the comment it belonged to is reloaded.
     */
    public void removeComment(String commentId) {
        // The loop returns right after removing, so the list is never iterated again after the
        // change.
        for (HDDynamicDetailCommentItemVM item : commentAdapter.getData()) {
            if (item.commentBean.get().getCommentId().equals(commentId)) {
                commentAdapter.getData().remove(item);
                wrapperAdapter.get().notifyDataSetChanged();
                return;
            }
        }
        // When the id is not a loaded comment, the whole note reloads from page one, dropping
        // comments loaded from later pages.
        initData(false, "");
    }
}
