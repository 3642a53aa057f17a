/*
 * Exercises common-module flows in Robolectric: url routing to native and web screens, a web page
 * that requires login, registration with its input checks, and the city picker. Before each test,
 * setUp starts Host's server and runs the app's init. Server replies are awaited with waitFor,
 * which advances the main looper between checks. Login state is read from the LoginMgr singleton
 * and must outlive that singleton being dropped and re-initialised.
 */
package com.jalvira.anbcm;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvira.anbcm.login.LoginMgr;
import com.jalvira.anbcm.gps.GpsManager;
import com.jalvira.anbcm.gps.ui.CityPickerActivity;
import com.jalvira.anbcm.databinding.AnbcmRegisterResetActivityBinding;
import com.jalvira.anbcm.login.view.activity.LoginActivity;
import com.jalvira.anbcm.login.view.activity.RegisterOrResetActivity;
import com.jalvira.anbcm.login.viewmodel.RegisterOrResetViewModel;
import com.jalvira.anbcm.router.AnbRouter;
import com.jalvira.anbcm.webkit.view.activity.BaseWebActivity;
import com.jalvira.anbcm.R;
import com.jalvira.managecard.view.activity.MCTempUpLimitActivity;
import com.jalvira.yyhouse.App;
import com.jalvira.yyhouse.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AnbcmFlowTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        App.getApp().appInit();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Polls done up to 200 times, sleeping 50 ms of real time and then running 50 ms of
     * main-looper tasks, so about 10 s at most. The final assert puts the latest toast text in its
     * message to show where a flow stalled.
     */
    public static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("timed out; toast " + ShadowToast.getTextOfLatestToast(), done.call());
    }

    @Test
    public void routerPassesQueryAsStringExtrasAndOpensHttpInWebPage() {
        // A path route: query values come through as String extras, so bankId is "3" rather than a
        // number, and the percent-encoded bankName arrives decoded.
        AnbRouter.router2PageByUrl(app, "/managecardmodule/tempupLimitBankDetail?bankId=3&bankName=%E6%8B%9B%E5%95%86");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MCTempUpLimitActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("bankId"));
        assertEquals("招商", next.getStringExtra("bankName"));

        // An http url is not mapped to a native screen; it is passed whole, query included, to
        // BaseWebActivity under urlKey.
        AnbRouter.router2PageByUrl(app, "http://h5.example/a?b=1&c=2");
        next = shadowOf(app).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://h5.example/a?b=1&c=2", next.getStringExtra("urlKey"));
    }

    @Test
    public void webPageNeedingLoginLogsInThenLoadsAndLoginSurvivesRestart() throws Exception {
        // With login "1" the page loads nothing and starts LoginActivity instead, as the next two
        // assertions expect.
        Intent web = new Intent(app, BaseWebActivity.class).putExtra("urlKey", "http://h5.example/p")
                .putExtra("titleKey", "活动").putExtra("login", "1");
        ActivityController<BaseWebActivity> webCtl = Robolectric.buildActivity(BaseWebActivity.class, web).setup();
        WebView webView = webCtl.get().findViewById(R.id.anbcm_webview);
        assertEquals(null, shadowOf(webView).getLastLoadedUrl());
        Intent toLogin = shadowOf(webCtl.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        EditText phone = login.findViewById(R.id.anbcm_login_phone);
        EditText code = login.findViewById(R.id.anbcm_login_code);
        ((CheckBox) login.findViewById(R.id.anbcm_login_agree)).setChecked(true);
        phone.setText("13800001234");
        // A two-digit code ends in the wrong-code toast and leaves the user logged out; the same
        // login screen is reused for the retry.
        code.setText("12");
        login.findViewById(R.id.anbcm_login_btn).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(LoginMgr.getInstance().isLogin());

        // With a four-digit code the login screen finishes, and the web page that was waiting then
        // loads its url.
        code.setText("1234");
        login.findViewById(R.id.anbcm_login_btn).performClick();
        waitFor(() -> login.isFinishing());
        assertTrue(LoginMgr.getInstance().isLogin());
        assertEquals("http://h5.example/p", shadowOf(webView).getLastLoadedUrl());

        // Clearing the private static instance by reflection mimics a restart; after init, login
        // and phone number must come back without signing in again.
        Field instance = LoginMgr.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        LoginMgr.getInstance().init(app, false);
        assertTrue(LoginMgr.getInstance().isLogin());
        assertEquals("13800001234", LoginMgr.getInstance().getUserPhoneNum());
    }

    @Test
    public void registerChecksInputThenRegistersAgainstServer() throws Exception {
        RegisterOrResetActivity a = Robolectric.buildActivity(RegisterOrResetActivity.class,
                new Intent(app, RegisterOrResetActivity.class).putExtra(RegisterOrResetActivity.IS_REGISTER, true)).setup().get();
        AnbcmRegisterResetActivityBinding b = a.getBinding();
        RegisterOrResetViewModel vm = a.getViewModel();
        // An invalid phone, no code and a 3-character password: one clickRegister call must set
        // all three error texts.
        b.anbcmRegisterPhonenum.setText("2380000");
        b.anbcmRegisterPwd.setText("123");
        vm.clickRegister(null);
        assertEquals("手机号格式不正确", vm.phoneNumErr.get());
        assertEquals("请输入验证码", vm.verifyCodeErr.get());
        assertEquals("密码为6-16位", vm.pwdErr.get());

        // Valid inputs with the protocol box ticked. The two-digit code is refused as in login;
        // then 4321 succeeds and the screen finishes with the user logged in.
        b.anbcmRegisterPhonenum.setText("13700009999");
        b.anbcmRegisterPwd.setText("secret1");
        b.anbcmRegisterverifycode.setText("12");
        b.cbProtocol.setChecked(true);
        vm.clickRegister(null);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(LoginMgr.getInstance().isLogin());

        b.anbcmRegisterverifycode.setText("4321");
        vm.clickRegister(null);
        waitFor(() -> a.isFinishing());
        assertEquals("13700009999", LoginMgr.getInstance().getUserPhoneNum());
    }

    @Test
    public void cityPickerStoresPickedCity() {
        // Clicking position 2 must store that adapter item as the current city and finish; a fresh
        // picker must then show it in its current-city label.
        CityPickerActivity a = Robolectric.buildActivity(CityPickerActivity.class).setup().get();
        ListView list = a.findViewById(R.id.anbcm_city_list);
        String city = (String) list.getAdapter().getItem(2);
        list.performItemClick(null, 2, 2);
        assertTrue(a.isFinishing());
        assertEquals(city, GpsManager.getInstance().getCurrentCityName());
        CityPickerActivity again = Robolectric.buildActivity(CityPickerActivity.class).setup().get();
        assertEquals("当前城市：" + city, ((TextView) again.findViewById(R.id.anbcm_city_current)).getText().toString());
    }
}
