/*
 * Fills a comment row from a comment bean via initData, and turns taps into EventBus events or a
 * route. clickComment records the row's on-screen bounds in rect, then posts an event carrying
 * this item and its type. loadEarlier posts the same event class with type 4. showReplies routes
 * to the commentDetail path for this comment.
 */
package com.jalvira.housedecorate.viewmodel.item;

import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import com.jalvira.anbcm.router.AnbRouter;
import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housedecorate.bean.HDCommentBean;

import org.greenrobot.eventbus.EventBus;

/**
 * A comment row. type 2: a top-level comment, 3: a reply. A tap asks the screen to reply to it;
 * "N条回复" opens the whole thread.
 */
public class HDDynamicDetailCommentItemVM extends BaseViewModel {
    /**
     * Defaults to 2; whatever value is set here becomes the event type that clickComment posts.
     */
    public ObservableField<Integer> type = new ObservableField<>(2);
    public ObservableField<HDCommentBean> commentBean = new ObservableField<>();
    public ObservableField<String> nickname = new ObservableField<>();
    public ObservableField<String> headImg = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> addDate = new ObservableField<>();
    public ObservableField<String> replyNum = new ObservableField<>("");
    /**
     * Reused and overwritten on every click, so it holds the bounds of the latest tap.
     */
    public Rect rect = new Rect();

    public HDDynamicDetailCommentItemVM(Context context) {
        super(context);
    }

    public void initData(HDCommentBean bean) {
        commentBean.set(bean);
        // A missing comment user shows an empty name and avatar.
        nickname.set(bean.getCommentUser() == null ? "" : bean.getCommentUser().getNickname());
        headImg.set(bean.getCommentUser() == null ? "" : bean.getCommentUser().getHeadImg());
        content.set(bean.getReplyUser() == null ? bean.getContent()
                : "回复" + bean.getReplyUser().getNickname() + "：" + bean.getContent());
        addDate.set(bean.getAddDate());
        int replies = bean.getReplyCommentList() == null ? 0 : bean.getReplyCommentList().size();
        // The label shows only when there are replies and currentPageNum is empty. Three replies
        // with no page number give "3条回复", and any page number gives an empty label.
        replyNum.set(replies > 0 && TextUtils.isEmpty(bean.getCurrentPageNum()) ? replies + "条回复" : "");
    }

    public void clickComment(View v) {
        v.getGlobalVisibleRect(rect);
        EventBus.getDefault().post(new HDDynamicDetailCommentEvent(this, type.get()));
    }

    public void loadEarlier(View v) {
        EventBus.getDefault().post(new HDDynamicDetailCommentEvent(this, 4));
    }

    public void showReplies(View v) {
        // The route passes this comment's id as parentId with an empty childId, so commentBean
        // must already have been set by initData.
        AnbRouter.router2PageByUrl(getContext(), "/housedecorate/commentDetail?parentId="
                + commentBean.get().getCommentId() + "&childId=&commentType=1");
    }

    /**
     * eventType 2 or 3: reply to the row; 4: reload the list.
     */
    public static class HDDynamicDetailCommentEvent {
        public HDDynamicDetailCommentItemVM hdDynamicDetailCommentItemVM;
        public int eventType;

        public HDDynamicDetailCommentEvent(HDDynamicDetailCommentItemVM itemVM, int eventType) {
            this.hdDynamicDetailCommentItemVM = itemVM;
            this.eventType = eventType;
        }
    }
}
