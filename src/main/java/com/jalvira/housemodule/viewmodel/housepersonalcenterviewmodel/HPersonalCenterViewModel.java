/*
 * Backs a personal-center fragment through data-binding observables that its layout reads.
 * initUserData first fills name and avatar from the values LoginMgr already holds, then
 * loadUserInfo replaces them with the server's user record and writes changes back to LoginMgr.
 * The click handlers send a logged-out user to LoginMgr.doTarget and otherwise open the matching
 * activity or router path. checkMsg asks the server for message counts and posts one EventBus
 * event when any count is positive. The isShowProfile observable sizes the profile text once its
 * row has been laid out.
 */
package com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvira.anbcm.login.LoginMgr;
import com.jalvira.anbcm.netproxy.HttpRequest;
import com.jalvira.anbcm.router.AnbRouter;
import com.jalvira.anbcm.utils.AnbCommonEvent;
import com.jalvira.anbcm.utils.AnbcmUtils;
import com.jalvira.anbdata.data.local.SpDataManager;
import com.jalvira.anbdata.data.net.subscriber.BaseSubscriber;
import com.jalvira.anbui.viewmodel.BaseFragmentViewModel;
import com.jalvira.housemodule.R;
import com.jalvira.housemodule.bean.HPUsercenterMsgListBean;
import com.jalvira.housemodule.bean.HUserBean;
import com.jalvira.housemodule.databinding.HpPersonalCenterFragmentBinding;
import com.jalvira.housemodule.utils.HouseNetConfig;
import com.jalvira.housemodule.view.activity.HPCollectionActivity;
import com.jalvira.housemodule.view.activity.HPSettingActivity;
import com.jalvira.housemodule.view.activity.HPUserCenterMsgActivity;
import com.jalvira.housemodule.view.activity.HPUserReplyActivity;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

