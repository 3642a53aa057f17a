/*
 * Loads a user's replies page by page and shows them in a pull-to-refresh list. requestData posts
 * to the house reply endpoint, the subscriber from getSubscriber passes the result to
 * fillCommentList, and every outcome ends with stopRefreshAndNotify. Paging uses a cursor pair,
 * lastId and lastCommunitySize, saved from each response and sent back on the next call. The
 * boolean passed through these methods decides the mode: false starts from the beginning and
 * replaces the list, while true continues from the cursor and appends.
 */
package com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalvira.anbcm.netproxy.HttpRequest;
import com.jalvira.anbcm.utils.AnbcmUtils;
import com.jalvira.anbdata.data.net.subscriber.BaseSubscriber;
import com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter;
import com.jalvira.anbui.view.widgets.LoadMoreFooterUtils;
import com.jalvira.housemodule.BR;
import com.jalvira.housemodule.R;
import com.jalvira.housemodule.bean.HUserCenterCommentBean;
import com.jalvira.housemodule.utils.HouseNetConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HPUserCenterCommentVM extends HPBasePullActivityViewModel{
    public String userId;
    /**
     * Cursor from the last response. It is cleared when a request starts from the beginning and
     * sent as the id parameter when continuing.
     */
    private String lastId;
    /**
     * Second cursor value from the server, sent back unchanged as lastCommunitySize when
     * continuing.
     */
    private String lastCommunitySize;
    /**
     * "0" means another user's replies and titles the screen 他的回复. Any other value, including
     * null, gives 我的回复.
     */
    public String selfFlag;
    public HPUserCenterCommentVM(Activity context) {
        super(context);
    }

    @Override
    public DBRCBaseAdapter getAdapter() {
        return new DBRCBaseAdapter<HPUserCenterCommentItemVM>(getContext(),R.layout.hd_community_user_center_comment_item, BR.hpUserCenterCommentItemVM);
    }

    @Override
    public BaseSubscriber getSubscriber(final boolean refresh) {

        // Each callback forwards to the matching base handler and then stops the refresh
        // indicator. This way the indicator ends on the success, error, empty and server-error
        // paths alike.
        return new BaseSubscriber<HUserCenterCommentBean>(getContext()){
            @Override
            public void onNext(HUserCenterCommentBean data) {
                super.onNext(data);
                fillCommentList(data,adapter.get(),loadMoreFooterUtils,refresh);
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
                dealServerError(code,msg);
                stopRefreshAndNotify();
            }
        };
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        if (TextUtils.equals(selfFlag, "0")){
            setToolbarTitle("他的回复");
        }else{
            setToolbarTitle("我的回复");
        }
    }

    /**
     * A null bean or a null comment list leaves the adapter untouched, although the cursor fields
     * are still overwritten when the bean itself is present.
     */
    private void fillCommentList(HUserCenterCommentBean data, DBRCBaseAdapter adapter, LoadMoreFooterUtils loadMoreFooterUtils, boolean refresh) {
        if (data != null) {
            List<HUserCenterCommentBean.CommentListBean> commentList = data.getCommentList();
            lastId=data.getLastId();
            lastCommunitySize=data.getLastCommunitySize();
            List list= new ArrayList();
            if(commentList!=null){
                // An empty first page (refresh false) shows the no-data state. An empty
                // continuation page falls through to the loop, appends nothing and still updates
                // the footer.
                if(!refresh&&commentList.size()<=0){
                    setStatusNoData();
                }else{
                    for(HUserCenterCommentBean.CommentListBean bean:commentList){
                        HPUserCenterCommentItemVM vm =new HPUserCenterCommentItemVM(getContext());
                        vm.title.set(bean.getArticleTitle());
                        vm.categoryName.set(bean.getCategoryName());
                        vm.browseCount.set(bean.getReadNum());
                        vm.commentCount.set(bean.getCommentNum());
                        vm.createTime.set(bean.getCreateTime());
                        vm.parentCommentId.set(bean.getParentId());
                        StringBuilder builder =new StringBuilder();
                        // The reply body arrives as a list of content pieces, which are joined
                        // without separators. getContent must not return null.
                        for(HUserCenterCommentBean.CommentListBean.ContentBean cb:bean.getContent()){
                            builder.append(cb.getContent());
                        }
                        vm.content.set(builder.toString());
                        vm.postId.set(bean.getArticleId());
                        vm.commentId.set(bean.getCommentId());
                        vm.type.set(bean.getType());
                        list.add(vm);
                    }

                    // false replaces the rows for a fresh load, and true appends the continuation
                    // page.
                    if (!refresh) {
                        adapter.resetData(list);
                    } else {
                        adapter.addData(list);
                    }

                    // When hasMore is "1", "0" is passed as the second argument; any other value
                    // passes "1". hasMore must be non-null, or equals throws.
                    loadMoreFooterUtils.updatePage("1", data.getHasMore().equals("1") ? "0" : "1");
                }
            }
        }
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
        return HouseNetConfig.getInstance().getMyReply();
    }

    @Override
    protected HashMap<String, String> getParams() {
        // A fresh map is returned on each call, so the cursor entries added in requestData do not
        // carry over between requests.
        return new HashMap<>();
    }

    @Override
    public void requestData(boolean refresh,BaseSubscriber subscriber) {
        // initP2RRefresh runs before each request. After it, a fresh load clears lastId and sends
        // no cursor, while a continuation adds both cursor values to the params.
        initP2RRefresh();
        HashMap<String,String> params =getParams();
        if(!refresh){
            lastId="";
        }else{
            params.put("id",lastId);
            params.put("lastCommunitySize",lastCommunitySize);
        }

        new HttpRequest.Builder()
                .domain(getDomain())
                .path(getPath())
                .method(getMethod())
                .params(params)
                .executePost(subscriber);
    }

    @Override
    public void dealServerError(int code, String msg) {
        super.dealServerError(code, msg);
    }

    @Override
    public void dealError(Throwable e) {
        super.dealError(e);
    }

    /**
     * Fills the list from the bundled asset fb_user_comment.json as a fresh load, without the
     * network. The wrapper adapter is notified directly because no subscriber runs on this path.
     */
    public void testJson() {
        JsonObject jsonObject = AnbcmUtils.readAssetsJsonFile(getContext(),"fb_user_comment.json");
        Gson gson = new Gson();
        HUserCenterCommentBean data = gson.fromJson(jsonObject.get("data"), HUserCenterCommentBean.class);
        fillCommentList(data,adapter.get(),loadMoreFooterUtils,false);
        wrapperAdapter.get().notifyDataSetChanged();
    }
}
