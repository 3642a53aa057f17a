/*
 * Drives the house-loan calculator end to end and holds helpers that HTCalculatorsTest imports.
 * tool opens a calculator by routing with a tool id; next checks the class of the next started
 * activity and builds it; find and hasText search shown views by exact text. Tests feed inputs
 * through view-model fields, posted CheckedItemData events and the text watchers, press calculate,
 * then read the adapter rows, the schedule screen and the history kept in HouseLoanDBManager.
 */
package com.jalvira.housetoolmodule;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvira.anbcm.router.AnbRouter;
import com.jalvira.housetoolmodule.bean.CheckedItemData;
import com.jalvira.housetoolmodule.database.HouseLoanDBManager;
import com.jalvira.housetoolmodule.database.bean.HouseLoanHistoryDataModel;
import com.jalvira.housetoolmodule.view.activity.HTHouseLoanHistoryActivity;
import com.jalvira.housetoolmodule.view.activity.HTHouseLoanResultActivity;
import com.jalvira.housetoolmodule.view.activity.HTToolSingleActivity;
import com.jalvira.housetoolmodule.view.fragment.HTHouseLoanFragment;
import com.jalvira.housetoolmodule.view.popup.HTPercentCustomBottomPop;
import com.jalvira.housetoolmodule.view.popup.HTRateCustomBottomPop;
import com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTHouseLoanHistoryViewModel;
import com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTHouseLoanResultChildViewModel;
import com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTHouseLoanResultGroupViewModel;
import com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTHouseLoanResultViewModel;
import com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTHouseLoanViewModel;
import com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTLoanResultViewModel;
import com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRatePopViewModel;
import com.jalvira.yyhouse.App;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HTHouseLoanTest {

    @Before
    public void setUp() {
        App.getApp().appInit();
    }

    /**
     * Idles first so pending starts are recorded; if nothing was started, intent is null and the
     * class check throws.
     */
    static <T extends Activity> T next(Class<T> cls) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Routes to "/housetoolmodule/singleTool" with the tool id, expects HTToolSingleActivity to be
     * started, checks that the title is visible, and returns whatever fragment sits in
     * toolsingle_main.
     */
    static Fragment tool(String toolId, String title) {
        AnbRouter.router2PageByUrl(RuntimeEnvironment.getApplication(), "/housetoolmodule/singleTool?toolId=" + toolId);
        HTToolSingleActivity activity = next(HTToolSingleActivity.class);
        assertTrue(title, hasText(activity.getWindow().getDecorView(), title));
        return activity.getSupportFragmentManager().findFragmentById(R.id.toolsingle_main);
    }

    static boolean hasText(View v, String text) {
        return find(v, text) != null;
    }

    static View find(View v, String text) {
        // Matches on exact toString text and only on shown views, searching depth-first; unlike
        // Screens.text it compares a String.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * Taps "确定" in the most recent dialog and idles, so the dialog's callback has run before the
     * caller checks its effect.
     */
    static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), "确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Flattens the schedule's groups, in group order, into one list of month rows.
     */
    private static List<HTHouseLoanResultChildViewModel> rows(HTHouseLoanResultViewModel vm) {
        List<HTHouseLoanResultChildViewModel> rows = new ArrayList<>();
        for (int g = 0; g < vm.houseLoanDetailAdapter.getGroupCount(); g++) {
            rows.addAll(((HTHouseLoanResultGroupViewModel) vm.houseLoanDetailAdapter.getGroup(g)).getItemData());
        }
        return rows;
    }

    /** Route → loan tool; 100万 at 4.9% over 30 years; schedule; history kept, capped, deleted, cleared. */
    @Test
    public void loanRunScheduleAndHistory() {
        HTHouseLoanFragment fragment = (HTHouseLoanFragment) tool("1001", "房贷计算");
        HTHouseLoanViewModel vm = fragment.getViewModel();
        HouseLoanDBManager db = HouseLoanDBManager.getInstance();
        // History is emptied first, so the counts below start from zero whatever earlier tests
        // stored.
        db.deleteAll(HouseLoanHistoryDataModel.class);

        fragment.getBinding().btHouseCalculate.performClick();
        assertEquals("请输入商业贷款总金额", ShadowToast.getTextOfLatestToast());
        vm.businessMoneyValue.set("100");
        // Term picked through an event tagged "businessPop", with index 29 and the label
        // "30年(360期)".
        EventBus.getDefault().post(new CheckedItemData("businessPop", 29, "30年(360期)"));
        // The rate goes straight to the watcher: text "4.9", and count 3 for its three characters.
        vm.lpTrextWatcher.onTextChanged("4.9", 0, 0, 3);
        fragment.getBinding().btHouseCalculate.performClick();

        HTLoanResultViewModel monthly = (HTLoanResultViewModel) vm.adapter.get().getItem(0);
        HTLoanResultViewModel interest = (HTLoanResultViewModel) vm.adapter.get().getItem(1);
        HTLoanResultViewModel total = (HTLoanResultViewModel) vm.adapter.get().getItem(2);
        // Worked numbers for 1,000,000 at 4.9% over 360 months. The rateValue column: 5307.26 a
        // month, and 5307.26 × 360 − 1,000,000 ≈ 910,614, shown as 91.06. The moneyValue column:
        // first month 2777.78 + 4083.33 = 6861.11, and interest 4083.33 × 361 / 2 ≈ 737,042, shown
        // as 73.70. Each total adds the 100 principal.
        assertEquals("5307.26", monthly.rateValue);
        assertEquals("6861.11", monthly.moneyValue);
        assertEquals("91.06", interest.rateValue);
        assertEquals("73.70", interest.moneyValue);
        assertEquals("191.06", total.rateValue);
        assertEquals("173.70", total.moneyValue);
        // One calculation stores one history row.
        assertEquals(1, db.getCount(HouseLoanHistoryDataModel.class));

        vm.showRepaymentDetail(null);
        HTHouseLoanResultViewModel result = next(HTHouseLoanResultActivity.class).getViewModel();
        assertEquals("100.00", result.allLoan.get());
        assertEquals("360", result.loanTerm.get());
        List<HTHouseLoanResultChildViewModel> rows = rows(result);
        assertEquals(360, rows.size());
        // First-month interest is 1,000,000 × 0.049 / 12 = 4083.33.
        assertEquals("4083.33", rows.get(0).rateValueMonth.get());
        assertEquals("5307.26", rows.get(0).allMoneyMonth.get());
        assertEquals("0.00", rows.get(359).leftMoney.get());
        // Title 1 switches the schedule to the second repayment method. Its last month is 2777.78
        // + 2777.78 × 0.049 / 12 ≈ 2789.12, after which the balance is 0.00.
        result.clickCallback.onTitleClick(1);
        rows = rows(result);
        assertEquals(360, rows.size());
        assertEquals("6861.11", rows.get(0).allMoneyMonth.get());
        assertEquals("2789.12", rows.get(359).allMoneyMonth.get());
        assertEquals("0.00", rows.get(359).leftMoney.get());

        // Together with the first run this makes 22 calculations, yet the stored rows must stop at
        // 20.
        for (int i = 0; i < 21; i++) {
            fragment.getBinding().btHouseCalculate.performClick();
        }
        assertEquals(20, db.getCount(HouseLoanHistoryDataModel.class));

        vm.showHistory();
        HTHouseLoanHistoryActivity history = next(HTHouseLoanHistoryActivity.class);
        HTHouseLoanHistoryViewModel hvm = history.getViewModel();
        assertEquals(20, hvm.adapter.get().getItemCount());
        // A long click followed by confirmation deletes one stored row, leaving 19.
        hvm.adapter.get().getData().get(0).longClickListener.get().onLongClick(null);
        confirmDialog();
        assertEquals(19, db.getCount(HouseLoanHistoryDataModel.class));
        // Every stored run used the same inputs, so reopening any of them must rebuild the same
        // 5307.26 first month.
        hvm.adapter.get().getData().get(1).showDetail();
        assertEquals("5307.26", rows(next(HTHouseLoanResultActivity.class).getViewModel()).get(0).allMoneyMonth.get());
        hvm.clearHistory();
        confirmDialog();
        assertEquals(0, db.getCount(HouseLoanHistoryDataModel.class));
        assertTrue(!hvm.hasData.get());
        // Going back must start the single-tool screen with the loan fragment again.
        hvm.backClick(null);
        assertTrue(next(HTToolSingleActivity.class).getSupportFragmentManager().findFragmentById(R.id.toolsingle_main) instanceof HTHouseLoanFragment);
    }

    /** Mixed loan under LPR: picking the business term keeps the LPR text, and the calculation runs. */
    @Test
    public void mixedLoanLprTerm() {
        HTHouseLoanFragment fragment = (HTHouseLoanFragment) tool("1001", "房贷计算");
        HTHouseLoanViewModel vm = fragment.getViewModel();
        // Title index 2 switches to the mixed loan.
        vm.switchClick.onTitleClick(2);
        // LPR 4.65 plus 30 basis points gives 4.65 + 30 / 100 = 4.95, which is checked below as
        // "4.95%".
        vm.lpTrextWatcher.onTextChanged("4.65", 0, 0, 4);
        vm.lprAddPointsTextWatcher.onTextChanged("30", 0, 0, 2);
        vm.mixBusinessMoneyValue.set("60");
        vm.mixProvidentValue.set("40");
        // Business term chosen by an event tagged "mixBusinessPop", with index 4 and the label
        // "5年(60期)".
        EventBus.getDefault().post(new CheckedItemData("mixBusinessPop", 4, "5年(60期)"));
        fragment.getBinding().btHouseCalculate.performClick();
        assertEquals("4.95%", vm.mixBusinessInterestRate.get());
        assertTrue(!"0.00".equals(((HTLoanResultViewModel) vm.adapter.get().getItem(0)).rateValue));
    }

    /** Custom popups: "." confirmed only shows a toast; the rate field refuses a leading ".". */
    @Test
    public void customPopupsDecimalPoint() {
        HTHouseLoanFragment fragment = (HTHouseLoanFragment) tool("1001", "房贷计算");
        // Built only to create CustomPopData, an inner class that needs an enclosing instance.
        HTRatePopViewModel rates = new HTRatePopViewModel(fragment.getActivity(), "businessPop");
        // Posting the event opens the percent popup; idling lets the subscriber run before the
        // popup is fetched.
        EventBus.getDefault().post(rates.new CustomPopData("businessPop", HTRatePopViewModel.CustomPopData.TYPE_PERCENT, ""));
        shadowOf(Looper.getMainLooper()).idle();
        HTPercentCustomBottomPop percent = (HTPercentCustomBottomPop) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A lone "." counts as no value, so confirming only shows the discount prompt.
        percent.getViewDataBinding().edit.setText(".");
        find(percent.getContentView(), "确定").performClick();
        assertEquals("请输入自定义折扣", ShadowToast.getTextOfLatestToast());

        EventBus.getDefault().post(rates.new CustomPopData("businessPop", HTRatePopViewModel.CustomPopData.TYPE_RATE, ""));
        shadowOf(Looper.getMainLooper()).idle();
        HTRateCustomBottomPop custom = (HTRateCustomBottomPop) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        custom.getViewModel().customRateValue.set(".");
        find(custom.getContentView(), "确定").performClick();
        assertEquals("请输入自定义利率", ShadowToast.getTextOfLatestToast());

        EditText edit = custom.getViewDataBinding().edit;
        edit.setText("");
        // Sends the "." through an input connection as a keyboard would; the field must refuse it
        // and stay empty.
        InputConnection ic = edit.onCreateInputConnection(new EditorInfo());
        ic.setComposingText(".", 1);
        ic.finishComposingText();
        assertEquals("", edit.getText().toString());
    }

    /**
     * Closing the keyboard must check the range. A rate of "0" and a percent of "1001" are each
     * refused with a toast, the popup stays open, and the fragment's provident rate is left
     * unchanged.
     */
    @Test
    public void customPopupsKeyboardCloseChecksTheRange() throws InterruptedException {
        HTHouseLoanFragment fragment = (HTHouseLoanFragment) tool("1001", "房贷计算");
        // The rate before any popup input, used to prove that refused values never reach the
        // fragment.
        String rate = fragment.getViewModel().providentInterestRate.get();
        HTRatePopViewModel rates = new HTRatePopViewModel(fragment.getActivity(), "providentPop");
        EventBus.getDefault().post(rates.new CustomPopData("providentPop", HTRatePopViewModel.CustomPopData.TYPE_RATE, ""));
        shadowOf(Looper.getMainLooper()).idle();
        HTRateCustomBottomPop custom = (HTRateCustomBottomPop) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        custom.getViewModel().customRateValue.set("0");
        keyboardOpensAndCloses(custom.getViewModel().resizeListener, custom.getViewDataBinding().getRoot());
        assertEquals("利率不能为0", ShadowToast.getTextOfLatestToast());
        assertTrue(custom.isShowing());
        assertEquals(rate, fragment.getViewModel().providentInterestRate.get());

        EventBus.getDefault().post(rates.new CustomPopData("providentPop", HTRatePopViewModel.CustomPopData.TYPE_PERCENT, ""));
        shadowOf(Looper.getMainLooper()).idle();
        HTPercentCustomBottomPop percent = (HTPercentCustomBottomPop) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        percent.getViewModel().customRateValue.set("1001");
        keyboardOpensAndCloses(percent.getViewModel().resizeListener, percent.getViewDataBinding().getRoot());
        assertEquals("超出最大范围1000", ShadowToast.getTextOfLatestToast());
        assertTrue(percent.isShowing());
        assertEquals(rate, fragment.getViewModel().providentInterestRate.get());
    }

    /** The popup's window shrinks for the soft keyboard and grows back when it closes. */
    private static void keyboardOpensAndCloses(ObservableField<?> listener, View root) throws InterruptedException {
        // Waits up to 100 × 20 ms = 2 s of real time for the popup's view model to set its resize
        // listener.
        for (int i = 0; i < 100 && listener.get() == null; i++) {
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // A drop from 1800 to 1000 pixels tall and back models the keyboard opening and closing;
        // the second change is what triggers the check.
        root.layout(0, 0, 1080, 1800);
        root.layout(0, 0, 1080, 1000);
        root.layout(0, 0, 1080, 1800);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
