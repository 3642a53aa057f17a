/*
 * Drives the prepayment calculator and the loan tool screens under Robolectric against a locally
 * started server, checking toasts, the per-year rate table, computed results and an ad banner.
 * Each test opens a tool screen through the shared tool helper and then works the fragment's
 * binding and view model directly. Server answers arrive on other threads, so the tests poll a
 * preference or a view state while advancing the main looper before they assert. Picker choices go
 * through the shared pick helper, and rate choices are posted as events on the default EventBus;
 * later clicks and view-model fields show the result.
 */
package com.jalvira.housetoolmodule;

import android.os.Looper;

import com.jalvira.anbdata.data.local.SpDataManager;
import com.jalvira.housetoolmodule.databinding.HtHousePrepayFragmentBinding;
import com.jalvira.housetoolmodule.view.activity.HTHousePerpayShowRateActivity;
import com.jalvira.housetoolmodule.view.activity.HTHousePrepayResultActivity;
import com.jalvira.housetoolmodule.databinding.HtHouseLoanFragmentBinding;
import com.jalvira.housetoolmodule.view.fragment.HTFragmentHousePrepay;
import com.jalvira.housetoolmodule.view.fragment.HTHouseLoanFragment;
import android.content.Intent;
import android.view.View;
import org.robolectric.RuntimeEnvironment;
import com.jalvira.housetoolmodule.viewmodel.houseprepayviewmodel.HTHousePrepayResultViewModel;
import com.jalvira.housetoolmodule.viewmodel.houseprepayviewmodel.HTHousePrepayViewModel;
import com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRateCustomPopViewModel;
import com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRatePopViewModel;
import com.jalvira.housetoolmodule.viewmodel.item.HTItemPrepayShowRateViewModel;
import com.jalvira.yyhouse.App;
import com.jalvira.yyhouse.Host;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;

import static com.jalvira.housetoolmodule.HTCalculatorsTest.pick;
import static com.jalvira.housetoolmodule.HTHouseLoanTest.next;
import static com.jalvira.housetoolmodule.HTHouseLoanTest.tool;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HTPrepayTest {

    /**
     * Gives every test a running server and an initialized app before any screen is opened.
     */
    @Before
    public void setUp() throws Exception {
        Host.startServer();
        App.getApp().appInit();
    }

    /** Rate table fetched and kept in "houseRate"; 100万 at 4.9%, 30 years, paid off after 12 months. */
    @Test
    public void prepayAndRateTable() throws Exception {
        HTFragmentHousePrepay fragment = (HTFragmentHousePrepay) tool("1002", "提前还款");
        HtHousePrepayFragmentBinding b = fragment.getBinding();
        HTHousePrepayViewModel vm = fragment.getViewModel();
        // Waits until a rate table is stored under "houseRate". There are at most 100 rounds, each
        // sleeping 100 ms for background threads and advancing the main looper by 100 ms, so the
        // wait gives up after about 10 s even if nothing arrives.
        for (int i = 0; i < 100 && "".equals(SpDataManager.getInstance().get("houseRate", "")); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Opens the per-year rate screen, whose started activity is taken with next so that its
        // adapter rows can be scanned.
        vm.showEveryYearRate(null);
        boolean found = false;
        android.widget.BaseAdapter rows = next(HTHousePerpayShowRateActivity.class).getViewModel().mAdapter.get();
        for (int i = 0; i < rows.getCount(); i++) {
            HTItemPrepayShowRateViewModel r = (HTItemPrepayShowRateViewModel) rows.getItem(i);
            // The |= keeps an earlier match, so found ends true if any one row pairs 4.75% in the
            // one-to-five column with 4.90% in the five-to-thirty column.
            found |= "4.75%".equals(r.oneToFive.get()) && "4.90%".equals(r.fieToThirty.get());
        }
        assertTrue(found);

        // No rate has been chosen yet, so the first click must stop at the rate prompt before it
        // checks the amount.
        b.houseloanCalculate.performClick();
        assertEquals("请选择利率", ShadowToast.getTextOfLatestToast());
        // A custom 4.9 rate posted for "businessPop" counts as a chosen rate, so the next click
        // gets past the rate check and stops at the missing loan amount instead.
        EventBus.getDefault().post(new HTRateCustomPopViewModel(fragment.getActivity(), "businessPop").new CustomRate("businessPop", 4.9));
        b.houseloanCalculate.performClick();
        assertEquals("请输入贷款金额", ShadowToast.getTextOfLatestToast());
        // The amount 100 is in units of 万 (10,000), per the test description, which gives the
        // 1,000,000 loan.
        b.housePrepayMoney.setText("100");
        vm.selectStage(b.housePerpayStageClick);
        // Picker index 29 gives the 30-year term named in the test description.
        pick(29);
        vm.selectRepayExpectTime(b.housePerpayTimePerpay);
        // The second argument is taken from Calendar at run time, so the expected time moves along
        // with the current month.
        pick(31, Calendar.getInstance().get(Calendar.MONTH));
        b.houseloanCalculate.performClick();
        HTHousePrepayResultViewModel result = next(HTHousePrepayResultActivity.class).getViewModel();
        // The expected figures for 1,000,000 at 4.9% over 30 years when the loan is paid off
        // early: the amount already paid, the one-off payment still due, and the interest figure
        // the result screen shows.
        assertEquals("¥63,687.21", result.havePaySum.get());
        assertEquals("¥989,000.41", result.needOncePay.get());
        assertEquals("¥857,928.58", result.interest.get());
    }

    /** The loan screen shows the server's banner (position 2); a tap opens its page, close hides it. */
    @Test
    public void loanScreenAd() throws Exception {
        // The ad image is only made visible once the server's answer arrives, so this polls for up
        // to about 10 s in the same way as the rate wait.
        HtHouseLoanFragmentBinding b = ((HTHouseLoanFragment) tool("1001", "房贷计算")).getBinding();
        for (int i = 0; i < 100 && b.adImage.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        b.adImage.performClick();
        // Tapping the banner must start the web activity with a urlKey under the service's
        // activity path.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.jalvira.advideo.YYHouseWebActivity", web.getComponent().getClassName());
        assertTrue(web.getStringExtra("urlKey").startsWith("http://service.example/activity/"));
        // Close must set the image to GONE. INVISIBLE would fail this check.
        b.adClose.performClick();
        assertEquals(View.GONE, b.adImage.getVisibility());
    }

    /** 5-year term, 15-06-28 row: the 37–60-month rate is 5.25%. */
    @Test
    public void fiveYearRateRow() throws Exception {
        HTFragmentHousePrepay fragment = (HTFragmentHousePrepay) tool("1002", "提前还款");
        HTHousePrepayViewModel vm = fragment.getViewModel();
        // Picker index 4 gives the 5-year term named in the test description.
        vm.selectStage(fragment.getBinding().housePerpayStageClick);
        pick(4);
        // The rate event for "businessPop" selects a table entry. The expected text joins that
        // row's date with the 5.25% rate that applies to the 37–60-month band.
        EventBus.getDefault().post(new HTRatePopViewModel.RateCheckData("businessPop", 3, 1));
        assertEquals("15-06-28利率5.25%", vm.businessInterestRate.get());
    }
}
