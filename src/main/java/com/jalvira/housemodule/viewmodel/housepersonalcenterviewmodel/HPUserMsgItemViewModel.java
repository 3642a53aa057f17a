/*
 * Item model for one row of a user-message list. The source type passed in, "comment", "likes" or
 * "notice", decides how a tap routes. HPUserMsgCommentVM fills the observable fields from a
 * message bean, and data binding shows them. A row tap opens a page chosen by source and message
 * type, marks the row read locally and posts a request to clear that one message. A tap on the
 * comment action measures the view and passes the message and its on-screen bounds to the
 * registered listener.
 */
package com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel;

import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.jalvira.anbcm.netproxy.HttpRequest;
import com.jalvira.anbcm.router.AnbRouter;
import com.jalvira.anbdata.data.net.subscriber.BaseSubscriber;
import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housemodule.bean.HPUserMsgBean;
import com.jalvira.housemodule.databinding.HpUserMsgItemBinding;
import com.jalvira.housemodule.utils.HouseNetConfig;
import com.jalvira.housemodule.view.activity.HPUserMsgCommentActivity;

import java.util.HashMap;

public class HPUserMsgItemViewModel extends BaseViewModel<HpUserMsgItemBinding> {
    public ObservableField<String> mItemId = new ObservableField<>();
    public ObservableField<String> mItemType = new ObservableField<>();
    public ObservableField<String>mMessageType=new ObservableField<>();
    /**
     * True marks an unread row. The list model sets it from isRead "0", and clickItem sets it to
     * false.
     */
    public ObservableField<Boolean> mReadFlag = new ObservableField<>();
    public ObservableField<String> mNickname = new ObservableField<>();
    /**
     * Holds either an image URL string or a drawable resource id for notification rows.
     */
    public ObservableField<Object> mAvatar = new ObservableField<>();
    public ObservableField<String> mCuserId=new ObservableField<>();
    public ObservableField<String> mAddDate = new ObservableField<>();
    public ObservableField<String> mContent = new ObservableField<>();
    public ObservableField<String> mArticleTitle=new ObservableField<>();
    public ObservableField<String>mArticleImageUrl=new ObservableField<>();
    public ObservableField<String> tip=new ObservableField<>();
    public ObservableField<HPUserMsgBean.MessageBean>postComment=new ObservableField<>();
    public ObservableField<Drawable> avatarDrawable = new ObservableField<>();
    public ObservableField<String> mActionUrl = new ObservableField<>();
    public ObservableField<Boolean>showArticlePic=new ObservableField<>();
    public ObservableField<Boolean>showActicleTitle=new ObservableField<>();
    public ObservableField<String>mTriggerItemId=new ObservableField<>();
    /**
     * Defaults to "", so clickItem's equals check does not match "1" until a type is set.
     */
    public ObservableField<String>type=new ObservableField<>("");

    private HPUserMsgCommentActivity.OnCommentItemSelectedListener commentListener;
    public String mMessageId;
    private String sourceType;//来源：评论界面comment;赞界面likes;通知界面notice
    /**
     * Index of the row within its loaded page, copied into the message bean before the listener is
     * called.
     */
    public int mainPosition;

    public HPUserMsgItemViewModel(Context context,String sourceType) {
        super(context);
        this.sourceType=sourceType;
    }


    /**
     * ityzmnId is always this row's message id. For "comment" rows, type "1" opens the comment
     * detail with item and trigger ids, and any other type opens the community landing page for
     * the trigger item. Any other source type, such as "notice", opens no page and sends no
     * ityzmnType, but the row is still cleared.
     */
    public void clickItem(View v) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ityzmnId", mMessageId);
        switch (sourceType){
            case "comment":
                map.put("ityzmnType", "1");
                if(type.get().equals("1")){
                    AnbRouter.router2PageByUrl(getContext(),"/housedecorate/commentDetail?parentId="+mItemId.get()+"&childId="+mTriggerItemId.get()+"&commentType=3");
                }else{
                    AnbRouter.router2PageByUrl(getContext(),"/financebbsmodule/commentlandingpage?commentId="+mTriggerItemId.get()+"&pageType=3");
                }
                break;
            case "likes":
                map.put("ityzmnType", "2");
                // Likes on type "1" open a note detail. Otherwise item type "1" opens a post, and
                // any other item type opens a comment page.
                if(type.get().equals("1")){
                    AnbRouter.router2PageByUrl(getContext(),"/housedecorate/dynamicDetail?noteId="+mItemId.get());
                }else{
                    if(TextUtils.equals(mItemType.get(),"1")){
                        AnbRouter.router2PageByUrl(getContext(),"/financebbsmodule/postdetail?postId="+mItemId.get());
                    }else{
                        AnbRouter.router2PageByUrl(getContext(),"/financebbsmodule/commentlandingpage?commentId="+mItemId.get()+"&pageType=3");
                    }
                }
                break;
        }
        // The row is marked read before the server replies. The failure callbacks are empty, so
        // the local state stays read even if the request fails.
        mReadFlag.set(false);
        new HttpRequest.Builder().domain(HouseNetConfig.getHttpDomain())
                .path(HouseNetConfig.getHouseDerationWithTokenPath())
                .method(HouseNetConfig.getInstance().getClearSingleMsg())
                .params(map).post(new BaseSubscriber<String>(getContext()) {

                    @Override
                    public void onServerError(int code, String msg) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNoData() {

                    }
                }
        );
    }

    private void openCommentInput(View v){
        Rect rect=new Rect();
        v.getGlobalVisibleRect(rect);
        // The bottom is reset to top plus full height, so a row partly clipped by the screen still
        // reports its full bottom. scrollToInput relies on that value.
        rect.bottom=rect.top+v.getHeight();
        // The position is written into the same bean object the list model put in postComment.
        postComment.get().setPosition(mainPosition);
        notifyCommentSelected(postComment.get(),rect);

    }

    /**
     * Does nothing if no listener is registered. The list model registers itself for every row it
     * builds.
     */
    private void notifyCommentSelected(HPUserMsgBean.MessageBean messageBean,Rect rect){
        if(commentListener!=null){
            commentListener.onCommentItemSelected(messageBean,rect);
        }
    }

    public void setOnCommentItemSelectedListener(HPUserMsgCommentActivity.OnCommentItemSelectedListener listener){
        this.commentListener=listener;
    }

    public void clickToComment(View v){
        openCommentInput(v);
    }

    public void click2Usercenter(View view){
        // The user id is URL-encoded before it is added to the query string.
        AnbRouter.router2PageByUrl(getContext(),"/housedecorate/decorateUserCenter?userId="+Uri.encode(mCuserId.get()));
    }
}
