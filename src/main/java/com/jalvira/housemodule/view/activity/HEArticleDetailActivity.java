/*
 * Shows an article in a web page with a collect toggle in the toolbar. The toggle's checked state
 * starts from the IS_COLLECTION extra and flips only after the server reports success. A tap on
 * the menu item or on its action-view image follows one path: a logged-out user is sent to login
 * with LOGIN_ACTION, and a request already in flight only shows a toast. Otherwise isCollecting is
 * set and collectionOption posts the request. Its callbacks clear the flag, update the icon and
 * checked state, and post a CollectionTempBean on the default EventBus.
 */
package com.jalvira.housemodule.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.jalvira.anbcm.login.LoginMgr;
import com.jalvira.anbcm.netproxy.HttpRequest;
import com.jalvira.anbcm.webkit.view.activity.BaseWebActivity;
import com.jalvira.anbdata.data.net.subscriber.BaseSubscriber;
import com.jalvira.housemodule.R;
import com.jalvira.housemodule.utils.HouseNetConfig;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描    述: 文章详情
 */
public class HEArticleDetailActivity extends BaseWebActivity {

    private Toast toast;
    /**
     * Intent extra holding the article id, which is sent as the articleId request parameter and
     * carried in the posted event.
     */
    public static final String ARTICLE_ID = "articleId";
    /**
     * Intent extra; only the string "1" starts the toggle as collected, and any other value or a
     * missing extra starts it as not collected.
     */
    public static final String IS_COLLECTION = "isCollect";
    //登录成功的回调标示
    public static final String LOGIN_ACTION = "com.jalvira.housemodule.HEArticleDetailActivity.CollectionLoginAction";
    /**
     * Read once in onCreate; every request and every posted event uses this value.
     */
    private String articleId;
    //标记是否正在收藏中，避免重复操作
    private volatile boolean isCollecting = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        articleId = getIntent().getStringExtra(ARTICLE_ID);
    }

    @Override
    public void initToolBar(String title, Toolbar.OnMenuItemClickListener itemClickListener) {
        // The listener passed in by the caller is not used; this one is installed in its place.
        super.initToolBar(title, new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (LoginMgr.getInstance().isLogin()) {
                    //请求网络，让其收藏或取消收藏
                    if (isCollecting){
                        // A request is already running, so only a toast is shown, and true is
                        // still returned so the click counts as handled.
                        showSingleToast("正在处理中...");
                        return true;
                    }
                    // Set before the request goes out so a second tap is turned away until one of
                    // the subscriber callbacks clears it.
                    isCollecting = true;
                    // An unchecked item means the article is not collected yet, so the request
                    // collects it; a checked item sends an uncollect request.
                    if (!item.isChecked()) {
                        collectionOption(item, (ImageView) item.getActionView(), true);
                    } else {
                        collectionOption(item, (ImageView) item.getActionView(), false);
                    }
                } else {
                    // When not logged in, nothing is sent; login is started with LOGIN_ACTION as
                    // its target tag.
                    LoginMgr.getInstance().doTarget(HEArticleDetailActivity.this, LOGIN_ACTION);
                }
                return true;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 收藏或取消收藏操作。
     */
    public void collectionOption(final MenuItem item, final ImageView imageView, final boolean collect) {
        // Every callback clears isCollecting, so the next tap is allowed whatever the outcome.
        BaseSubscriber<String> subscriber = new BaseSubscriber<String>(getBaseContext()) {
            @Override
            public void onNext(String s) {
                super.onNext(s);
                isCollecting = false;
                try {
                    JSONObject root = new JSONObject(s);
                    // getBoolean throws JSONException when "success" is missing or cannot be read
                    // as a boolean; the catch then leaves icon, state and toast untouched.
                    boolean success = root.getBoolean("success");
                    // With success false, nothing changes on screen and no toast is shown.
                    if (success) {
                        if (collect) {
                            imageView.setImageResource(R.drawable.h_ic_collect_checked);
                        } else {
                            imageView.setImageResource(R.drawable.h_ic_collect_normal);
                        }
                        // Flipped after the icon is set; for example, collect=true on an unchecked
                        // item leaves it checked with the filled icon, then the event and toast
                        // follow.
                        item.setChecked(!item.isChecked());
                        //发送通知
                        EventBus.getDefault().post(new CollectionTempBean(articleId, collect));
                        replaceToast(collect ? "收藏成功" : "取消收藏成功");
                        imageView.setEnabled(true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                isCollecting = false;
                // On failure the icon and checked state stay as they were.
                replaceToast(collect ? "收藏失败" : "取消收藏失败");
            }

            @Override
            public void onServerError(int status, String err) {
                super.onServerError(status, err);
                isCollecting = false;
                replaceToast(collect ? "收藏失败" : "取消收藏失败");
            }

            @Override
            public void onNoData() {
                // With no data, only the busy flag is cleared; no toast is shown.
                super.onNoData();
                isCollecting = false;
            }
        };
        HashMap<String, String> params = new HashMap<>();
        params.put("articleId", articleId);
        // flag is "0" to collect and "1" to cancel a collection.
        params.put("flag", collect ? "0" : "1" );
        new HttpRequest.Builder()
                .domain(HouseNetConfig.getHttpDomain())
                .path(HouseNetConfig.getHouseWithTokenPath())
                .method(HouseNetConfig.saveOrCancelCollectionMethod())
                .params(params)
                .post(subscriber);
    }

    /**
     * Cancels the toast last made by showSingleToast, then shows msg through the inherited
     * showToast; the toast field itself is not replaced.
     */
    private void replaceToast(String msg) {
        if (toast != null) {
            toast.cancel();
        }
        showToast(msg);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        //填充menu菜单
        getMenuInflater().inflate(R.menu.h_article_detail_menu, menu);
        String isCollection = getIntent().getStringExtra(IS_COLLECTION);
        final MenuItem collectionItem = menu.findItem(R.id.article_collection);
        // A custom action view lets the image take taps directly; the click listener below repeats
        // the toolbar's login, busy and direction checks.
        collectionItem.setActionView(R.layout.h_menu_collection_action_view);
        final ImageView collectionView = (ImageView) collectionItem.getActionView().findViewById(R.id.img_collection);
        if ("1".equals(isCollection)) {
            collectionItem.setChecked(true);
            collectionView.setImageResource(R.drawable.h_ic_collect_checked);
        } else {
            collectionItem.setChecked(false);
            collectionView.setImageResource(R.drawable.h_ic_collect_normal);
        }
        collectionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (LoginMgr.getInstance().isLogin()) {
                    //请求网络，让其收藏或取消收藏
                    if (isCollecting){
                        showSingleToast("正在处理中...");
                        return;
                    }
                    isCollecting = true;
                    if (!collectionItem.isChecked()) {
                        collectionOption(collectionItem, (ImageView) collectionItem.getActionView(), true);
                    } else {
                        collectionOption(collectionItem, (ImageView) collectionItem.getActionView(), false);
                    }
                } else {
                    LoginMgr.getInstance().doTarget(HEArticleDetailActivity.this, LOGIN_ACTION);
                }
            }
        });

        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Event posted after a successful toggle, carrying the article id with true for collected and
     * false for uncollected.
     */
    public static class CollectionTempBean{
        private String articleId;
        private boolean collection;

        public CollectionTempBean(String articleId, boolean collection){
            this.articleId = articleId;
            this.collection = collection;
        }

        public String getArticleId() {
            return articleId;
        }

        public void setArticleId(String articleId) {
            this.articleId = articleId;
        }

        public boolean isCollection() {
            return collection;
        }
    }

    /**
     * Keeps at most one of these toasts: any earlier one is cancelled, and the new one is stored
     * so replaceToast can cancel it later.
     */
    public void showSingleToast(String msg){
        if (toast == null) {
            toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        } else {
            toast.cancel();
            toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        }
        toast.show();
    }
}