public class HPersonalCenterViewModel extends BaseFragmentViewModel<HpPersonalCenterFragmentBinding> {
    /**
     * Resource id passed to LoginMgr.doUserInfoOption by loginOrSetting.
     */
    private static final int defaultAvatar = R.drawable.h_ic_default_avatar;
    public static final String H_QQ_GROUP_KEY = "H_QQ_GROUP_KEY";
    public static final String H_QQ_GROUP_NUM = "H_QQ_GROUP_NUM";
    /**
     * Holds a placeholder name until setLocalData or loadUserInfo puts in a nickname or phone
     * number.
     */
    public ObservableField<String> userName = new ObservableField<>("待君登录");
    public ObservableField<String> userAvatarUrl = new ObservableField<>("");
    public ObservableInt userDefaultAvatar = new ObservableInt(R.drawable.h_ic_default_avatar);
    public ObservableField<String> versionName=new ObservableField<>();
    public ObservableField<String> avatarChecking = new ObservableField<>();
    public ObservableField<String> nickChecking = new ObservableField<>();
    public ObservableField<Spannable> profile = new ObservableField<>();
    public ObservableBoolean hasNewMsg = new ObservableBoolean(false);
    public ObservableField<String> userId=new ObservableField<>();
    public ObservableBoolean isShowRecommend=new ObservableBoolean(false);
    public ObservableField<String> recommendUrl=new ObservableField<>("http://finance.example/5/featureAds/?channelValue=321");
    /**
     * Overrides notifyChange so that showing the profile row also sizes the profile text.
     * ObservableBoolean.set only notifies when the value changes, so this runs on a switch to
     * true, not on repeated true sets.
     */
    public ObservableBoolean isShowProfile =new ObservableBoolean(false){
        @Override
        public void notifyChange() {
            if (get()){
                // The row may not be measured yet when the flag turns true, so the sizing waits
                // for a global layout pass.
                getBinding().llProfile.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (getBinding().llProfile.getVisibility()==View.VISIBLE){
                            int parentWidth = getBinding().llProfile.getMeasuredWidth();
                            // The listener stays registered until the row reports a positive
                            // width, so a pass with zero width is retried on the next layout.
                            if (parentWidth>0){
                                getBinding().llProfile.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            }
                            TextView tv=getBinding().tvProfile;
                            // Width left for the text is the row width minus both icons and 12dp.
                            // For example, a 600px row with 48px and 60px icons and 12dp equal to
                            // 24px gives a max width of 468px.
                            tv.setMaxWidth(parentWidth - getBinding().imgProfileEdit.getMeasuredWidth()
                                    - getBinding().imgProfileChecking.getMeasuredWidth()-AnbcmUtils.dip2px(getContext(),12));
                            tv.setText(profile.get());
                        }
                    }
                });
            }
            super.notifyChange();
        }
    };
    public ObservableField<String> profileChecking=new ObservableField<>();
    public ObservableBoolean isLogin =new ObservableBoolean(false);
    public static final String LOGIN_ACTION="com.jalvira.housemodule.HPersonalCenterViewModel.CollectionLoginAction";
    public ObservableField<String> qqGroupNum=new ObservableField<>();

    public HPersonalCenterViewModel(Fragment fragment) {
        super(fragment);
        // Login state is read once here; no other code in this class updates isLogin.
        isLogin.set(LoginMgr.getInstance().isLogin());
    }

    /**
     * Call order matters: local values show at once, then the network reply overwrites them.
     */
    public void initUserData() {
        setLocalData();
        loadUserInfo();
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
    }

    /**
     * A nickname wins over a phone number. If both are empty, userName keeps its current value,
     * and an empty stored avatar leaves userAvatarUrl unchanged.
     */
    public void setLocalData() {
        if (!TextUtils.isEmpty(LoginMgr.getInstance().getUserNickName())) {
            userName.set(LoginMgr.getInstance().getUserNickName());
        } else if (!TextUtils.isEmpty(LoginMgr.getInstance().getUserPhoneNum())) {
            userName.set(LoginMgr.getInstance().getUserPhoneNum());
        }
        if (!TextUtils.isEmpty(LoginMgr.getInstance().getUserAvatar())) {
            userAvatarUrl.set(LoginMgr.getInstance().getUserAvatar());
        }
    }

    /**
     * Posts to the tokened house path and applies the returned user record to the observables and
     * to LoginMgr.
     */
    public void loadUserInfo() {
        BaseSubscriber<HUserBean.DataBean> subscriber = new BaseSubscriber<HUserBean.DataBean>(getContext()) {
            @Override
            public void onNext(HUserBean.DataBean dataBean) {
                super.onNext(dataBean);
                // The reply is ignored if the user logged out while the request was in flight.
                if (LoginMgr.getInstance().isLogin()) {
                    String nickName = dataBean.getNickName();
                    String mobileNo = dataBean.getMobileNo();
                    String iconURL = dataBean.getIconURL();
                    // Only a changed nickname is stored back to LoginMgr. An empty nickname still
                    // replaces the name, and the next check then falls back to the phone number.
                    if (!userName.get().equals(nickName)) {
                        userName.set(nickName);
                        LoginMgr.getInstance().setUserNickName(nickName);
                    }
                    if (TextUtils.isEmpty(userName.get())) {
                        userName.set(mobileNo);
                    }
                    if (TextUtils.isEmpty(dataBean.getProfile())){
                        isShowProfile.set(false);
                    }else {
                        isShowProfile.set(true);
                        // A trailing space is appended to the profile text before it is shown.
                        SpannableStringBuilder ss=new SpannableStringBuilder(dataBean.getProfile()+" ");
                        profile.set(ss);
                        TextView tv=getBinding().tvProfile;
                        // Sizes the text directly with the same formula as the layout listener,
                        // using whatever widths the views have already measured.
                        tv.setMaxWidth(getBinding().llProfile.getMeasuredWidth() - getBinding().imgProfileEdit.getMeasuredWidth()
                                - getBinding().imgProfileChecking.getMeasuredWidth()-AnbcmUtils.dip2px(getContext(),12));
                        tv.setText(profile.get());
                    }
                    avatarChecking.set(dataBean.getAvatarChecking());
                    nickChecking.set(dataBean.getNickNameChecking());
                    profileChecking.set(dataBean.getProfileChecking());
                    // The phone number is stored on every reply, unlike the nickname and avatar,
                    // which are stored only when they differ.
                    LoginMgr.getInstance().setUserPhoneNum(mobileNo);
                    if (!TextUtils.equals(userAvatarUrl.get(), iconURL)) {
                        userAvatarUrl.set(iconURL);
                        LoginMgr.getInstance().setUserAvatar(iconURL);
                    }
                    // showMyPost puts this id into its route, so that route only carries an id
                    // after a reply has arrived here.
                    userId.set(dataBean.getUserId());
                }
            }

            @Override
            public void onNotLogin(int resultCode) {
                super.onNotLogin(resultCode);
                // A not-logged-in result from the server drops the local login state.
                LoginMgr.getInstance().clearLogin();
            }
        };
        new HttpRequest.Builder()
                .domain(HouseNetConfig.getHttpDomain())
                .path(HouseNetConfig.getHouseWithTokenPath())
                .method(HouseNetConfig.queryUserInfo())
                .executePost(subscriber);
    }

    public void loginOrSetting() {
        LoginMgr.getInstance().doUserInfoOption(getContext(),defaultAvatar);
    }

    /**
     * Logged-out users are sent to doTarget with an empty target; showMyReply, showUserCenter,
     * showUserDynamicList, showUserNoteList and showMyPost follow the same pattern.
     */
    public void showMessage() {
        if (!LoginMgr.getInstance().isLogin()) {
            LoginMgr.getInstance().doTarget(getContext(),"");
            return;
        }
        getContext().startActivity(new Intent(getContext(), HPUserCenterMsgActivity.class));
    }

    public void showCollection() {
        if (LoginMgr.getInstance().isLogin()) {
            getContext().startActivity(new Intent(getContext(), HPCollectionActivity.class));
        }else {
            // Only this handler passes LOGIN_ACTION as the target; the other login-gated handlers
            // pass an empty string.
            LoginMgr.getInstance().doTarget(getContext(),LOGIN_ACTION);
        }
    }

    /**
     * Settings opens whatever the login state.
     */
    public void showSetting() {
        getContext().startActivity(new Intent(getContext(), HPSettingActivity.class));
    }

    public void showMyReply() {
        if (!LoginMgr.getInstance().isLogin()){
            LoginMgr.getInstance().doTarget(getContext(), "");
            return;
        }
        getContext().startActivity(new Intent(getContext(), HPUserReplyActivity.class));
    }


    public void showUserCenter(){
        if (!LoginMgr.getInstance().isLogin()) {
            LoginMgr.getInstance().doTarget(getContext(),"");
            return;
        }
        AnbRouter.router2PageByUrl(getContext(),"/housedecorate/decorateUserCenter");
    }
    public void showUserDynamicList(){
        if (!LoginMgr.getInstance().isLogin()) {
            LoginMgr.getInstance().doTarget(getContext(),"");
            return;
        }
        AnbRouter.router2PageByUrl(getContext(),"/housedecorate/userPublishList?noteType=0");
    }
    /**
     * 调起QQ处理QQ群
     */
    public boolean joinQQGroup() {
        // The group key comes from SpDataManager and defaults to an empty string when nothing is
        // stored.
        String key = (String) SpDataManager.getInstance()
                .get(H_QQ_GROUP_KEY, "");

        Intent intent = new Intent();
        // The key is appended to the end of an already percent-encoded URL inside the scheme URI.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            // startActivity throws when no installed app handles the URI; the catch turns that
            // into a toast and a false return.
            getContext().startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(getContext(),"未安装QQ或版本过低", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    public void goToWeixinWeNumber(){
        // Opens the in-app web page through the router. The page URL and title are encoded so that
        // their own characters cannot break the query string.
        AnbRouter.router2PageByUrl(getContext(),"/anbcm/webkit?" +
                "urlKey=" + Uri.encode("http://app.example/5/appWx/property.html") +
                "&tagKey=" + Uri.encode("关注我们") +
                "&login=1");
    }

    public void showUserNoteList(){
        if (!LoginMgr.getInstance().isLogin()) {
            LoginMgr.getInstance().doTarget(getContext(),"");
            return;
        }
        AnbRouter.router2PageByUrl(getContext(),"/housedecorate/userPublishList?noteType=1");
    }
    public void showMyPost(){
        if (!LoginMgr.getInstance().isLogin()) {
            LoginMgr.getInstance().doTarget(getContext(),"");
            return;
        }
        // The user id is encoded because it is placed in a query parameter.
        AnbRouter.router2PageByUrl(getContext(),"/financebbsmodule/mypostlist?selfFlag=1&userId="+ Uri.encode(userId.get()));
    }

    /**
     * Uses a different path from loadUserInfo and gets the method name from
     * HouseNetConfig.getInstance() instead of a static call.
     */
    public void checkMsg(){
        BaseSubscriber<ArrayList<HPUsercenterMsgListBean>> subscriber = new BaseSubscriber<ArrayList<HPUsercenterMsgListBean>>(getContext()) {
            // This override and those for onError and onNoData have empty bodies and do not call
            // super, so the base subscriber's handling does not run and a failed check passes
            // silently.
            @Override
            public void onServerError(int resultCode, String errMsg) {

            }

            @Override
            public void onNext(ArrayList<HPUsercenterMsgListBean> hpUsercenterMsgListBeen) {
                super.onNext(hpUsercenterMsgListBeen);
                // An empty or null list posts nothing, so hasNewMsg-style indicators are never
                // cleared from here.
                if (AnbcmUtils.isNotEmptyList(hpUsercenterMsgListBeen)){
                    Iterator<HPUsercenterMsgListBean> iterator = hpUsercenterMsgListBeen.iterator();
                    while (iterator.hasNext()){
                        HPUsercenterMsgListBean bean = iterator.next();
                        // Entries with an empty count are skipped before parsing.
                        if (!TextUtils.isEmpty(bean.getMessageCount())&&(Integer.valueOf(bean.getMessageCount()) > 0)){
                            EventBus.getDefault().post(new AnbCommonEvent("com.jalvira.house.event.newMessage"));
                            // Stops after the first positive count, so at most one new-message
                            // event is posted per reply.
                            break;
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNoData() {

            }
        };
        // Fire-and-forget: the result only reaches other code through the EventBus event.
        new HttpRequest.Builder()
                .domain(HouseNetConfig.getHttpDomain())
                .path(HouseNetConfig.getHouseDerationWithTokenPath())
                .method(HouseNetConfig.getInstance().queryUserMessage())
                .executePost(subscriber);
    }
}
