/*
 * Backs one article item: display fields for binding, a collect toggle and a jump to the detail
 * page. The toggle is optimistic: collectionClick flips isCollection at once, sends the request,
 * and restores the saved state on a reply code other than "1", an error, a server error or no
 * data. Each change to isCollection recomputes collectionDrawable, so the icon always follows the
 * state.
 */
package com.jalvira.housedecorate.viewmodel.item;

import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.jalvira.anbcm.login.LoginMgr;
import com.jalvira.anbcm.router.AnbRouter;
import com.jalvira.anbdata.data.net.subscriber.BaseSubscriber;
import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.databinding.HdDecorateArticleItemBinding;
import com.jalvira.housedecorate.utils.HDRequestUtils;
import com.jalvira.housedecorate.utils.HouseDecorateNetConfig;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HDDecorateArticleItemVM extends BaseViewModel<HdDecorateArticleItemBinding> {
    public ObservableField<String> articleId = new ObservableField<>();
    public ObservableField<String> targetUrl = new ObservableField<>();
    public ObservableField<String> imageUrl = new ObservableField<>();
    public ObservableField<String> footContent = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<List<String>> tags = new ObservableField<>();
    public ObservableField<Drawable> collectionDrawable = new ObservableField<>();

    /**
     * 内容类型,非空时随收藏请求提交
     */
    public ObservableField<String> type = new ObservableField<>();

    //1:已收藏 0:未收藏
    public ObservableField<String> isCollection = new ObservableField<String>() {
        @Override
        public void notifyChange() {
            super.notifyChange();
            // Runs on each notification, including every set that changes the value; "1" picks the
            // collected icon and any other value picks the uncollected one.
            collectionDrawable.set(isCollection.get().equals("1") ?
                    ContextCompat.getDrawable(getContext(), R.drawable.hd_decorate_article_ic_collected) :
                    ContextCompat.getDrawable(getContext(), R.drawable.hd_decorate_article_ic_un_collected));
        }
    };

    public HDDecorateArticleItemVM(Context context) {
        super(context);
    }

    public void collectionClick() {
        // A logged-out user is sent to login, and nothing is toggled or requested.
        if (!LoginMgr.getInstance().isLogin()) {
            LoginMgr.getInstance().doTarget(getContext(), "");
            return;
        }

        //先切换收藏状态,请求失败时恢复
        final String originalState = isCollection.get();
        // Any state other than "0", not only "1", flips to "0"; for example "0" becomes "1", and a
        // reply with code "2" then sets it back to "0".
        if (originalState.equals("0")) {
            isCollection.set("1");//暂时先用1,等网络请求回来再刷新
        } else {
            isCollection.set("0");
        }
        HashMap<String, String> map = HDRequestUtils.createParams();
        map.put("id", articleId.get());
        if (!TextUtils.isEmpty(type.get())) {
            map.put("type", type.get());
        }
        HDRequestUtils.postWithToken(map, HouseDecorateNetConfig.getInstance().saveOrCancelCollection(), new BaseSubscriber<String>(getContext()) {
            @Override
            public void onNext(String s) {
                super.onNext(s);
                try {
                    // If the reply is not valid JSON or has no code key, the exception is only
                    // printed and the toggled state stays.
                    JSONObject jsonObject = new JSONObject(s);
                    if (!jsonObject.getString("code").equals("1")) {
                        isCollection.set(originalState);//恢复原来的状态
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                //恢复原来的状态
                isCollection.set(originalState);
            }

            @Override
            public void onServerError(int code, String error) {
                super.onServerError(code, error);
                //恢复原来的状态
                isCollection.set(originalState);
            }

            @Override
            public void onNoData() {
                super.onNoData();
                //恢复原来的状态
                isCollection.set(originalState);
            }
        });
    }

    /**
     * 获取并跳转详情页面
     */
    public void showDetail() {
        // Routing depends only on targetUrl, read at the moment of the call.
        AnbRouter.router2PageByUrl(getContext(), targetUrl.get());
    }
}
