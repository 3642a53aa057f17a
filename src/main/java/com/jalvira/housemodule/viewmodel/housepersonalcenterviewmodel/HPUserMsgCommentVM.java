/*
 * Shows the user's comment messages as a paged list and lets them reply to one in place. Each page
 * is fetched by a POST that carries a cursor (lastId, lastCommunitySize) from the previous
 * response, and every message becomes an HPUserMsgItemViewModel in an adapter wrapped so a
 * load-more footer can be added. When an item reports a tap on its comment action, the input bar
 * opens, the keyboard shows and the list scrolls so the item sits above the bar. requestComment
 * then posts the reply to one of two endpoints, chosen by the selected message's type. setLoadMore
 * and bindCommentEdit need to run before loading or replying, because loadMoreFooter and
 * commentEdit are used without null checks.
 */
package com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;

import com.google.gson.Gson;
import com.jalvira.anbcm.login.LoginMgr;
import com.jalvira.anbcm.netproxy.HttpRequest;
import com.jalvira.anbcm.utils.AnbcmUtils;
import com.jalvira.anbdata.data.net.subscriber.BaseSubscriber;
import com.jalvira.anbdata.data.net.subscriber.ProgressSubscriber;
import com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter;
import com.jalvira.anbui.view.widgets.LoadMoreFooterUtils;
import com.jalvira.anbui.view.widgets.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.jalvira.anbui.viewmodel.BaseActivityViewModel;
import com.jalvira.housemodule.BR;
import com.jalvira.housemodule.R;
import com.jalvira.housemodule.bean.HItemContent;
import com.jalvira.housemodule.bean.HPUserMsgBean;
import com.jalvira.housemodule.databinding.HpUserMsgCommentActivityBinding;
import com.jalvira.housemodule.utils.HouseNetConfig;
import com.jalvira.housemodule.view.activity.HPUserMsgCommentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class HPUserMsgCommentVM extends BaseActivityViewModel<HpUserMsgCommentActivityBinding> implements HPUserMsgCommentActivity.OnCommentItemSelectedListener {
    /**
     * Paging cursor taken from the last response. It is sent as ityzmnId on load-more and reset to
     * "" on a fresh load.
     */
    private String lastId;
    /**
     * Second half of the paging cursor, kept and reset together with lastId.
     */
    private String lastCommunitySize;
    private EditText commentEdit;
    /**
     * Message the user is replying to. It is set by the delayed callback in onCommentItemSelected,
     * and requestComment sends nothing while it is null.
     */
    private HPUserMsgBean.MessageBean currentComment;
    /**
     * Stays null until setLoadMore runs, yet loadMoreData and renderMessages call it directly.
     */
    LoadMoreFooterUtils loadMoreFooter = null;
    /**
     * Holds commentAdapter so the footer can be appended after the items. Change notices go to
     * this wrapper.
     */
    public ObservableField<HeaderAndFooterWrapper> wrapperAdapter = new ObservableField<>();
    public ObservableField<DBRCBaseAdapter<HPUserMsgItemViewModel>> commentAdapter = new ObservableField<>();
    /**
     * A 5dp gap, in pixels, kept between the tapped item's bottom and the top of the input row
     * when scrolling.
     */
    private int barOffsetPx;
    public ObservableField<Boolean> showCommentBar = new ObservableField<>(false);
    /**
     * Has no initial value and is set to true only when a loaded page contains messages.
     */
    public ObservableField<Boolean> showRV=new ObservableField<>();

    /**
     * The item adapter is created first, because the wrapper is built around commentAdapter.get().
     */
    public HPUserMsgCommentVM(Activity activity) {
        super(activity);
        commentAdapter.set(new DBRCBaseAdapter<HPUserMsgItemViewModel>(activity,R.layout.hp_user_msg_item, BR.hpUserMsgItemViewModel));
        wrapperAdapter.set(new HeaderAndFooterWrapper(commentAdapter.get()));
        barOffsetPx=AnbcmUtils.dip2px(getContext(),5);
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        setToolbarTitle("评论");
    }

    /**
     * Appends the footer's binding as a foot view of the wrapper.
     */
    public void setLoadMore(LoadMoreFooterUtils loadMoreFooter){
        this.loadMoreFooter=loadMoreFooter;
        wrapperAdapter.get().addFootView(this.loadMoreFooter.getFooterBinding());
    }

    /**
     * Fresh load: the cursor is cleared and the list is replaced.
     */
    public void updateData() {
        loadListdata(false);
    }


    /**
     * Success and no-data responses both go to renderMessages, with null as the body for no-data.
     * Errors and server errors stop the refresh indicator, set the footer back to ready on a
     * load-more, and show the network-error status.
     */
    public void loadListdata(final boolean loadMore){
        initP2RRefresh();
        BaseSubscriber<HPUserMsgBean> subscriber=new BaseSubscriber<HPUserMsgBean>(getContext()) {

            @Override
            public void onNext(HPUserMsgBean hpUserMsgBean) {
                super.onNext(hpUserMsgBean);
                renderMessages(hpUserMsgBean,loadMore);
                stopP2RRefresh();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                stopP2RRefresh();
                if(loadMore){
                    loadMoreFooter.setLoadReady();
                }
                setStatusNetERR();
            }

            @Override
            public void onServerError(int code, String msg) {
                super.onServerError(code, msg);
                stopP2RRefresh();
                if(loadMore){
                    loadMoreFooter.setLoadReady();
                }
                setStatusNetERR();
            }

            @Override
            public void onNoData() {
                super.onNoData();
                renderMessages(null,loadMore);
                stopP2RRefresh();
            }
        };
        HashMap<String, String> map = new HashMap<>();
        // On a fresh load the cursor is cleared before the request is sent, so the old cursor is
        // dropped even if the request fails.
        if(loadMore){
            map.put("ityzmnId",lastId);
            map.put("lastCommunitySize",lastCommunitySize);
        }else{
            lastId="";
            lastCommunitySize="";
        }
        // The message category is always "1" for this screen.
        map.put("ityzmnType","1");
        new HttpRequest.Builder().domain(HouseNetConfig.getInstance().getHttpDomain())
                .path(HouseNetConfig.getInstance().getHouseDerationWithTokenPath())
                .method(HouseNetConfig.getInstance().getUserCommentMsg())
                .params(map)
                .executePost(subscriber);
    }

    /**
     * A request starts only when the footer reports ready, and the footer is marked loading first.
     * The callbacks in loadListdata set it back to ready or update it from the response.
     */
    public void loadMoreData(){
        if(loadMoreFooter.isReadyLoadMore()){
            loadMoreFooter.setLoading();
            loadListdata(true);
        }
    }

    /**
     * A null response or an empty message list shows the no-data state on a fresh load, and puts
     * the footer back to ready on load-more. The cursor is stored whenever the response is not null.
     */
    private void renderMessages(HPUserMsgBean hpUserMsgBean,boolean loadMore) {
        if(hpUserMsgBean!=null){
            // The cursor is stored before the list is checked, so a page with no messages still
            // moves the cursor.
            lastId=hpUserMsgBean.getLastId();
            lastCommunitySize=hpUserMsgBean.getLastCommunitySize();
            List<HPUserMsgBean.MessageBean>messageBeanList=hpUserMsgBean.getCommunityMessage();
            List<HPUserMsgItemViewModel> itemList=new ArrayList<>();
            if(messageBeanList!=null&&messageBeanList.size()>0){
                showRV.set(true);
                int position=0;
                HPUserMsgItemViewModel itemViewModel;
                for(HPUserMsgBean.MessageBean messageBean:messageBeanList){
                    // The "comment" source type makes the item's clickItem route to comment detail
                    // pages.
                    itemViewModel=new HPUserMsgItemViewModel(getContext(),"comment");
                    itemViewModel.mItemId.set(messageBean.getItemId());
                    itemViewModel.mAddDate.set(messageBean.getAddDate());
                    itemViewModel.mMessageId=messageBean.getMessageId();
                    itemViewModel.mMessageType.set(messageBean.getMessageType());
                    itemViewModel.mItemType.set(messageBean.getItemType());
                    itemViewModel.mTriggerItemId.set(messageBean.getTriggerItemId());
                    itemViewModel.postComment.set(messageBean);
                    itemViewModel.mCuserId.set(messageBean.getCommentUser().getCuserId());
                    // A non-empty image URL shows the picture and hides the title. Otherwise the
                    // title is shown.
                    if(!TextUtils.isEmpty(messageBean.getImageUrl())){
                        itemViewModel.showArticlePic.set(true);
                        itemViewModel.showActicleTitle.set(false);
                        itemViewModel.mArticleImageUrl.set(messageBean.getImageUrl());
                    }else{
                        itemViewModel.showArticlePic.set(false);
                        itemViewModel.showActicleTitle.set(true);
                        itemViewModel.mArticleTitle.set(messageBean.getTitle());
                    }
                    // The message type picks the sender label, avatar and tip text. Type "4" uses
                    // a fixed notification label and a drawable resource id, which is why mAvatar
                    // is an Object field. Any other value leaves all three unset.
                    switch (messageBean.getMessageType()){
                        case "1":
                            itemViewModel.mNickname.set(messageBean.getCommentUser().getNickname());
                            itemViewModel.mAvatar.set(messageBean.getCommentUser().getAvatar());
                            itemViewModel.tip.set(" 评论了你 ");
                            break;
                        case "2":
                            itemViewModel.mNickname.set(messageBean.getCommentUser().getNickname());
                            itemViewModel.mAvatar.set(messageBean.getCommentUser().getAvatar());
                            itemViewModel.tip.set(" 回复了你 ");
                            break;
                        case "3":
                            itemViewModel.mNickname.set(messageBean.getCommentUser().getNickname());
                            itemViewModel.mAvatar.set(messageBean.getCommentUser().getAvatar());
                            itemViewModel.tip.set(" 赞了你 ");
                            break;
                        case "4":
                            itemViewModel.mNickname.set("通知");
                            itemViewModel.mAvatar.set(R.drawable.hp_msg_notification_icon);
                            itemViewModel.tip.set("您有热门主题啦，快去看看吧 ");
                            break;
                    }
                    // The position counts within this page only and restarts at 0 for every
                    // load-more page.
                    itemViewModel.mainPosition=position ++;
                    itemViewModel.mContent.set(messageBean.getContent());
                    // The flag is true when isRead is "0", so true marks an unread message.
                    // clickItem sets it back to false.
                    itemViewModel.mReadFlag.set(messageBean.getIsRead().equals("0")?true:false);
                    itemViewModel.type.set(messageBean.getType());
                    itemList.add(itemViewModel);
                }
                bindItemListeners(itemList);
                if(!loadMore){
                    // A fresh load replaces the adapter's data, while load-more appends to it.
                    commentAdapter.get().resetData(itemList);
                    stopP2RRefresh();
                }else{
                    commentAdapter.get().addData(itemList);
                }
                // The second argument is the inverse of hasMore. For example, hasMore "1" passes
                // "0", and any other value passes "1".
                loadMoreFooter.updatePage("1",hpUserMsgBean.getHasMore().equals("1")?"0":"1");
                wrapperAdapter.get().notifyDataSetChanged();
            }else if(loadMore){
                loadMoreFooter.setLoadReady();
            }else {
                setStatusNoData();
            }
        }else if(loadMore){
            loadMoreFooter.setLoadReady();
        }else {
            setStatusNoData();
        }
    }

    private void bindItemListeners(List<HPUserMsgItemViewModel> itemList) {
        if(itemList==null)return;
        for(HPUserMsgItemViewModel item:itemList){
            item.setOnCommentItemSelectedListener(this);
        }
    }

    /**
     * Waits 200 ms, then on the main thread opens the bar, records the target and shows the
     * keyboard. scrollToInput then waits a further 300 ms. currentComment changes only inside this
     * delayed callback, so a send during the wait still uses the previous target.
     */
    @Override
    public void onCommentItemSelected(final HPUserMsgBean.MessageBean messageBean,Rect rect) {
        //展示评论输入条
        Observable.just(rect).delay(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Rect>() {
            @Override
            public void call(Rect rect) {
                showCommentBar.set(true);
                currentComment = messageBean;
                KPSwitchConflictUtil.showKeyboard(getBinding().panelView, commentEdit);
                // The hint names the person being replied to. onKeyboardShowing restores the
                // default hint.
                commentEdit.setHint("回复" + messageBean.getCommentUser().getNickname() + ":");
                scrollToInput(rect);
            }
        });
    }

    public void bindCommentEdit(EditText edit){
        this.commentEdit=edit;
    }

    /**
     * The bar is hidden only when the keyboard closes while the emoji or extra panel is also gone.
     * Switching from keyboard to panel therefore keeps the bar open.
     */
    public void onKeyboardShowing(boolean isShowing) {
        if (!isShowing && getBinding().panelView.getVisibility() == View.GONE) {
            commentEdit.setHint("我也说一句");
            showCommentBar.set(false);
        }
    }

    /**
     * A logged-out user is sent to login and nothing is posted. The text must be non-blank and is
     * sent trimmed. Messages of type "1" go to sendReply, and every other type goes to
     * sendCommunityReply.
     */
    public void requestComment() {
        if (!LoginMgr.getInstance().isLogin()) {
            LoginMgr.getInstance().doTarget(getContext(), "");
            return;
        }
        String content = commentEdit.getText().toString();
        if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(content.trim())) {
            if (currentComment != null) {
                if (currentComment.getType().equals("1")) {
                    sendReply(content.trim());
                } else {
                    sendCommunityReply(new HItemContent("0",content.trim()));
                }
            }

        } else {
            // A toast warns about blank input. No toast appears when currentComment is null.
            showToast("请填写评论内容");
        }
    }

    //回复分享评论
    private void sendReply(String content) {
        HashMap<String, String> param = new HashMap<>();
        // The reply is addressed to the message's comment user, with the trigger item as its
        // parent.
        param.put("toCuserid", currentComment.getCommentUser().getCuserId());
        param.put("parentId", currentComment.getTriggerItemId());
        param.put("content", content);
        new HttpRequest.Builder().domain(HouseNetConfig.getHttpDomain())
                .path(HouseNetConfig.getHouseDerationWithTokenPath())
                .method(HouseNetConfig.getInstance().getReplyShareHome())
                .params(param)
                .post(new ProgressSubscriber<String>(getContext()) {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        try {
                            JSONObject ob = new JSONObject(s);
                            // The request counts as successful unless the response has a code
                            // other than "1". A response with no code therefore shows the success
                            // toast. In both cases the input is cleared, the keyboard and panel
                            // are hidden and the bar is closed. A parse failure skips all of that.
                            if (ob.has("code") && !ob.getString("code").equals("1")) {
                                showToast(ob.getString("desc"));
                            } else {
                                showToast("评论成功");
                            }
                            commentEdit.setText("");
                            KPSwitchConflictUtil.hidePanelAndKeyboard(getBinding().panelView);
                            showCommentBar.set(false);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    //评论社区回复
    private void sendCommunityReply(HItemContent content) {
        // The text is wrapped in a single-element list and sent as a Gson JSON array string in
        // "content". "0" is the first argument of HItemContent.
        List<HItemContent>list=new ArrayList<>();
        list.add(content);
        HashMap<String, String> param = new HashMap<>();
        // The community reply targets the message's trigger item as the comment id.
        param.put("commentId", currentComment.getTriggerItemId());
        param.put("content", new Gson().toJson(list));
        new HttpRequest.Builder().domain(HouseNetConfig.getHttpDomain())
                .path(HouseNetConfig.getHouseDerationWithTokenPath())
                .method(HouseNetConfig.getInstance().getReplyCommunity())
                .params(param)
                .post(new ProgressSubscriber<String>(getContext()) {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        try {
                            JSONObject ob = new JSONObject(s);
                            // Same response handling as sendReply: only a code other than "1"
                            // counts as failure, and the input is reset either way unless parsing
                            // fails.
                            if (ob.has("code") && !ob.getString("code").equals("1")) {
                                showToast(ob.getString("desc"));
                            } else {
                                showToast("评论成功");
                            }
                            commentEdit.setText("");
                            KPSwitchConflictUtil.hidePanelAndKeyboard(getBinding().panelView);
                            showCommentBar.set(false);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * After 300 ms, it scrolls by the amount needed to put the item's bottom barOffsetPx above the
     * emoji button's top. For example, item bottom 1200, button top 1100 and an offset of 15 px
     * give 1200 - 1085 = 115 px downward. A negative result scrolls up.
     */
    private void scrollToInput(final Rect rect) {
        Observable.just(rect).delay(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Rect>() {
            @Override
            public void call(Rect rect) {
                Rect inputRect=new Rect();
                // The emoji button's top stands in for the top of the input row.
                View inputEdit = getBinding().commentBar.findViewById(R.id.emoji_btn);
                inputEdit.getGlobalVisibleRect(inputRect);
                int offset = rect.bottom - (inputRect.top - barOffsetPx);
                getBinding().fbMsgCommentRv.smoothScrollBy(0, offset);
            }
        });
    }


    /**
     * 用户个人消息信息清零
     */
    public static void requestRead(Context context,String type){
        BaseSubscriber<String> subscriber = new BaseSubscriber<String>(context) {
            @Override
            public void onNext(String s) {
                super.onNext(s);
                try {
                    JSONObject ob=new JSONObject(s);
                    String desc=ob.getString("desc");
                }catch (Exception e){

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onServerError(int code, String msg) {
                super.onServerError(code, msg);
            }
        };
        HashMap<String,String>map=new HashMap<>();
        map.put("type",type);
        // The method is static and uses the caller's context, so it needs no instance of this view
        // model. The only parameter it sends is the message type to clear.
        new HttpRequest.Builder()
                .domain(HouseNetConfig.getInstance().getHttpDomain())
                .path(HouseNetConfig.getInstance().getHouseDerationWithTokenPath())
                .method(HouseNetConfig.getInstance().getClearMessageMethod())
                .params(map)
                .post(subscriber);
    }

    @Override
    public void clickRetry(View v) {
        super.clickRetry(v);
        autoRefresh();
    }

    /**
     * Triggers the refresh view after 100 ms, posted on the view itself.
     */
    public void autoRefresh(){
        getBinding().fbMsgCommentPtr.postDelayed(new Runnable() {
            @Override
            public void run() {
                getBinding().fbMsgCommentPtr.autoRefresh(true);
            }
        },100);
    }
}
