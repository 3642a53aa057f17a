/*
 * Loads the user's like messages page by page into rows of HPUserMsgItemViewModel. requestData
 * posts the request built from getDomain, getPath, getMethod and getParams, adding the cursor
 * saved from the previous answer when it is a load-more. The subscriber from getSubscriber hands a
 * successful answer to fillList and failures to the base handlers. fillList stores the next
 * cursor, builds one row per message, and appends or replaces the rows. The two cursor fields are
 * the state shared between fillList and the next requestData; they stay null until a page has been
 * filled.
 */
package com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel;

import android.app.Activity;
import android.text.TextUtils;

import com.jalvira.anbcm.netproxy.HttpRequest;
import com.jalvira.anbdata.data.net.subscriber.BaseSubscriber;
import com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter;
import com.jalvira.housemodule.BR;
import com.jalvira.housemodule.R;
import com.jalvira.housemodule.bean.HPUserMsgBean;
import com.jalvira.housemodule.utils.HouseNetConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Like messages, paged by the cursor of the previous page (ityzmnId, lastCommunitySize).
 */
public class HPUserMsgLikesVM extends HPBasePullActivityViewModel {
    /**
     * Cursor taken from the last filled page and sent as ityzmnId, only on load-more; null before
     * the first answer.
     */
    private String lastId;
    private String lastCommunitySize;

    public HPUserMsgLikesVM(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        setToolbarTitle("赞");
    }

    @Override
    public DBRCBaseAdapter getAdapter() {
        return new DBRCBaseAdapter<HPUserMsgItemViewModel>(getContext(), R.layout.hp_user_likes_item, BR.hpUserLikeItemViewModel);
    }

    @Override
    public void requestData(boolean isLoadMore, BaseSubscriber subscriber) {
        initP2RRefresh();
        // getParams builds a new map on each call, so cursor entries put in for one load-more
        // never carry over into a later refresh.
        HashMap<String, String> params = getParams();
        // A refresh sends only ityzmnType, without any cursor.
        if (isLoadMore) {
            params.put("ityzmnId", lastId);
            params.put("lastCommunitySize", lastCommunitySize);
        }
        new HttpRequest.Builder()
                .domain(getDomain())
                .path(getPath())
                .method(getMethod())
                .params(params)
                .executePost(subscriber);
    }

    @Override
    public BaseSubscriber getSubscriber(final boolean isLoadMore) {
        // Each of the four callbacks ends with stopRefreshAndNotify, so the refresh state is ended
        // whichever way the request finishes.
        return new BaseSubscriber<HPUserMsgBean>(getContext()) {
            @Override
            public void onNext(HPUserMsgBean bean) {
                super.onNext(bean);
                fillList(bean, isLoadMore);
                stopRefreshAndNotify();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dealError(e);
                stopRefreshAndNotify();
            }

            @Override
            public void onNoData() {
                super.onNoData();
                dealNoData();
                stopRefreshAndNotify();
            }

            @Override
            public void onServerError(int code, String msg) {
                super.onServerError(code, msg);
                dealServerError(code, msg);
                stopRefreshAndNotify();
            }
        };
    }

    private void fillList(HPUserMsgBean bean, boolean isLoadMore) {
        // An empty message list counts as no data only on a refresh. A refresh answered with []
        // shows the no-data status, while a load-more answered with [] continues: it updates the
        // cursor, appends nothing and keeps the rows already shown.
        if (bean == null || bean.getCommunityMessage() == null || (bean.getCommunityMessage().isEmpty() && !isLoadMore)) {
            setStatusNoData();
            return;
        }
        // The cursor is overwritten before the rows are built, so the next load-more continues
        // from this page.
        lastId = bean.getLastId();
        lastCommunitySize = bean.getLastCommunitySize();
        List<HPUserMsgItemViewModel> items = new ArrayList<>();
        for (HPUserMsgBean.MessageBean msg : bean.getCommunityMessage()) {
            HPUserMsgItemViewModel vm = new HPUserMsgItemViewModel(getContext(), "likes");
            vm.mMessageId = msg.getMessageId();
            vm.mItemId.set(msg.getItemId());
            vm.mItemType.set(msg.getItemType());
            vm.mMessageType.set(msg.getMessageType());
            vm.mTriggerItemId.set(msg.getTriggerItemId());
            vm.mAddDate.set(msg.getAddDate());
            vm.mContent.set(msg.getContent());
            vm.type.set(msg.getType());
            // The flag is true only when isRead is exactly "0"; null or any other value gives
            // false.
            vm.mReadFlag.set("0".equals(msg.getIsRead()));
            vm.mCuserId.set(msg.getCommentUser().getCuserId());
            vm.mNickname.set(msg.getCommentUser().getNickname());
            vm.mAvatar.set(msg.getCommentUser().getAvatar());
            vm.tip.set(" 赞了你 ");
            // Exactly one of picture and title is shown. A message with a non-empty image URL
            // shows the picture, and one without shows the title.
            boolean hasPic = !TextUtils.isEmpty(msg.getImageUrl());
            vm.showArticlePic.set(hasPic);
            vm.showActicleTitle.set(!hasPic);
            vm.mArticleImageUrl.set(msg.getImageUrl());
            vm.mArticleTitle.set(msg.getTitle());
            items.add(vm);
        }
        if (isLoadMore) {
            adapter.get().addData(items);
        } else {
            adapter.get().resetData(items);
        }
        // The second argument inverts hasMore: "1" becomes "0", and any other value, null
        // included, becomes "1".
        loadMoreFooterUtils.updatePage("1", "1".equals(bean.getHasMore()) ? "0" : "1");
    }

    @Override
    protected String getDomain() {
        return HouseNetConfig.getHttpDomain();
    }

    @Override
    protected String getPath() {
        return HouseNetConfig.getHouseDerationWithTokenPath();
    }

    @Override
    protected String getMethod() {
        return HouseNetConfig.getInstance().getUserCommentMsg();
    }

    @Override
    protected HashMap<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // Every request, first page or load-more, carries ityzmnType "2".
        params.put("ityzmnType", "2");
        return params;
    }
}
