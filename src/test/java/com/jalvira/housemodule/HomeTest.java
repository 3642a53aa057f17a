/*
 * Checks the house home tab of the main screen and the screens its rows open. setUp starts the
 * main activity, takes the home fragment by its tag and waits for news rows, so each test begins
 * on a loaded feed. Tests then read row view models from the adapter list, call their click
 * methods or tap views, and check the intent that was started, opening it as an activity when the
 * next screen's behaviour matters. The buy-process helpers and the static login helper are shared
 * by several tests.
 */
package com.jalvira.housemodule;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.jalvira.anbcm.gps.GpsManager;
import com.jalvira.anbcm.login.LoginMgr;
import com.jalvira.anbcm.login.view.activity.LoginActivity;
import com.jalvira.anbdata.data.DomainMgr;
import com.jalvira.anbdata.data.local.SpDataManager;
import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housemodule.view.activity.HEAllHPRActivity;
import com.jalvira.housemodule.view.activity.HEArticleDetailActivity;
import com.jalvira.housemodule.view.activity.HEHouseBuyProcessActivity;
import com.jalvira.housemodule.view.fragment.HEHouseBuyProcessFragment;
import com.jalvira.housemodule.utils.HWebSocketUtils;
import com.jalvira.housemodule.view.fragment.HHHouseHomeFragment;
import com.jalvira.housemodule.viewmodel.houseencylopediaviewmodel.HEAllHPRCityViewModel;
import com.jalvira.housemodule.viewmodel.houseencylopediaviewmodel.HEHouseBuyProcessFragmentViewModel;
import com.jalvira.housemodule.viewmodel.houseencylopediaviewmodel.HEHouseBuyProcessViewModel;
import com.jalvira.housemodule.viewmodel.houseencylopediaviewmodel.HEHouseDecorationProcessViewModel;
import com.jalvira.housemodule.viewmodel.houseencylopediaviewmodel.HEHouseEncyclopediaViewModel;
import com.jalvira.housemodule.viewmodel.househomeviewmodel.HHHouseHomeViewModel;
import com.jalvira.housemodule.viewmodel.item.HEBuyProcessArticleItemViewModel;
import com.jalvira.housemodule.viewmodel.item.HEBuyProcessItemViewModel;
import com.jalvira.housemodule.viewmodel.item.HHItem3ViewModel;
import com.jalvira.housemodule.viewmodel.item.HHPRCityItemViewModel;
import com.jalvira.housemodule.viewmodel.item.HHNewsViewModel;
import com.jalvira.housemodule.viewmodel.item.HHToolItemViewModel;
import com.jalvira.housemodule.viewmodel.item.HEDecorationProcessItemViewModel;
import com.jalvira.yyhouse.view.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static com.jalvira.housemodule.Screens.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Both are set afresh in setUp for every test.
     */
    private MainActivity main;
    private HHHouseHomeViewModel home;

    @Before
    public void setUp() throws Exception {
        main = main();
        // The home fragment is found by its tag; its view model owns the feed adapter that data()
        // reads.
        HHHouseHomeFragment f = (HHHouseHomeFragment) main.getSupportFragmentManager().findFragmentByTag("main_home");
        home = f.getViewModel();
        // Waiting for news rows keeps tests from reading a feed that has not loaded yet.
        until(() -> !rows(data(), HHNewsViewModel.class).isEmpty());
    }

    private List<BaseViewModel> data() {
        // Read anew on each call, so every check sees the current rows.
        return home.adapter.get().getData();
    }

    /**
     * Linear scan by the tool's visible name; returns null when no tool row has that name, which
     * is how a hidden tool shows up.
     */
    private HHToolItemViewModel tool(String name) {
        for (HHToolItemViewModel t : rows(data(), HHToolItemViewModel.class)) {
            if (name.equals(t.toolName.get())) return t;
        }
        return null;
    }

    /** Rows in order from the server, tools newer than 2.9.3 hidden, rates stored, paging to the last page, refresh. */
    @Test
    public void feedRowsPagingRatesAndRefresh() throws Exception {
        List<Integer> types = new ArrayList<>();
        for (BaseViewModel vm : data()) types.add(vm.getItemType());
        // The first fifteen row types in server order: nine rows of type 2, then six single rows;
        // later rows are not checked.
        assertEquals(List.of(2, 2, 2, 2, 2, 2, 2, 2, 2, 8, 32, 256, 512, 1024, 16), types.subList(0, 15));
        assertNull(tool("房产估价"));
        assertEquals("LPR连续三个月保持不变，房贷利率处于低位", rows(data(), HHNewsViewModel.class).get(0).title.get());
        assertEquals(10, rows(data(), HHNewsViewModel.class).size());
        // The feed load also stores the loan rates and query addresses in SpDataManager; "" is
        // only the fallback read when a key was never written.
        assertEquals("4.90", SpDataManager.getInstance().get("loanSdRate", ""));
        assertEquals("5.39", SpDataManager.getInstance().get("loanDdRateLv2", ""));
        assertEquals("http://service.example/query/provident.html", SpDataManager.getInstance().get("providentQueryUrl", ""));
        assertEquals("/creditenquirymodule/personalcreditmain?login=1", SpDataManager.getInstance().get("zhengXinQueryUrl", ""));

        // The first page holds 10 news rows, the second 10 more and the third only 4, making 24 in
        // all.
        home.loadMoreData();
        until(() -> rows(data(), HHNewsViewModel.class).size() == 20);
        home.loadMoreData();
        until(() -> rows(data(), HHNewsViewModel.class).size() == 24);
        // Scrolling to the wrapper's last item, the footer, shows the end text once no page is
        // left.
        home.getBinding().rvHhArticle.scrollToPosition(home.wrapperAdapter.get().getItemCount() - 1);
        until(() -> text(main.getWindow().getDecorView(), "没有更多了") != null);

        // Identity, not equality, is compared later, so the refresh must build new row objects for
        // the first entry.
        HHNewsViewModel first = rows(data(), HHNewsViewModel.class).get(0);
        home.updateData();
        // Refresh drops the extra pages and returns to one page of 10 news rows.
        until(() -> rows(data(), HHNewsViewModel.class).size() == 10 && rows(data(), HHNewsViewModel.class).get(0) != first);
        // The tool rows survive the refresh at nine.
        assertEquals(9, rows(data(), HHToolItemViewModel.class).size());
    }

    /** A tool without url opens its calculator, an http url the web page, anything else a route. */
    @Test
    public void toolOpensByUrlKind() throws Exception {
        // Tapping the tool's visible label goes through the real view click.
        tap(text(main.getWindow().getDecorView(), "房贷计算"));
        Intent i = started();
        // A tool with no url starts the calculator screen by class name, with its id as toolId.
        assertEquals("com.jalvira.housetoolmodule.view.activity.HTToolSingleActivity", i.getComponent().getClassName());
        assertEquals("1001", i.getStringExtra("toolId"));
        tool("公积金查询").showTool();
        i = started();
        // An http url is handed to a web screen as urlKey, with the tool name as tagKey and the
        // login flag "1".
        assertEquals("http://service.example/query/provident.html", i.getStringExtra("urlKey"));
        assertEquals("公积金查询", i.getStringExtra("tagKey"));
        assertEquals("1", i.getStringExtra("login"));
        tool("购房流程").showTool();
        i = started();
        // Any other url is routed; its values arrive as the string extras houseType and
        // checkedTab.
        assertEquals(HEHouseBuyProcessActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("1", i.getStringExtra("houseType"));
        assertEquals("101", i.getStringExtra("checkedTab"));
    }

    /** The banner tap and the floating advert open their targets; close hides the advert. */
    @Test
    public void bannerAndFloatingAdvert() throws Exception {
        // The first banner row holds two adverts; the second one opens its web page.
        HHItem3ViewModel ads = rows(data(), HHItem3ViewModel.class).get(0);
        assertEquals(2, ads.adAdapter.get().getItemCount());
        ads.adAdapter.get().getData().get(1).showDetail();
        assertEquals("http://service.example/activity/provident.html", started().getStringExtra("urlKey"));
        View ad = main.findViewById(R.id.iv_ad);
        // The test waits for the floating advert to be shown before tapping it.
        until(ad::isShown);
        tap(ad);
        assertEquals("com.jalvira.advideo.YYHouseWebActivity", started().getComponent().getClassName());
        tap(main.findViewById(R.id.close_ad));
        // Close hides it at once, with no wait.
        assertFalse(ad.isShown());
    }

    /** The city label opens the picker; a city change relabels and reloads the feed; back-to-top arrow. */
    @Test
    public void cityLabelPickerAndRefresh() throws Exception {
        // The label shows the current city name, so tapping that text opens the picker.
        tap(text(main.getWindow().getDecorView(), GpsManager.getInstance().getCurrentCityName()));
        assertEquals("com.jalvira.anbcm.gps.ui.CityPickerActivity", started().getComponent().getClassName());
        HHNewsViewModel first = rows(data(), HHNewsViewModel.class).get(0);
        // Setting the city directly replaces a pick on the picker screen; the home tab reacts by
        // relabelling and reloading.
        GpsManager.getInstance().setCurrentCity("上海");
        until(() -> "上海".equals(home.location.get()));
        // A new first row object shows that the feed was loaded again for the new city.
        until(() -> !rows(data(), HHNewsViewModel.class).isEmpty() && rows(data(), HHNewsViewModel.class).get(0) != first);
        assertNotNull(text(main.getWindow().getDecorView(), "上海"));
        home.getBinding().rvHhArticle.smoothScrollToPosition(20);
        // Scrolling far enough shows the back-to-top arrow, and goTop hides it again at once.
        until(home.showGoTopArrow::get);
        home.goTop();
        assertFalse(home.showGoTopArrow.get());
    }

    private static HEHouseBuyProcessFragmentViewModel pageVm(HEHouseBuyProcessActivity a, String type) {
        // Casts each fragment of the activity to the buy-process page and returns the first whose
        // houseType matches; null until that page's fragment exists.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            HEHouseBuyProcessFragmentViewModel vm = ((HEHouseBuyProcessFragment) f).getViewModel();
            if (type.equals(vm.houseType.get())) return vm;
        }
        return null;
    }

    private static List<HEBuyProcessArticleItemViewModel> articles(HEHouseBuyProcessFragmentViewModel vm) {
        List<HEBuyProcessArticleItemViewModel> out = new ArrayList<>();
        // Walks every group and child of the expandable adapter; while the adapter is still null
        // the loop does not run and the list stays empty.
        for (int g = 0; vm.buyProcessArticleTypeAdapter.get() != null && g < vm.buyProcessArticleTypeAdapter.get().getGroupCount(); g++) {
            for (int c = 0; c < vm.buyProcessArticleTypeAdapter.get().getChildrenCount(g); c++) {
                out.add((HEBuyProcessArticleItemViewModel) vm.buyProcessArticleTypeAdapter.get().getChild(g, c));
            }
        }
        return out;
    }

    private static String checkedStep(HEHouseBuyProcessFragmentViewModel vm) {
        // Returns the processId of the first checked step, or null when none is checked.
        for (int i = 0; i < vm.stepAdapter.get().getCount(); i++) {
            HEBuyProcessItemViewModel s = (HEBuyProcessItemViewModel) vm.stepAdapter.get().getItem(i);
            if (s.isChecked.get()) return s.processId.get();
        }
        return null;
    }

    /** Strip step → buy-process screen; pages, step remapping, articles per step; collect needs login, then collect/uncollect. */
    @Test
    public void buyProcessArticlesAndCollect() throws Exception {
        HEHouseEncyclopediaViewModel strip = rows(data(), HEHouseEncyclopediaViewModel.class).get(0);
        // The second step of the buy-process strip opens the buy-process screen.
        strip.buyProcessAdapter.get().getData().get(1).showDetail();
        HEHouseBuyProcessActivity a = open(started());
        HEHouseBuyProcessViewModel pages = a.getViewModel();
        HEHouseBuyProcessFragmentViewModel second = pageVm(a, "2");
        until(() -> !articles(second).isEmpty());
        // The houseType 2 page opens with step 202 checked, and the page flags mark that page as
        // selected.
        assertEquals("202", checkedStep(second));
        assertTrue(pages.secondChecked.get() && !pages.newChecked.get());

        // Moving the pager to index 1 creates the houseType 1 page if needed and flips the two
        // flags.
        a.getBinding().vpProcess.setCurrentItem(1);
        until(() -> pageVm(a, "1") != null);
        HEHouseBuyProcessFragmentViewModel fresh = pageVm(a, "1");
        assertTrue(pages.newChecked.get() && !pages.secondChecked.get());
        until(() -> !articles(fresh).isEmpty());
        assertEquals("101", checkedStep(fresh));
        // Its first step, 101, lists article 6000 first.
        assertEquals("6000", articles(fresh).get(0).articleId.get());
        ((HEBuyProcessItemViewModel) fresh.stepAdapter.get().getItem(1)).itemClick();
        // Clicking the second step reloads the articles, and the wait ends once 6004 leads.
        until(() -> "6004".equals(articles(fresh).get(0).articleId.get()));
        assertEquals("102", checkedStep(fresh));

        // The row object is kept so the collect results can be read back from the list row after
        // the detail screen.
        HEBuyProcessArticleItemViewModel article = articles(fresh).get(0);
        article.showDetail();
        Intent detail = started();
        assertEquals("6004", detail.getStringExtra("articleId"));
        HEArticleDetailActivity d = open(detail);
        View star = d.findViewById(R.id.img_collection);
        // The first tap, made while logged out, starts the login screen instead of collecting.
        tap(star);
        login(started());
        tap(star);
        until(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // Collecting marks the list row and raises its count from 28 to 29; uncollecting undoes
        // both.
        assertEquals("1", article.isCollect.get());
        assertEquals("29", article.favorTotal.get());
        tap(star);
        until(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", article.isCollect.get());
        assertEquals("28", article.favorTotal.get());
    }

    /** Logs in on the app's login screen (stand-in: any 11-digit phone starting with 1, 4–6 digit code). */
    static void login(Intent loginScreen) throws Exception {
        // Fills phone, code and the agreement box before tapping login, then waits on LoginMgr.
        android.app.Activity l = open(loginScreen);
        ((EditText) l.findViewById(R.id.anbcm_login_phone)).setText("13800001111");
        ((EditText) l.findViewById(R.id.anbcm_login_code)).setText("1234");
        ((android.widget.CheckBox) l.findViewById(R.id.anbcm_login_agree)).setChecked(true);
        tap(l.findViewById(R.id.anbcm_login_btn));
        // The check is repeated until login completes instead of being made once after the tap.
        until(() -> LoginMgr.getInstance().isLogin());
    }

    /** Four cities on the home block, all five on the "all" screen; a city opens its web page. */
    @Test
    public void allRestrictedCities() throws Exception {
        // The second encyclopedia row is the restricted-city block.
        HEHouseEncyclopediaViewModel block = rows(data(), HEHouseEncyclopediaViewModel.class).get(1);
        // It lists four of the five cities and offers the all button.
        assertEquals(4, block.buyAccessAdapter.get().getCount());
        assertTrue(block.isShowAll.get());
        block.showAllHPRCity();
        HEAllHPRActivity all = open(started());
        HEAllHPRCityViewModel vm = all.getViewModel();
        assertEquals(5, vm.buyAccessAdapter.get().getCount());
        assertNotNull(text(all.getWindow().getDecorView(), "天津"));
        ((HHPRCityItemViewModel) vm.buyAccessAdapter.get().getItem(4)).showDetail();
        Intent web = started();
        // The city's web page address and title go out as urlKey and titleKey.
        assertEquals("http://service.example/policy/tianjin.html", web.getStringExtra("urlKey"));
        assertEquals("天津", web.getStringExtra("titleKey"));
    }

    /** A decoration step opens the decoration articles with every step and the tapped one. */
    @Test
    public void decorationStripOpensArticles() throws Exception {
        HEHouseDecorationProcessViewModel strip = rows(data(), HEHouseDecorationProcessViewModel.class).get(0);
        List<HEDecorationProcessItemViewModel> steps = strip.processAdapter.get().getData();
        steps.get(2).showDetail();
        Intent i = started();
        assertEquals("com.jalvira.housedecorate.view.activity.HDDecorateArticleProcessActivity", i.getComponent().getClassName());
        // The tapped step's id goes out as hd_select_id.
        assertEquals(steps.get(2).processId.get(), i.getStringExtra("hd_select_id"));
        // Every step's id and title are joined with "|" into one extra each; split takes a regex,
        // where a bare | would match the empty string, so it is escaped.
        assertEquals(steps.size(), i.getStringExtra("hd_all_id").split("\\|").length);
        assertEquals(steps.get(0).processTitle.get(), i.getStringExtra("hd_all_title").split("\\|")[0]);
    }

    /** The hellos the stand-in holds from online sockets (<socket domain>/ws/online). */
    private static List<String> onlineHellos() {
        try {
            // Fetches the received hellos as a JSON string array.
            String body = new OkHttpClient().newCall(new Request.Builder().url("http://service.example/ws/online").build()).execute().body().string();
            return Arrays.asList(new Gson().fromJson(body, String[].class));
        } catch (IOException e) {
            // Wrapped as unchecked so the method can be called inside until's lambda.
            throw new UncheckedIOException(e);
        }
    }

    /** The home tab's online socket connects to the socket domain's /ws/online and says hello with package and token. */
    @Test
    public void onlineSocketSaysHello() throws Exception {
        // The static client field is cleared by reflection so that a client made by an earlier
        // test does not carry over to the domain set next.
        java.lang.reflect.Field client = HWebSocketUtils.class.getDeclaredField("client");
        client.setAccessible(true);
        client.set(null, null);
        // The socket domain points at a local port read from the stubserver.wsport system
        // property.
        DomainMgr.getInstance().setDefDomainSocket("ws://127.0.0.1:" + System.getProperty("stubserver.wsport"));
        // Logging in first gives the hello its token.
        login(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // Starting the main screen again opens the home tab, which connects the socket.
        main();
        // The expected hello is exact JSON text, so field order and spacing must match what the
        // app sends.
        String hello = "{\"packageName\":\"com.jalvira.yyhouse\",\"token\":\"" + LoginMgr.getInstance().getVerifyuserToken() + "\"}";
        until(() -> onlineHellos().contains(hello));
    }
}
