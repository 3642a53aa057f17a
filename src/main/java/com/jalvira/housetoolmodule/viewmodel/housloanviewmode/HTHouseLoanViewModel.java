/*
 * Runs a mortgage calculator screen with three tabs: a commercial loan, a provident-fund loan, and
 * a combined loan with both parts. Every form value is a data-binding observable, and the chosen
 * terms, base rates, discounts and custom values are private state. Bottom popups report each
 * choice back through choosedYears, businessChecked, showCustomBusiness and the two
 * customBusinessRate overloads, which update the term in months, reload the base rate for that
 * term's bucket and rewrite the displayed rate text. calculateResult reads the active tab and
 * builds a HouseLoanParams of yuan amounts and monthly rates. It then writes equal-installment and
 * equal-principal figures into three result rows and saves a history record. In LPR mode the
 * commercial rate is parsed back out of the displayed text, which updateLprRate keeps in step with
 * the LPR inputs.
 */
package com.jalvira.housetoolmodule.viewmodel.housloanviewmode;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.jalvira.anbcm.router.AnbRouter;
import com.jalvira.anbcm.utils.AnbcmUtils;
import com.jalvira.anbdata.data.local.SpDataManager;
import com.jalvira.anbdata.utils.LogUtils;
import com.jalvira.anbui.adapter.DBBaseAdapter;
import com.jalvira.anbui.uitils.AnbuiKeyBoardUtils;
import com.jalvira.anbui.viewmodel.BaseFragmentViewModel;
import com.jalvira.housetoolmodule.BR;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.bean.CheckedItemData;
import com.jalvira.housetoolmodule.bean.HouseLoanParams;
import com.jalvira.housetoolmodule.database.HouseLoanDBManager;
import com.jalvira.housetoolmodule.database.bean.HouseLoanHistoryDataModel;
import com.jalvira.housetoolmodule.database.greendao.HouseLoanHistoryDataModelDao;
import com.jalvira.housetoolmodule.databinding.HtHouseLoanFragmentBinding;
import com.jalvira.housetoolmodule.utils.DecimalDigitsInputFilter;
import com.jalvira.housetoolmodule.utils.Utility;
import com.jalvira.housetoolmodule.view.activity.HTHouseLoanHistoryActivity;
import com.jalvira.housetoolmodule.view.activity.HTHouseLoanResultActivity;
import com.jalvira.housetoolmodule.view.popup.HTCalTypeBottomPop;
import com.jalvira.housetoolmodule.view.popup.HTPayPercentBottomPop;
import com.jalvira.housetoolmodule.view.popup.HTPercentCustomBottomPop;
import com.jalvira.housetoolmodule.view.popup.HTRateBottomPop;
import com.jalvira.housetoolmodule.view.popup.HTRateCustomBottomPop;
import com.jalvira.housetoolmodule.view.popup.HTYearsBottomPop;
import com.jalvira.housetoolmodule.view.widget.BottomDataPop;
import com.jalvira.housetoolmodule.view.widget.CaiyiSwitchTitle;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HTHouseLoanViewModel extends BaseFragmentViewModel<HtHouseLoanFragmentBinding> {
    /**
     * Pairs each calculation-mode code with its popup label. setCalType finds the code by matching
     * the label text, so the labels must stay unique and the codes must equal CAL_LOAN_SUM,
     * CAL_HOUSE_SQUARE and CAL_HOUSE_AMOUNT. Entry 0 is the initial label of both mode fields.
     */
    public static final Pair<Integer, String>[] CAL_TYPE = new Pair[]{
            new Pair<Integer, String>(10, "根据贷款金额计算"),
            new Pair<Integer, String>(100, "根据房屋面积和单价计算"),
            new Pair<Integer, String>(1000, "跟据房屋总价计算"),
    };
    /**
     * The codes equal TYPE_LPR and TYPE_BASE_RATE. Entry 0 is the initial value of rateType, so
     * the screen starts in LPR mode.
     */
    public static final Pair<Integer, String>[] RATE_TYPE = new Pair[]{
            new Pair<Integer, String>(16, "LPR利率"),
            new Pair<Integer, String>(32, "基准利率"),
    };
    /**
     * Down-payment choices in tenths of the price. calculateResult strips the suffix and divides
     * by 10, so "3成" means 30% down and 70% borrowed. Entry 2 is the default for both tabs and the
     * default selection of both pay-percent pops.
     */
    public static final String[] PAY_PERCENT = {"1成", "2成", "3成", "4成", "5成", "6成", "7成", "8成", "9成"};
    public static final int CAL_LOAN_SUM = 10;
    public static final int CAL_HOUSE_SQUARE = 100;
    public static final int CAL_HOUSE_AMOUNT = 1000;
    /**
     * Tab codes. They equal the tab indexes that switchClick receives, in the order of titles.
     */
    public static final int TYPE_BUSINESS = 0;
    public static final int TYPE_PROVIDENT = 1;
    public static final int TYPE_MIX = 2;
    public static final int TYPE_LPR = 16;
    public static final int TYPE_BASE_RATE = 32;
    /**
     * Pop names for the shared popups. Callbacks dispatch on these same string values, so they
     * must match the literals used in choosedYears, businessChecked and the custom-value handlers.
     */
    public static final String MIX_PROVIDENT_POP = "mixProvidentPop";
    public static final String MIX_BUSINESS_POP = "mixBusinessPop";
    public static final String RATE_TYPE_POP = "rateTypePop";
    /**
     * Two-decimal formatter that truncates rather than rounds (RoundingMode.DOWN). It formats
     * every result value, history field and multiplyRounded output. It is created first in the
     * constructor because the rate refreshes run during construction.
     */
    private DecimalFormat decimalFormat;
    /**
     * Start date picked via selectTimeFirst. houseTimeFirst holds the same date as "year-month"
     * text, and that text is what goes into the params and the history.
     */
    private int startYear;
    private int startMonth;

    /**
     * The term and rate pops are built in the constructor. The calculation-mode, pay-percent,
     * rate-type, date and custom-input pops stay null until they are first shown.
     */
    private HTYearsBottomPop businessYearsPop;
    private HTCalTypeBottomPop businessCalTypePop;
    private HTCalTypeBottomPop providentCalTypePop;
    private HTYearsBottomPop providentYearsPop;
    private HTRateBottomPop businessRatePop;
    private HTCalTypeBottomPop rateTypePop;
    private HTRateBottomPop providentRatePop;
    private HTPayPercentBottomPop businessPayPercentPop;
    private HTPayPercentBottomPop providentPayPercentPop;
    private BottomDataPop timeFirstPop;

    private HTRateCustomBottomPop businessRateCustomPop;
    private HTRateCustomBottomPop providentRateCustomPop;
    private HTPercentCustomBottomPop businessPercentCustomPop;
    private HTPercentCustomBottomPop providentPercentCustomPop;
    /**
     * Created on first showTips and then reused.
     */
    private Dialog tipsDialog;
    /**
     * When a UseCustomRate flag is true, the matching custom annual rate (in percent) replaces the
     * table rate in the calculation. The stored value stays after the flag is cleared, and
     * validateInputs checks the stored value against 100.
     */
    private boolean businessUseCustomRate;
    private double businessCustomRate;
    private boolean providentUseCustomRate;
    private double providentCustomRate;
    private double mixBusinessCustomRate;
    private double mixProvidentCustomRate;
    /**
     * Holds three rows: monthly payment, total interest, and principal plus interest. Each row
     * keeps equal-installment figures in rateValue and equal-principal figures in moneyValue.
     * calculateResult edits these row objects in place and then notifies the adapter.
     */
    private ArrayList<HTLoanResultViewModel> loanResults;

    /**
     * Order matters here. The formatter must exist before any rate text is built, and the year
     * labels must be filled before the term pops copy them. The initial rate text is produced
     * inside the pop initialisers. Instance field initialisers, including adapter and the default
     * bucket rates, have already run before this body starts.
     */
    public HTHouseLoanViewModel(Fragment fragment) {
        super(fragment);
        decimalFormat = new DecimalFormat("#0.00");
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        loadRatesFromPrefs();
        initLoanResults();
        initYearLabels();
        initBusinessYearsPop();
        initBusinessRatePop();
        initProvidentYearsPop();
        initProvidentRatePop();
        initMixPops();
        initMixRatePop();
        initStartDate();
    }

    /**
     * Fills the 30 term labels, where index i means i+1 years. Index 19 gives "20年" and
     * "20年(240期)", the default selection of the term pops, matching the 240-month default terms.
     * The arrays are static, so each instance rewrites the same values.
     */
    private void initYearLabels() {
        for (int i = 0; i < yearLabels.length; i++) {
            yearLabels[i] = i + 1 + "年";
            yearTermLabels[i] = (i + 1) + "年(" + (i + 1) * 12 + "期)";
        }
    }

    private void loadRatesFromPrefs() {
        // Each stored rate string falls back to the first table entry when nothing is saved.
        String sdrate = (String) SpDataManager.getInstance().get("loanSdRate", businessRateTable[0]);
        String sdrate2 = (String) SpDataManager.getInstance().get("loanDdRateLv2", businessRateTableLv2[0]);
        String gjjrate = (String) SpDataManager.getInstance().get("loanGjjRate", providentRateTable[0]);
        String gjjrate2 = (String) SpDataManager.getInstance().get("loanGjjRateLv2", providentRateTableLv2[0]);
        // A parse failure is swallowed so a bad stored value cannot stop construction. The field
        // then keeps its initialiser value (4.9 or 3.25), while rateDes still shows the raw
        // string.
        try {
            businessRateDefault = Double.valueOf(sdrate);
        } catch (Exception e) {
        }
        try {
            providentRateDefault = Double.valueOf(gjjrate);
        } catch (Exception e) {
        }
        // Only the rates for terms above 60 months are taken from preferences. The other buckets
        // keep their initialiser values until a preset row is chosen.
        rateDes.set("最新商贷利率" + sdrate + "%，公积金利率" + gjjrate + "%");
    }

    /**
     * One callback serves every list-style pop, and popName decides what the selected index means.
     * Both term labels are looked up before the switch, so every pop's index must stay below 30
     * even when the term is not used. Example: index 9 from the commercial pop sets "10年(120期)"
     * and a 120-month term.
     */
    public void choosedYears(CheckedItemData checkedItemData) {
        String years = yearTermLabels[checkedItemData.index];
        String yearLabel = yearLabels[checkedItemData.index];
        switch (checkedItemData.popName) {
            case "businessPop":
                setBusinessYears(years, yearLabel);
                // The base rate depends on the term bucket, so a term change reloads the table
                // rate unless a custom rate overrides it.
                if (!businessUseCustomRate) {
                    refreshBusinessRate();
                }
                break;
            case "businessCalTypePop":
            case "providentCalTypePop":
                // The label text, not the index, decides the calculation mode.
                setCalType(checkedItemData.popName, checkedItemData.text);
                break;
            case "businessPayPercentPop":
            case "providentPayPercentPop":
                setPayPercent(checkedItemData.popName, checkedItemData.text);
                break;
            case "providentPop":
                setProvidentYears(years, yearLabel);
                if (!providentUseCustomRate) {
                    refreshProvidentRate();
                }
                break;
            case "rateTypePop":
                setRateType(checkedItemData.popName, checkedItemData.text);
                break;
            case "mixBusinessPop":
                mixBusinessInterestYears.set(years);
                // Parses the year count back out of the short label: "25年" → 25 → 300 months.
                mixBusinessTermMonths = Integer.valueOf(yearLabel.replace("年", "")) * 12;
                if (!mixBusinessUseCustomRate) {
                    refreshMixBusinessRate();
                }
                break;
            case "mixProvidentPop":
                mixProvidentInterestYears.set(years);
                mixProvidentTermMonths = Integer.valueOf(yearLabel.replace("年", "")) * 12;
                if (!mixProvidentUseCustomRate) {
                    refreshMixProvidentRate();
                }
                break;
            default:
                break;

        }
    }

    /**
     * Maps a label back to its code. An unmatched label leaves 0, which matches none of the CAL_
     * constants. calculateResult then derives no amount and stops at the amount check in
     * validateParams.
     */
    private void setCalType(String popName, String text) {
        int calType = 0;
        for (Pair<Integer, String> type : CAL_TYPE) {
            if (type.second.equals(text)) {
                calType = type.first;
                break;
            }
        }
        switch (popName) {
            case "businessCalTypePop":
                businessCalType.set(calType);
                businessCalTypeStr.set(text);
                break;
            case "providentCalTypePop":
                providentCalType.set(calType);
                providentCalTypeStr.set(text);
                break;
            default:
                break;
        }
    }
    /**
     * An unmatched label leaves rateType unchanged. Switching to LPR rebuilds the commercial text
     * from the LPR inputs. Switching to base rate resets a commercial part to preset row 1 with no
     * discount: the single commercial part on the commercial tab, the combined commercial part on
     * any other tab.
     */
    private void setRateType(String popName, String text) {
        for (Pair<Integer, String> type : RATE_TYPE) {
            if (TextUtils.equals(type.second, text)) {
                rateType.set(type.first);
                rateTypeText.set(text);
                break;
            }
        }
        if (rateType.get() == TYPE_LPR) {
            updateLprRate();
        } else {
            if (type.get() == TYPE_BUSINESS) {
                businessChecked(new HTRatePopViewModel.RateCheckData("businessPop", 1, 1));
            } else {
                businessChecked(new HTRatePopViewModel.RateCheckData("mixBusinessPop", 1, 1));
            }
        }
    }

    private void setPayPercent(String popName, String chooseText) {
        switch (popName) {
            case "businessPayPercentPop":
                businessPayPercent.set(chooseText);
                break;
            case "providentPayPercentPop":
                providentPayPercent.set(chooseText);
                break;
            default:
                break;
        }
    }

    /**
     * yearIndex is the short label such as "20年", not an index; its number times 12 gives the term
     * in months.
     */
    private void setBusinessYears(String years, String yearIndex) {
        businessInterestYears.set(years);
        businessTermMonths = Integer.valueOf(yearIndex.replace("年", "")) * 12;
    }

    private void setProvidentYears(String years, String yearIndex) {
        providentInterestYears.set(years);
        providentTermMonths = Integer.valueOf(yearIndex.replace("年", "")) * 12;
    }

    /**
     * Builds the three result rows with zero values and full progress bars. The interest row's
     * unit starts as 元 and is switched by fillBusinessResults once there is a result.
     */
    private void initLoanResults() {
        adapter.set(new DBBaseAdapter<>(getContext(), R.layout.ht_result_item, BR.result));
        loanResults = new ArrayList<>();
        String[] titles = new String[]{"每月月供", "利息总计", "本息共计"};
        String[] rateValueStr = new String[]{"0.00", "0.00", "0.00"};
        String[] moneyValueStr = new String[]{"0.00", "0.00", "0.00"};
        String[] unitStr = new String[]{"元", "万元", "万元"};
        // Only the monthly-payment row carries the monthly-decrease text of the equal-principal
        // plan.
        String[] lastPayStr = new String[]{"每月递减¥0.00元", "", ""};
        for (int i = 0; i < titles.length; i++) {
            HTLoanResultViewModel model = new HTLoanResultViewModel(getContext());
            model.title.set(titles[i]);
            model.rateValue = rateValueStr[i];
            model.moneyValue = moneyValueStr[i];
            model.payUnit = unitStr[i];
            model.otherValue = lastPayStr[i];
            model.progressInterest.set(100);
            model.progressMoney.set(100);
            loanResults.add(model);
        }
        //刷新
        adapter.get().addData(loanResults);
    }

    //初始化商贷期限弹出框
    private void initBusinessYearsPop() {
        ArrayList<String> datas = new ArrayList<>(Arrays.asList(yearTermLabels));
        // Default selection 19 is the 20-year entry, which matches the initial 240-month
        // commercial term.
        HTYearsPopViewModel viewModel = new HTYearsPopViewModel(getContext(), datas,19, "businessPop", null);
        businessYearsPop = new HTYearsBottomPop((Activity) getContext(), viewModel);

        // Initial commercial rate text. Base-rate mode applies preset row 1 with no discount. LPR
        // mode derives the text from the still-empty LPR inputs, which gives "0.00%".
        if (rateType.get() == TYPE_BASE_RATE) {
            businessChecked(new HTRatePopViewModel.RateCheckData("businessPop", 1, 1));
        } else if (rateType.get() == TYPE_LPR) {
            updateLprRate();
        }
    }
    //初始化组合贷款期限弹出框
    private void initMixPops() {
        ArrayList<String> datas = new ArrayList<>(Arrays.asList(yearTermLabels));
        // One pop serves both parts of the combined tab. Its name is left empty here and set by
        // showMixTermBottomPop before each show, so the choice reaches the right part.
        HTYearsPopViewModel viewModel = new HTYearsPopViewModel(getContext(), datas,19, "", null);

        mixTermPop = new HTYearsBottomPop((Activity) getContext(), viewModel);

        if (rateType.get() == TYPE_BASE_RATE) {
            businessChecked(new HTRatePopViewModel.RateCheckData("mixBusinessPop", 1, 1));
        } else if (rateType.get() == TYPE_LPR) {
            updateLprRate();
        }
        // The provident part always gets preset row 1 with no discount, because LPR mode only
        // affects commercial rates.
        businessChecked(new HTRatePopViewModel.RateCheckData("mixProvidentPop", 1, 1));
    }

    private void createBusinessCalTypePop() {
        ArrayList<String> datas = new ArrayList<>();
        for (int i = 0; i < CAL_TYPE.length; i++) {
            datas.add(CAL_TYPE[i].second);
        }
        // Lists the CAL_TYPE labels in order, with selection 0 (loan amount) preselected.
        HTYearsPopViewModel viewModel = new HTYearsPopViewModel(getContext(), datas, 0, "businessCalTypePop", null);
        businessCalTypePop = new HTCalTypeBottomPop((Activity) getContext(), viewModel);
    }

    private void createRateTypePop() {
        ArrayList<String> datas = new ArrayList<>();
        for (int i = 0; i < RATE_TYPE.length; i++) {
            datas.add(RATE_TYPE[i].second);
        }
        // Named with RATE_TYPE_POP so choosedYears routes the choice to setRateType.
        HTYearsPopViewModel viewModel = new HTYearsPopViewModel(getContext(), datas, 0, RATE_TYPE_POP, null);
        rateTypePop = new HTCalTypeBottomPop((Activity) getContext(), viewModel);
    }

    private void createProvidentCalTypePop() {
        ArrayList<String> datas = new ArrayList<>();
        for (int i = 0; i < CAL_TYPE.length; i++) {
            datas.add(CAL_TYPE[i].second);
        }
        // Same list as the commercial mode pop, but routed under its own name so it sets
        // providentCalType.
        HTYearsPopViewModel viewModel = new HTYearsPopViewModel(getContext(), datas, 0, "providentCalTypePop", null);
        providentCalTypePop = new HTCalTypeBottomPop((Activity) getContext(), viewModel);
    }

    private void createBusinessPayPercentPop() {
        ArrayList<String> datas = new ArrayList<>();
        for (int i = 0; i < PAY_PERCENT.length; i++) {
            datas.add(PAY_PERCENT[i]);
        }
        // Selection 2 is "3成", matching the initial value of businessPayPercent.
        HTYearsPopViewModel viewModel = new HTYearsPopViewModel(getContext(), datas, 2, "businessPayPercentPop", null);
        businessPayPercentPop = new HTPayPercentBottomPop((Activity) getContext(), viewModel);
    }

    private void createProvidentPayPercentPop() {
        ArrayList<String> datas = new ArrayList<>();
        for (int i = 0; i < PAY_PERCENT.length; i++) {
            datas.add(PAY_PERCENT[i]);
        }
        // Selection 2 matches the initial value of providentPayPercent.
        HTYearsPopViewModel viewModel = new HTYearsPopViewModel(getContext(), datas, 2, "providentPayPercentPop", null);
        providentPayPercentPop = new HTPayPercentBottomPop((Activity) getContext(), viewModel);
    }


    //初始化公积金期限弹出框
    private void initProvidentYearsPop() {
        ArrayList<String> datas = new ArrayList<>(Arrays.asList(yearTermLabels));
        // Default selection 19 matches the initial 240-month provident term.
        HTYearsPopViewModel viewModel = new HTYearsPopViewModel(getContext(), datas, 19, "providentPop", null);
        providentYearsPop = new HTYearsBottomPop((Activity) getContext(), viewModel);
        // Loads the provident base rate for the default term and writes its display text. This
        // needs decimalFormat and the rate tables to be ready.
        businessChecked(new HTRatePopViewModel.RateCheckData("providentPop", 1, 1));
    }

    private void initBusinessRatePop() {
        // Created with the commercial pop name, so preset choices come back to businessChecked as
        // "businessPop".
        HTRatePopViewModel viewModel = new HTRatePopViewModel(getContext(), "businessPop");
        businessRatePop = new HTRateBottomPop((Activity) getContext(), viewModel);
    }
    private void initProvidentRatePop() {
        HTRatePopViewModel viewModel = new HTRatePopViewModel(getContext(), "providentPop");
        providentRatePop = new HTRateBottomPop((Activity) getContext(), viewModel);
    }

    /**
     * One rate pop serves both combined parts; showMixRateBottomPop sets its name before each
     * show.
     */
    private void initMixRatePop() {
        HTRatePopViewModel viewModel = new HTRatePopViewModel(getContext(), "");
        mixRatePop = new HTRateBottomPop((Activity) getContext(), viewModel);
    }

    /**
     * Defaults the start date to the current year and month. The text form is what calculateResult
     * puts into the params and the history.
     */
    private void initStartDate() {
        startYear = Utility.getCurrentYear();
        startMonth = Utility.getCurrentMonth();
        houseTimeFirst.set(Utility.getCurrentYear() + "-" + Utility.getCurrentMonth());
    }

    /**
     * Builds the tips dialog once. It only shows an image and closes on a touch outside it.
     */
    private void createTipsDialog() {
        tipsDialog = new Dialog(getContext(), R.style.ht_dialog);
        ImageView imageView = new ImageView(getContext());
        imageView.setBackgroundResource(R.drawable.ht_corner_white_shape);
        tipsDialog.setCanceledOnTouchOutside(true);
        imageView.setImageResource(R.drawable.ht_debxtips_img);
        tipsDialog.setContentView(imageView);
    }

    public void showTips(View view) {
        // Hides the keyboard first. The dialog is created on first use, and a tap while it is
        // already showing does nothing.
        prepareForPopup(view);
        if (tipsDialog == null) {
            createTipsDialog();
        }
        if (!tipsDialog.isShowing()) {
            tipsDialog.show();
        }
    }

    //显示还款详情
    public void showRepaymentDetail(View view) {
        prepareForPopup(view);
        // houseLoanParams is set only by a calculateResult that passed validation, so it holds the
        // last successful calculation. Before the first one the detail page is not opened.
        if (houseLoanParams.get() == null) {
            showToast("请先计算结果");
            return;
        }
        Intent intent = new Intent();
        intent.setClass(getContext(), HTHouseLoanResultActivity.class);
        // The same params object also received the loan type and start month after it was stored,
        // so the extras carry the full calculation.
        intent.putExtra("houseLoanData", houseLoanParams.get());
        intent.putExtra("type", houseLoanParams.get().getType());
        getContext().startActivity(intent);
    }

    public void showHistory() {
        // The keyboard is hidden before leaving the screen for the history list.
        AnbuiKeyBoardUtils.hideInputForce(getFragment().getActivity());
        Intent intent = new Intent();
        intent.setClass(getContext(), HTHouseLoanHistoryActivity.class);
        getContext().startActivity(intent);
    }

    //显示选择计算方式
    public void showChooseBusinessCalTypePop(View view) {
        prepareForPopup(view);
        // Creates the pop on first tap and shows it at the bottom of the root view. A tap while it
        // is already showing does nothing. The same pattern repeats in the other lazy show
        // methods.
        if (businessCalTypePop != null && !businessCalTypePop.isShowing()) {
            businessCalTypePop.showAtLocation(getBinding().getRoot(), Gravity.BOTTOM, 0, 0);
        } else if (businessCalTypePop == null) {
            createBusinessCalTypePop();
            businessCalTypePop.showAtLocation(getBinding().getRoot(), Gravity.BOTTOM, 0, 0);
        }
    }

    //显示选择利率类型
    public void showRateTypePop(View view) {
        prepareForPopup(view);
        // The rate-type pop is created on first tap; its choice reaches setRateType through
        // choosedYears.
        if (rateTypePop != null && !rateTypePop.isShowing()) {
            rateTypePop.showAtLocation(getBinding().getRoot(), Gravity.BOTTOM, 0, 0);
        } else if (rateTypePop == null) {
            createRateTypePop();
            rateTypePop.showAtLocation(getBinding().getRoot(), Gravity.BOTTOM, 0, 0);
        }
    }
    //显示选择计算方式
    public void showChooseProvidentCalTypePop(View view) {
        prepareForPopup(view);
        // The provident calculation-mode pop follows the same create-then-show pattern.
        if (providentCalTypePop != null && !providentCalTypePop.isShowing()) {
            providentCalTypePop.showAtLocation(getBinding().getRoot(), Gravity.BOTTOM, 0, 0);
        } else if (providentCalTypePop == null) {
            createProvidentCalTypePop();
            providentCalTypePop.showAtLocation(getBinding().getRoot(), Gravity.BOTTOM, 0, 0);
        }
    }

    //显示选择成数
    public void showChooseBusinessPayPercentPop(View view) {
        prepareForPopup(view);
        // The commercial pay-percent pop follows the same create-then-show pattern.
        if (businessPayPercentPop != null && !businessPayPercentPop.isShowing()) {
            businessPayPercentPop.showAtLocation(getBinding().getRoot(), Gravity.BOTTOM, 0, 0);
        } else if (businessPayPercentPop == null) {
            createBusinessPayPercentPop();
            businessPayPercentPop.showAtLocation(getBinding().getRoot(), Gravity.BOTTOM, 0, 0);
        }
    }

    //显示选择成数
    public void showChooseProvidentPayPercentPop(View view) {
        prepareForPopup(view);
        // The provident pay-percent pop follows the same create-then-show pattern.
        if (providentPayPercentPop != null && !providentPayPercentPop.isShowing()) {
            providentPayPercentPop.showAtLocation(getBinding().getRoot(), Gravity.BOTTOM, 0, 0);
        } else if (providentPayPercentPop == null) {
            createProvidentPayPercentPop();
            providentPayPercentPop.showAtLocation(getBinding().getRoot(), Gravity.BOTTOM, 0, 0);
        }
    }

    //显示选择商贷年限
    public void showYearsBottomPop(View view) {
        prepareForPopup(view);
        // Term pops are created in the constructor, so there is no creation branch here, only a
        // check against showing the pop twice.
        if (businessYearsPop != null && !businessYearsPop.isShowing()) {
            businessYearsPop.showAtLocation(getBinding().getRoot(), Gravity.BOTTOM, 0, 0);
        }
    }

    //显示选择公积金年限
    public void showProvidentYearsBottomPop(View view) {
        prepareForPopup(view);
        // Same as the commercial term pop; the selection returns as "providentPop".
        if (providentYearsPop != null && !providentYearsPop.isShowing()) {
            providentYearsPop.showAtLocation(getBinding().getRoot(), Gravity.BOTTOM, 0, 0);
        }
    }

    //准备弹窗，处理输入框焦点及键盘弹出
    private void prepareForPopup(View view) {
        // Moves focus off any text field onto the root view and forces the keyboard closed, so no
        // bottom popup or dialog opens with the keyboard still up. Every popup and dialog entry
        // point on this screen calls it first.
        focusRootView(view);
        AnbuiKeyBoardUtils.hideInputForce(getFragment().getActivity());
    }

    private void focusRootView(View view) {
        // The root view must be made focusable, including in touch mode, before requestFocus can
        // take focus away from an input field.
        getBinding().getRoot().setFocusable(true);
        getBinding().getRoot().setFocusableInTouchMode(true);
        getBinding().getRoot().requestFocus();
        getBinding().getRoot().requestFocusFromTouch();
    }

    //显示商贷利率
    public void showRateBottomPop(View view) {
        prepareForPopup(view);
        // The rate pop returns a preset row and discount through businessChecked, or a custom
        // request through showCustomBusiness.
        if (businessRatePop != null && !businessRatePop.isShowing()) {
            businessRatePop.showAtLocation(getBinding().getRoot(), Gravity.BOTTOM, 0, 0);
        }
    }
    //显示公积金利率
    public void showProvidentRateBottomPop(View view) {
        prepareForPopup(view);
        // The provident rate pop was created in the constructor, so it only needs the showing
        // check.
        if (providentRatePop != null && !providentRatePop.isShowing()) {
            providentRatePop.showAtLocation(getBinding().getRoot(), Gravity.BOTTOM, 0, 0);
        }
    }
    //组合贷款显示商贷公积金利率
    public void showMixRateBottomPop(View view, String rateType) {
        prepareForPopup(view);

        if (mixRatePop != null && !mixRatePop.isShowing()) {
            // rateType here is the pop name ("mixBusinessPop" or "mixProvidentPop"), not the
            // rate-type field it shadows. Setting it on the shared pop before showing decides
            // which combined part the choice updates.
            mixRatePop.getViewModel().setPopName(rateType);
            mixRatePop.showAtLocation(getBinding().getRoot(), Gravity.BOTTOM, 0, 0);
        }
    }

//组合贷款显示商贷公积金期限
public void showMixTermBottomPop(View view, String termType) {
        prepareForPopup(view);

        if (mixTermPop != null && !mixTermPop.isShowing()) {
        // The name set here is what choosedYears receives, which routes the choice to the
        // commercial or provident term of the combined tab.
        mixTermPop.getViewModel().setPopName(termType);
        mixTermPop.showAtLocation(getBinding().getRoot(), Gravity.BOTTOM, 0, 0);
        }
        }

    /**
     * Single pops shared by both parts of the combined tab, created in the constructor.
     */
    private HTYearsBottomPop mixTermPop;
    private HTRateBottomPop mixRatePop;

    //显示利率详情
    public void showRateWeb(View view) {
        prepareForPopup(view);
        // Opens an in-app web page through the router, with the page address and title passed
        // URI-encoded as query values.
        AnbRouter.router2PageByUrl(getContext(), "/anbcm/webkit?urlKey=" + Uri.encode("http://www.house-tool.example/5/simpleCalculator/index.html") +
                "&tagKey=" + Uri.encode("利率表"));
    }

    /**
     * Set in initLoanResults. The item layout binds each HTLoanResultViewModel through BR.result.
     */
    public ObservableField<DBBaseAdapter<HTLoanResultViewModel>> adapter = new ObservableField<>();

    //计算结果
    public void calculateResult(View view) {

        // The steps run in this order: validate the raw inputs, derive the loan amount, build the
        // params, validate them, log, fill both result plans, then save a history record. Any
        // validation failure returns before houseLoanParams or the rows change.
        prepareForPopup(view);
        if (!validateInputs()) return;
        // Amounts are kept as strings in units of 10,000 yuan until the params setters multiply
        // them by 10,000.
        String businessValueStr = "";
        String providentValueStr = "";

        //计算贷款金额
        switch (type.get()) {
            case TYPE_BUSINESS:
                int businessCalTypeValue = businessCalType.get();
                switch (businessCalTypeValue) {
                    case CAL_LOAN_SUM:
                        businessValueStr = businessMoneyValue.get();
                        break;
                    case CAL_HOUSE_SQUARE:
                        // Worked example: 100 m² at 20000 yuan per m² with "3成" down gives 100 ×
                        // 20000 × 0.7 / 10000 = 140, that is 1.4 million yuan.
                        if (!TextUtils.isEmpty(businessHouseSquare.get()) && !TextUtils.isEmpty(businessHousePerMoney.get()) && !TextUtils.isEmpty(businessPayPercent.get())) {					//房屋面积（平方米）x房屋单价（元）x(1-首付成数) /10000
                            businessValueStr = Double.valueOf(businessHouseSquare.get()) * Double.valueOf(businessHousePerMoney.get()) * (1 - Double.valueOf(businessPayPercent.get().replace("成", "")) / 10) / 10000 + "";
                        }
                        break;
                    case CAL_HOUSE_AMOUNT:
                        // The total price is already in 10,000 yuan, so there is no division: 300
                        // with "3成" down gives 300 × 0.7 = 210.
                        if (!TextUtils.isEmpty(businessHouseMoney.get()) && !TextUtils.isEmpty(businessPayPercent.get())) {							//房屋总价（万元）x(1-首付成数)
                            businessValueStr = Double.valueOf(businessHouseMoney.get()) * (1 - Double.valueOf(businessPayPercent.get().replace("成", "")) / 10) + "";
                        }
                        break;
                }
                break;
            case TYPE_PROVIDENT:
                // The provident tab offers the same three modes as the commercial tab, with its
                // own fields.
                int providentCalTypeValue = providentCalType.get();
                switch (providentCalTypeValue) {
                    case CAL_LOAN_SUM:
                        providentValueStr = providentValue.get();
                        break;
                    case CAL_HOUSE_SQUARE:
                        if (!TextUtils.isEmpty(providentHouseSquare.get()) && !TextUtils.isEmpty(providentHousePerMoney.get()) && !TextUtils.isEmpty(providentPayPercent.get())) {
                            //房屋面积（平方米）x房屋单价（元）x(1-首付成数) /10000
                            providentValueStr = Double.valueOf(providentHouseSquare.get()) * Double.valueOf(providentHousePerMoney.get()) * (1 - Double.valueOf(providentPayPercent.get().replace("成", "")) / 10) / 10000 + "";
                        }
                        break;
                    case CAL_HOUSE_AMOUNT:
                        if (!TextUtils.isEmpty(providentHouseMoney.get()) && !TextUtils.isEmpty(providentPayPercent.get())) {
                            //房屋总价（万元）x(1-首付成数)
                            providentValueStr = Double.valueOf(providentHouseMoney.get()) * (1 - Double.valueOf(providentPayPercent.get().replace("成", "")) / 10) + "";                    }
                        break;
                    default:
                        break;
                }
                break;
            case TYPE_MIX:
                // The combined tab takes both amounts directly and has no area or total-price
                // mode.
                businessValueStr = mixBusinessMoneyValue.get();
                providentValueStr = mixProvidentValue.get();
                break;
        }

        // An empty amount, from an unfilled mode or an unmatched mode code, becomes "0" so
        // Double.valueOf does not fail on it. validateParams then rejects the zero.
        if (TextUtils.isEmpty(businessValueStr)) {
            businessValueStr = "0";
        }
        if (TextUtils.isEmpty(providentValueStr)) {
            providentValueStr = "0";
        }

        // Each setter fills the loan side it uses and zeroes the amount and rate of the unused
        // side, so the result methods skip that side.
        HouseLoanParams psesentersLoanParams = new HouseLoanParams();

        switch (type.get()) {
            case TYPE_BUSINESS:
                setBusinessCalParams(businessValueStr, psesentersLoanParams);
                break;
            case TYPE_PROVIDENT:
                setProvidentCalParams(providentValueStr, psesentersLoanParams);
                break;
            case TYPE_MIX:
                setMixCalParams(businessValueStr, providentValueStr, psesentersLoanParams);
                break;
        }

        // Checks the derived monthly rates and amounts, which the raw-input check cannot see.
        if (!validateParams(psesentersLoanParams)) {
            return;
        }

        // Logging runs only for calculations that passed both checks.
        logCalculation(psesentersLoanParams);

        HouseLoanHistoryDataModel dataModel = new HouseLoanHistoryDataModel();
        // The params are stored before the results are filled. Type and start month are set on
        // this same object a few lines later, so showRepaymentDetail sees them too.
        houseLoanParams.set(psesentersLoanParams);
        // fillBusinessResults must run first. It picks the interest row's unit from the
        // equal-installment total, and fillProvidentResults reuses that unit for the
        // equal-principal total.
        fillBusinessResults(psesentersLoanParams, dataModel);
        fillProvidentResults(psesentersLoanParams, dataModel);
        // Each bar compares the two plans in one row, so the bars are updated only after both
        // plans are written.
        updateProgressBars(loanResults.get(0));
        updateProgressBars(loanResults.get(1));
        updateProgressBars(loanResults.get(2));

        psesentersLoanParams.setType(type.get());
        psesentersLoanParams.setStartMonth(houseTimeFirst.get());
        // Row values are plain fields, not observables, so the list needs an explicit refresh to
        // show them.
        adapter.get().notifyDataSetChanged();

        // The history record stores monthly rates, amounts in 10,000 yuan truncated to two
        // decimals (1,400,000 → "140.00"), and terms in whole years. The unused side's term is
        // left empty.
        dataModel.setCreateTime(System.currentTimeMillis());
        dataModel.setExparam02(psesentersLoanParams.getProvidentRate() + "");
        dataModel.setExparam03(psesentersLoanParams.getBusinessRate() + "");
        dataModel.setExparam04(psesentersLoanParams.getType() + "");
        dataModel.setBusinessValue("商    贷:" + decimalFormat.format(psesentersLoanParams.getBusinessValue() / 10000));
        dataModel.setProvidentValue("公积金:" + decimalFormat.format(psesentersLoanParams.getProvidentValue() / 10000));
        if (type.get() == HTHouseLoanViewModel.TYPE_BUSINESS) {
            // Integer division turns months into years: 240 / 12 → "20".
            dataModel.setBusinessTerm(psesentersLoanParams.getBusinessTerm() / 12 + "");
            dataModel.setProvidentTerm("");
        } else if (type.get() == HTHouseLoanViewModel.TYPE_PROVIDENT) {
            dataModel.setProvidentTerm(psesentersLoanParams.getProvidentTerm() / 12 + "");
            dataModel.setBusinessTerm("");
        } else if (type.get() == HTHouseLoanViewModel.TYPE_MIX) {
            dataModel.setBusinessTerm(psesentersLoanParams.getBusinessTerm() / 12 + "");
            dataModel.setProvidentTerm(psesentersLoanParams.getProvidentTerm() / 12 + "");
        }
        dataModel.setExparam05(houseTimeFirst.get());
        // The record is inserted before the count check, so the new record counts toward the
        // limit.
        HouseLoanDBManager.getInstance().insert(dataModel);
        // Keeps roughly the 20 newest records. Once the count exceeds 20, the records after the 20
        // newest, at most 10 of them, are deleted. Since this runs after every insert, the count
        // normally reaches 21 and one oldest record goes.
        if (HouseLoanDBManager.getInstance().getCount(HouseLoanHistoryDataModel.class) > 20) {
            List<HouseLoanHistoryDataModel> userFamilies = HouseLoanDBManager.getInstance()
                    .getQueryBuilder(HouseLoanHistoryDataModel.class)
                    .orderDesc(HouseLoanHistoryDataModelDao.Properties.CreateTime)
                    .limit(10)
                    .offset(20)
                    .list();
            HouseLoanDBManager.getInstance().deleteInTx(HouseLoanHistoryDataModel.class, userFamilies);
        }
    }

    /**
     * An annual percent rate becomes a monthly fraction by dividing by 1200, e.g. 4.9 → about
     * 0.0040833. The term buckets are 12, 13–36, 37–60 and above 60 months. Outside LPR mode each
     * bucket uses its own base rate times the preset discount.
     */
    private void setBusinessCalParams(String businessValueStr, HouseLoanParams psesentersLoanParams) {
        psesentersLoanParams.setBusinessTerm(businessTermMonths);
        psesentersLoanParams.setBusinessValue(Double.valueOf(businessValueStr) * 10000);
        //设置商业贷款利率 折扣
        if (businessUseCustomRate) {
            // A custom rate skips the buckets and the discount entirely.
            psesentersLoanParams.setBusinessRate(businessCustomRate / 1200);
        } else {
            if (businessTermMonths == 12) {
                // In LPR mode the rate comes from the displayed text, so that text must be a
                // number followed by "%". updateLprRate writes it in that form.
                if (rateType.get() == HTHouseLoanViewModel.TYPE_LPR) {
                    psesentersLoanParams.setBusinessRate(Double.parseDouble(businessInterestRate.get().replace("%", "")) / 1200);
                } else {
                    psesentersLoanParams.setBusinessRate(businessRate12 * businessDiscount / 1200);
                }
            } else if (businessTermMonths > 12
                    && businessTermMonths <= 36) {
                if (rateType.get() == HTHouseLoanViewModel.TYPE_LPR) {
                    psesentersLoanParams.setBusinessRate(Double.parseDouble(businessInterestRate.get().replace("%", "")) / 1200);
                } else {
                    psesentersLoanParams.setBusinessRate(businessRate36 * businessDiscount / 1200);
                }
            } else if (businessTermMonths > 36
                    && businessTermMonths <= 60) {
                if (rateType.get() == HTHouseLoanViewModel.TYPE_LPR) {
                    psesentersLoanParams.setBusinessRate(Double.parseDouble(businessInterestRate.get().replace("%", "")) / 1200);
                } else {
                    psesentersLoanParams.setBusinessRate(businessRate60 * businessDiscount / 1200);
                }
            } else {
                if (rateType.get() == HTHouseLoanViewModel.TYPE_LPR) {
                    Log.d("mixBusinessInterestRate", "setBusinessCalParams: "+businessInterestRate.get());
                    // For terms above 60 months the text may carry a preset label and a discount
                    // before the number. Everything up to the first "倍", "折" or "率" is dropped and
                    // the rest is parsed: text ending in "9折4.41%" gives 4.41 / 1200. Text of six
                    // characters or fewer is parsed whole, like "4.65%".
                    if (businessInterestRate.get().length() > 6) {
                        if (businessInterestRate.get().contains("倍")) {
                            psesentersLoanParams.setBusinessRate(Double.parseDouble(businessInterestRate.get().substring(businessInterestRate.get().indexOf("倍") + 1, businessInterestRate.get().length()).replace("%", "")) / 1200);
                        } else if (businessInterestRate.get().contains("折")) {
                            psesentersLoanParams.setBusinessRate(Double.parseDouble(businessInterestRate.get().substring(businessInterestRate.get().indexOf("折") + 1, businessInterestRate.get().length()).replace("%", "")) / 1200);
                        } else if (businessInterestRate.get().contains("率")) {
                            psesentersLoanParams.setBusinessRate(Double.parseDouble(businessInterestRate.get().substring(businessInterestRate.get().indexOf("率") + 1, businessInterestRate.get().length()).replace("%", "")) / 1200);
                        } else {
                            psesentersLoanParams.setBusinessRate(Double.parseDouble(businessInterestRate.get().replace("%", "")) / 1200);
                        }
                    } else {
                        psesentersLoanParams.setBusinessRate(Double.parseDouble(businessInterestRate.get().replace("%", "")) / 1200);
                    }
                } else {
                    // Base-rate mode for long terms: with a 4.9 base and a 9折 discount (0.9), the
                    // monthly rate is 4.9 × 0.9 / 1200 = 0.003675.
                    psesentersLoanParams.setBusinessRate(businessRateDefault * businessDiscount / 1200);
                }
            }
        }
        // A pure commercial loan has no provident part; zero amount and rate make both result
        // methods skip that side.
        psesentersLoanParams.setProvidentValue(0);
        psesentersLoanParams.setProvidentRate(0);
    }

    /**
     * Provident rates never use LPR. A custom rate applies if one is set; otherwise the bucket's
     * base rate is multiplied by the preset discount.
     */
    private void setProvidentCalParams(String providentValueStr, HouseLoanParams psesentersLoanParams) {
        psesentersLoanParams.setProvidentValue(Double.valueOf(providentValueStr) * 10000);
        psesentersLoanParams.setProvidentTerm(providentTermMonths);
        psesentersLoanParams.setBusinessValue(0);
        psesentersLoanParams.setBusinessRate(0);
        if (providentUseCustomRate) {
            psesentersLoanParams.setProvidentRate(providentCustomRate / 1200);
        } else {
            if (providentTermMonths == 12) {
                // With a 1-year term and the default 2.75 base with no discount, the monthly rate
                // is 2.75 / 1200 ≈ 0.0022917.
                psesentersLoanParams.setProvidentRate(providentRate12 * providentDiscount / 1200);
            } else if (providentTermMonths > 12
                    && providentTermMonths <= 36) {
                psesentersLoanParams.setProvidentRate(providentRate36 * providentDiscount / 1200);
            } else if (providentTermMonths > 36
                    && providentTermMonths <= 60) {
                psesentersLoanParams.setProvidentRate(providentRate60 * providentDiscount / 1200);
            } else {
                psesentersLoanParams.setProvidentRate(providentRateDefault * providentDiscount / 1200);
            }
        }
    }
    /**
     * Applies the same rules as the two single-loan setters to the combined tab's own terms,
     * rates, discounts and custom flags. Only the commercial part reads LPR text.
     */
    private void setMixCalParams(String businessValueStr,String providentValueStr, HouseLoanParams psesentersLoanParams) {
        psesentersLoanParams.setBusinessTerm(mixBusinessTermMonths);
        psesentersLoanParams.setProvidentTerm(mixProvidentTermMonths);
        psesentersLoanParams.setProvidentValue(Double.valueOf(providentValueStr) * 10000);
        if (mixProvidentUseCustomRate) {
            // A custom provident rate replaces both the bucket rate and the discount.
            psesentersLoanParams.setProvidentRate(mixProvidentCustomRate / 1200);
        } else {
            if (mixProvidentTermMonths == 12) {
                psesentersLoanParams.setProvidentRate(mixProvidentRate12 * mixProvidentDiscount / 1200);
            } else if (mixProvidentTermMonths > 12
                    && mixProvidentTermMonths <= 36) {
                psesentersLoanParams.setProvidentRate(mixProvidentRate36 * mixProvidentDiscount / 1200);
            } else if (mixProvidentTermMonths > 36
                    && mixProvidentTermMonths <= 60) {
                psesentersLoanParams.setProvidentRate(mixProvidentRate60 * mixProvidentDiscount / 1200);
            } else {
                psesentersLoanParams.setProvidentRate(mixProvidentRateDefault * mixProvidentDiscount / 1200);
            }
        }
        // Both parts are filled for the combined tab, so both result methods produce figures and
        // their results are summed.
        psesentersLoanParams.setBusinessValue(Double.valueOf(businessValueStr) * 10000);
        //设置商业贷款利率 折扣
        if (mixBusinessUseCustomRate) {
            psesentersLoanParams.setBusinessRate(mixBusinessCustomRate / 1200);
        } else {
            if (mixBusinessTermMonths == 12) {
                if (rateType.get() == HTHouseLoanViewModel.TYPE_LPR) {
                    psesentersLoanParams.setBusinessRate(Double.parseDouble(mixBusinessInterestRate.get().replace("%", "")) / 1200);
                } else {
                    psesentersLoanParams.setBusinessRate(mixBusinessRate12 * mixBusinessDiscount / 1200);
                }
            } else if (mixBusinessTermMonths > 12
                    && mixBusinessTermMonths <= 36) {
                if (rateType.get() == HTHouseLoanViewModel.TYPE_LPR) {
                    psesentersLoanParams.setBusinessRate(Double.parseDouble(mixBusinessInterestRate.get().replace("%", "")) / 1200);
                } else {
                    psesentersLoanParams.setBusinessRate(mixBusinessRate36 * mixBusinessDiscount / 1200);
                }
            } else if (mixBusinessTermMonths > 36
                    && mixBusinessTermMonths <= 60) {
                if (rateType.get() == HTHouseLoanViewModel.TYPE_LPR) {
                    psesentersLoanParams.setBusinessRate(Double.parseDouble(mixBusinessInterestRate.get().replace("%", "")) / 1200);
                } else {
                    psesentersLoanParams.setBusinessRate(mixBusinessRate60 * mixBusinessDiscount / 1200);
                }
            } else {
                if (rateType.get() == HTHouseLoanViewModel.TYPE_LPR) {
                    Log.d("mixBusinessInterestRate", "setMixCalParams: "+mixBusinessInterestRate.get());
                    // Same text parsing as the single commercial loan: for long terms, the part
                    // after the first marker character is taken as the rate.
                    if (mixBusinessInterestRate.get().length() > 6) {
                        if (mixBusinessInterestRate.get().contains("倍")) {
                            psesentersLoanParams.setBusinessRate(Double.parseDouble(mixBusinessInterestRate.get().substring(mixBusinessInterestRate.get().indexOf("倍") + 1, mixBusinessInterestRate.get().length()).replace("%", "")) / 1200);
                        } else if (mixBusinessInterestRate.get().contains("折")) {
                            psesentersLoanParams.setBusinessRate(Double.parseDouble(mixBusinessInterestRate.get().substring(mixBusinessInterestRate.get().indexOf("折") + 1, mixBusinessInterestRate.get().length()).replace("%", "")) / 1200);
                        } else if (mixBusinessInterestRate.get().contains("率")) {
                            psesentersLoanParams.setBusinessRate(Double.parseDouble(mixBusinessInterestRate.get().substring(mixBusinessInterestRate.get().indexOf("率") + 1, mixBusinessInterestRate.get().length()).replace("%", "")) / 1200);
                        } else {
                            psesentersLoanParams.setBusinessRate(Double.parseDouble(mixBusinessInterestRate.get().replace("%", "")) / 1200);
                        }
                    } else {
                        psesentersLoanParams.setBusinessRate(Double.parseDouble(mixBusinessInterestRate.get().replace("%", "")) / 1200);
                    }
                } else {
                    // Base-rate mode uses the combined part's own long-term rate and discount,
                    // which are independent of the single commercial tab's.
                    psesentersLoanParams.setBusinessRate(mixBusinessRateDefault * mixBusinessDiscount / 1200);
                }
            }
        }
    }

    /**
     * Checks only the fields of the active tab and calculation mode. The custom-rate limit is
     * checked on the stored value whether or not the custom flag is on. An unknown mode code
     * passes here and is stopped later by validateParams.
     */
    private boolean validateInputs() {
        switch (type.get()) {
            case TYPE_BUSINESS:
                switch (businessCalType.get()) {
                    case CAL_LOAN_SUM:
                        // Loan-amount mode needs only the amount. The other modes check their own
                        // inputs but not the pay percent, which always has a value.
                        if (isInvalidAmount(businessMoneyValue.get(), "请输入商业贷款总金额")) return false;
                        break;
                    case CAL_HOUSE_SQUARE:
                        if (isInvalidAmount(businessHouseSquare.get(), "请输入房屋面积")) return false;
                        if (isInvalidAmount(businessHousePerMoney.get(), "请输入房屋面积单价")) return false;
                        break;
                    case CAL_HOUSE_AMOUNT:
                        if (isInvalidAmount(businessHouseMoney.get(), "请输入房屋面积总价")) return false;
                        break;
                }
                // A custom annual rate above 100 percent is refused before any calculation.
                if (businessCustomRate > 100) {
                    showToast("自定义利率不能超过100");
                    return false;
                }
                break;
            case TYPE_PROVIDENT:
                switch (providentCalType.get()) {
                    case CAL_LOAN_SUM:
                        if (isInvalidAmount(providentValue.get(), "请输入公积金贷款总金额")) return false;
                        break;
                    case CAL_HOUSE_SQUARE:
                        if (isInvalidAmount(providentHouseSquare.get(), "请输入房屋面积")) return false;
                        if (isInvalidAmount(providentHousePerMoney.get(), "请输入房屋面积单价")) return false;
                        break;
                    case CAL_HOUSE_AMOUNT:
                        if (isInvalidAmount(providentHouseMoney.get(), "请输入房屋总价")) return false;
                        break;
                }
                if (providentCustomRate > 100) {
                    showToast("自定义利率不能超过100");
                    return false;
                }
                break;
                case TYPE_MIX:
                // Both combined amounts are required, and each must be non-zero.
                if (isInvalidAmount(mixBusinessMoneyValue.get(), "请输入商业贷款总金额")) return false;
                if (isInvalidAmount(mixProvidentValue.get(), "请输入公积金贷款总金额")) return false;
                // Each combined part's custom rate is limited separately.
                if (mixBusinessCustomRate > 100) {
                    showToast("自定义利率不能超过100");
                    return false;
                }
                if (mixProvidentCustomRate > 100) {
                    showToast("自定义利率不能超过100");
                    return false;
                }
                break;
        }
        return true;
    }
    /**
     * Returns true and shows the message when the text is empty or parses to zero, so "0.00"
     * counts as missing.
     */
    private boolean isInvalidAmount(String amount, String errorMessage) {
        if (TextUtils.isEmpty(amount) || Double.valueOf(amount) == 0) {
            showToast(errorMessage);
            return true;
        }
        return false;
    }

    /**
     * Second check, on the built params: rates and amounts must be above zero. This catches an LPR
     * rate of 0.00% from empty LPR inputs and amounts left at 0. The negated form !(x > 0) also
     * rejects NaN.
     */
    private boolean validateParams(HouseLoanParams psesentersLoanParams) {
        switch (type.get()) {
            case TYPE_BUSINESS:
                if (!(psesentersLoanParams.getBusinessRate() > 0)) {
                    showToast("商贷利率必须大于0");
                    return false;
                }
                if (!(psesentersLoanParams.getBusinessValue() > 0)) {
                    showToast("商贷金额必须大于0");
                    return false;
                }
                break;
            case TYPE_PROVIDENT:
                if (!(psesentersLoanParams.getProvidentRate() > 0)) {
                    showToast("公积金利率必须大于0");
                    return false;
                }
                if (!(psesentersLoanParams.getProvidentValue() > 0)) {
                    showToast("公积金贷款金额必须大于0");
                    return false;
                }
                break;
            case TYPE_MIX:
                // For the combined tab both parts must have a positive amount and a positive
                // monthly rate.
                if (!(psesentersLoanParams.getBusinessValue() > 0)) {
                    showToast("请输入贷款金额");
                    return false;
                }
                if (!(psesentersLoanParams.getBusinessRate() > 0)) {
                    showToast("商贷利率必须大于0");
                    return false;
                }
                if (!(psesentersLoanParams.getProvidentValue() > 0)) {
                    showToast("请输入贷款金额");
                    return false;
                }
                if (!(psesentersLoanParams.getProvidentRate() > 0)) {
                    showToast("公积金利率必须大于0");
                    return false;
                }
                break;
        }
        return true;
    }

    /**
     * Sends events through AnbcmUtils.doEvent describing the active tab's mode, amount in 10,000
     * yuan and term in years, and mirrors them to the debug log. It changes no state.
     */
    private void logCalculation(HouseLoanParams psesentersLoanParams) {
        String calculationType;
        switch (type.get()) {
            case TYPE_BUSINESS:
                switch (businessCalType.get()) {
                    case CAL_HOUSE_AMOUNT:
                        calculationType = "房屋总价计算";
                        break;
                    case CAL_HOUSE_SQUARE:
                        calculationType = "房屋面积和单价计算";
                        break;
                    // The default branch covers the loan-amount mode and any unknown mode code.
                    default:
                        calculationType = "贷款金额计算";
                        break;
                }
                // The rate and discount labels come from the commercial preset indexes, or a
                // custom marker when a custom value is active.
                logRateAndDiscount(businessUseCustomDiscount, businessUseCustomRate, businessRateLeftIndex, businessRateRightIndex);
                AnbcmUtils.doEvent(getContext(), "房贷计算-纯商贷计算方式", calculationType);
                // The amount is converted back to 10,000 yuan before formatting, e.g. 1,400,000 →
                // 140.
                AnbcmUtils.doEvent(getContext(), "房贷计算_纯商贷金额", Utility.formatMoneyValue(psesentersLoanParams.getBusinessValue() / 10000 + ""));
                AnbcmUtils.doEvent(getContext(), "房贷计算_纯商贷年限", psesentersLoanParams.getBusinessTerm() / 12 + "年");
                LogUtils.d("fxxk", "房贷计算-纯商贷计算方式 " + calculationType+ " 房贷计算_纯商贷金额 " + Utility.formatMoneyValue(psesentersLoanParams.getBusinessValue() / 10000 + "")+ "房贷计算_纯商贷年限 " + psesentersLoanParams.getBusinessTerm() / 12 + "年");
                break;
            case TYPE_PROVIDENT:
                switch (providentCalType.get()) {
                    case CAL_HOUSE_AMOUNT:
                        calculationType = "房屋总价计算";
                        break;
                    case CAL_HOUSE_SQUARE:
                        calculationType = "房屋面积和单价计算";
                        break;
                    default:
                        calculationType = "贷款金额计算";
                        break;
                }
                logRateAndDiscount(providentUseCustomDiscount, providentUseCustomRate, providentRateLeftIndex, providentRateRightIndex);
                AnbcmUtils.doEvent(getContext(), "房贷计算-纯公积金贷计算方式", calculationType);
                AnbcmUtils.doEvent(getContext(), "房贷计算_纯公积金金额", Utility.formatMoneyValue(psesentersLoanParams.getProvidentValue() / 10000 + ""));
                AnbcmUtils.doEvent(getContext(), "房贷计算_纯公积金年限", psesentersLoanParams.getProvidentTerm() / 12 + "年");
                LogUtils.d("fxxk", "房贷计算-纯公积金贷计算方式 " + calculationType+ " 房贷计算_纯公积金金额 " + Utility.formatMoneyValue(psesentersLoanParams.getProvidentValue() / 10000 + "")+ "房贷计算_纯公积金年限 " + psesentersLoanParams.getProvidentTerm() / 12 + "年");
                break;
            case TYPE_MIX:
                logRateEvents();
                // The combined amount is the sum of both parts in 10,000 yuan, and the term value
                // joins both terms, e.g. "20年+15年".
                AnbcmUtils.doEvent(getContext(), "房贷计算_组合金额", Utility.formatMoneyValue((psesentersLoanParams.getBusinessValue() / 10000 + psesentersLoanParams.getProvidentValue() / 10000) + ""));
                AnbcmUtils.doEvent(getContext(), "房贷计算_组合年限", psesentersLoanParams.getBusinessTerm() / 12 + "年" + "+" + psesentersLoanParams.getProvidentTerm() / 12 + "年");
                LogUtils.d("fxxk", "房贷计算_组合金额 " + Utility.formatMoneyValue((psesentersLoanParams.getBusinessValue() / 10000 + psesentersLoanParams.getProvidentValue() / 10000) + "")+ "房贷计算_组合年限 " + psesentersLoanParams.getBusinessTerm() / 12 + "年" + "+" + psesentersLoanParams.getProvidentTerm() / 12 + "年");
                break;
        }
    }

    /**
     * For the combined tab each event value joins the commercial and provident labels with "+".
     * When both parts use a custom rate, only the rate event is sent. Otherwise a part with a
     * custom rate adds an empty discount label and the custom marker as its rate label.
     */
    private void logRateEvents() {
        String businessDiscountStr = "";
        String providentDiscountStr = "";
        if (mixBusinessUseCustomRate && mixProvidentUseCustomRate) {
            AnbcmUtils.doEvent(getContext(), "房贷计算-利率", "自定义利率" + "+" + "自定义利率");
        } else {
            String businessRateAdjustment;
            if (!mixBusinessUseCustomRate) {
                // The preset indexes index directly into the label arrays, so they must stay
                // within the arrays' bounds.
                businessDiscountStr = mixBusinessUseCustomDiscount ? "自定义折扣" : percentDiscountOptions[mixBusinessRateRightIndex];
                businessRateAdjustment = rateAdjustNames[mixBusinessRateLeftIndex];
            } else {
                businessRateAdjustment = "自定义利率";
            }
            String providentRateAdjustment;
            if (!mixProvidentUseCustomRate) {
                providentDiscountStr = mixProvidentUseCustomDiscount ? "自定义折扣" : percentDiscountOptions[mixProvidentRateRightIndex];
                providentRateAdjustment = rateAdjustNames[mixProvidentRateLeftIndex];
            } else {
                providentRateAdjustment = "自定义利率";
            }
            AnbcmUtils.doEvent(getContext(), "房贷计算-折扣", businessDiscountStr + "+" + providentDiscountStr);
            AnbcmUtils.doEvent(getContext(), "房贷计算-利率", businessRateAdjustment + "+" + providentRateAdjustment);
            LogUtils.d("fxxk", "房贷计算-利率 " + businessRateAdjustment + "+" + providentRateAdjustment+ " 房贷计算-折扣 " + businessDiscountStr + "+" + providentDiscountStr);
        }
    }

    /**
     * The parameters shadow the commercial fields of the same names; either single-loan tab passes
     * its own values. With a custom rate only the rate event is sent, because the calculation then
     * uses no preset discount.
     */
    private void logRateAndDiscount(boolean businessUseCustomDiscount, boolean businessUseCustomRate, int businessRateLeftIndex, int businessRateRightIndex) {
        // Right index 0 is the custom entry, so its label is replaced by the custom-discount
        // marker when that flag is set.
        String businessDiscountStr = businessUseCustomDiscount ? "自定义折扣" : percentDiscountOptions[businessRateRightIndex];
        String businessRateAdjustment;
        if (!businessUseCustomRate) {
            businessRateAdjustment = rateAdjustNames[businessRateLeftIndex];
            AnbcmUtils.doEvent(getContext(), "房贷计算-折扣", businessDiscountStr);
            AnbcmUtils.doEvent(getContext(), "房贷计算-利率", businessRateAdjustment);
            LogUtils.d("fxxk", "房贷计算-利率 " + businessRateAdjustment + " 房贷计算-折扣 " + businessDiscountStr);
        } else {
            AnbcmUtils.doEvent(getContext(), "房贷计算-利率", "自定义利率");
            LogUtils.d("fxxk", "房贷计算-利率 " + "自定义利率");
        }
    }


    /**
     * Scales the row's two bars against the larger of its two values. For example, 6544.44 against
     * 8250.00 gives 79 and 100. Equal values, including both zero, give two full bars and avoid
     * dividing by zero.
     */
    private void updateProgressBars(HTLoanResultViewModel viewModel) {
        // The values are parsed back from the formatted strings, so they carry whatever unit the
        // row displays.
        double value = Double.valueOf(viewModel.rateValue);
        double money = Double.valueOf(viewModel.moneyValue);
        if (value > money) {
            viewModel.progressInterest.set(100);
            // The cast truncates: 83.33 becomes 83.
            viewModel.progressMoney.set((int) (money * 100 / value));
        } else if (value == money) {
            viewModel.progressInterest.set(100);
            viewModel.progressMoney.set(100);
        } else {
            viewModel.progressInterest.set((int) (value * 100 / money));
            viewModel.progressMoney.set(100);
        }
    }

    /**
     * Computes the equal-installment plan for both loan parts and sums the parts into each row's
     * rateValue. A part with a zero amount or rate contributes zeros. The worked numbers below use
     * 1,000,000 yuan at 4.9% over 240 months.
     */
    private void fillBusinessResults(HouseLoanParams httpRequestParams, HouseLoanHistoryDataModel dataModel) {
        //商业
        double businessMonthRate = 0;
        double businessTotalRate = 0;
        double businessTotalLoan = 0;
        // Payment = P·r·(1+r)^n / ((1+r)^n − 1). With P = 1,000,000, r ≈ 0.0040833 and n = 240
        // this is about 6544.44 a month. Interest is then 240 × 6544.44 − 1,000,000 ≈ 570,666, and
        // the total about 1,570,666. The rate > 0 guard keeps the denominator from being zero.
        if (httpRequestParams.getBusinessValue() > 0
                && httpRequestParams.getBusinessRate() > 0) {
            //每月还款
            businessMonthRate = (httpRequestParams.getBusinessValue() * httpRequestParams.getBusinessRate() * Math.pow(1 + httpRequestParams.getBusinessRate(), httpRequestParams.getBusinessTerm()))
                    / (Math.pow(1 + httpRequestParams.getBusinessRate(), httpRequestParams.getBusinessTerm()) - 1);
            //总利息
            businessTotalRate = httpRequestParams.getBusinessTerm() * businessMonthRate - httpRequestParams.getBusinessValue();
            //本息共计
            businessTotalLoan = httpRequestParams.getBusinessValue() + businessTotalRate;
        }
        //公积金
        double providentMonthRate = 0;
        double providentTotalRate = 0;
        double providentTotalLoan = 0;
        if (httpRequestParams.getProvidentValue() > 0
                && httpRequestParams.getProvidentRate() > 0) {
            providentMonthRate = (httpRequestParams.getProvidentValue() * httpRequestParams.getProvidentRate() * Math.pow(1 + httpRequestParams.getProvidentRate(), httpRequestParams.getProvidentTerm()))
                    / (Math.pow(1 + httpRequestParams.getProvidentRate(), httpRequestParams.getProvidentTerm()) - 1);

            providentTotalRate = httpRequestParams.getProvidentTerm() * providentMonthRate - httpRequestParams.getProvidentValue();

            providentTotalLoan = httpRequestParams.getProvidentValue() + providentTotalRate;
        }

        HTLoanResultViewModel rateViewModel = loanResults.get(0);
        // The monthly-payment row stays in yuan: "6544.44" for the example.
        rateViewModel.rateValue = decimalFormat.format(businessMonthRate + providentMonthRate) + "";
        // The interest row switches to 10,000 yuan at 10,000 or more. The example's 570,666 shows
        // as "57.06" with unit 万元, while 9,000 would show as "9000.00" with unit 元.
        boolean moreThan10000 = businessTotalRate + providentTotalRate >= 10000;
        if (moreThan10000) {
            loanResults.get(1).payUnit = "万元";
        } else {
            loanResults.get(1).payUnit = "元";
        }
        loanResults.get(1).rateValue = decimalFormat.format(moreThan10000 ? ((businessTotalRate + providentTotalRate) / 10000) : (businessTotalRate + providentTotalRate)) + "";
        // The total row is always in 10,000 yuan: 1,570,666 → "157.06" after truncation.
        loanResults.get(2).rateValue = decimalFormat.format((businessTotalLoan + providentTotalLoan) / 10000) + "";

        // History always stores the total interest in 10,000 yuan, whatever unit the row displays.
        if (dataModel != null) {
            dataModel.setRatePay(decimalFormat.format(businessMonthRate + providentMonthRate));
            dataModel.setRateTotalRateValue("等额本息:" + decimalFormat.format((businessTotalRate + providentTotalRate) / 10000));
        }
    }

    /**
     * Computes the equal-principal plan for both parts into each row's moneyValue. With P =
     * 1,000,000, r ≈ 0.0040833 and n = 240, the first payment is P·r + P/n ≈ 4083.33 + 4166.67 =
     * 8250.00. Each later payment falls by (P/n)·r ≈ 17.01.
     */
    private void fillProvidentResults(HouseLoanParams httpRequestParams, HouseLoanHistoryDataModel dataModel) {
        //商业贷款
        double businessMonthRate = 0;
        double businessFirstRate = 0;
        double businessTotalRate = 0;
        double businessTotalLoan = 0;
        if (httpRequestParams.getBusinessValue() > 0
                && httpRequestParams.getBusinessRate() > 0) {
            // Every month repays the same principal share P/n.
            double businessCorpus = httpRequestParams.getBusinessValue() / httpRequestParams.getBusinessTerm();
            businessFirstRate = httpRequestParams.getBusinessValue() * httpRequestParams.getBusinessRate() + businessCorpus;
            // This adds up n months of P/n principal plus interest on the shrinking balance: n·P·r
            // − r·(P/n)·n·(n−1)/2 + P. That equals P + P·r·(n+1)/2, so for the example the
            // interest is about 492,042 and the total about 1,492,042.
            businessTotalRate = httpRequestParams.getBusinessTerm() * (httpRequestParams.getBusinessValue() * httpRequestParams.getBusinessRate()
                    - ((httpRequestParams.getBusinessRate() * (httpRequestParams.getBusinessValue() / (double) httpRequestParams.getBusinessTerm())) * (httpRequestParams.getBusinessTerm() - 1) / 2)
                    + httpRequestParams.getBusinessValue() / (double) httpRequestParams.getBusinessTerm());
            // The sum is kept as principal plus interest before the principal is subtracted,
            // leaving only the interest.
            businessTotalLoan = businessTotalRate;
            businessTotalRate -= httpRequestParams.getBusinessValue();
            // Paying P/n off each month lowers the next month's interest by (P/n)·r, which is the
            // monthly decrease shown.
            businessMonthRate = businessCorpus * httpRequestParams.getBusinessRate();
        }
        //公积金贷款
        double providentMonthRate = 0;
        double providentFirstRate = 0;
        double provirdentTotalRate = 0;
        double providentTotalLoan = 0;
        if (httpRequestParams.getProvidentValue() > 0
                && httpRequestParams.getProvidentRate() > 0) {
            // Same equal-principal steps for the provident part, summed with the commercial part
            // below.
            double providentCorpus = httpRequestParams.getProvidentValue() / httpRequestParams.getProvidentTerm();
            providentFirstRate = httpRequestParams.getProvidentValue() * httpRequestParams.getProvidentRate() + providentCorpus;
            provirdentTotalRate = httpRequestParams.getProvidentTerm() * (httpRequestParams.getProvidentValue() * httpRequestParams.getProvidentRate()
                    - httpRequestParams.getProvidentRate() * (httpRequestParams.getProvidentValue() / (double) httpRequestParams.getProvidentTerm()) * (httpRequestParams.getProvidentTerm() - 1) / 2
                    + httpRequestParams.getProvidentValue() / (double) httpRequestParams.getProvidentTerm());
            providentTotalLoan = provirdentTotalRate;
            provirdentTotalRate -= httpRequestParams.getProvidentValue();
            providentMonthRate = providentCorpus * httpRequestParams.getProvidentRate();
        }

        // The monthly-payment row shows the first, and largest, payment of the plan: "8250.00" in
        // the example.
        loanResults.get(0).moneyValue = decimalFormat.format(businessFirstRate + providentFirstRate) + "";
        loanResults.get(0).otherValue = "每月递减¥" + decimalFormat.format(businessMonthRate + providentMonthRate) + "元";

        // Reuses the unit fillBusinessResults chose from the equal-installment interest, so both
        // columns of the interest row share one unit. In the example 492,042 shows as "49.20" with
        // unit 万元.
        boolean moreThan10000 = "万元".equals(loanResults.get(1).payUnit);
        if (moreThan10000) {
            loanResults.get(1).payUnit = "万元";
        } else {
            loanResults.get(1).payUnit = "元";
        }
        loanResults.get(1).moneyValue = decimalFormat.format(moreThan10000 ? ((businessTotalRate + provirdentTotalRate) / 10000) : (businessTotalRate + provirdentTotalRate)) + "";
        // Always in 10,000 yuan: 1,492,042 → "149.20".
        loanResults.get(2).moneyValue = decimalFormat.format((businessTotalLoan + providentTotalLoan) / 10000) + "";

        // History stores the first payment, the monthly decrease and the total interest in 10,000
        // yuan.
        if (dataModel != null) {
            dataModel.setMoneyPay(decimalFormat.format(businessFirstRate + providentFirstRate));
            dataModel.setMoneyDesc("每月递减" + decimalFormat.format(businessMonthRate + providentMonthRate));
            dataModel.setMoneyTotalRateValue("等额本金:" + decimalFormat.format((businessTotalRate + provirdentTotalRate) / 10000));
        }
    }

    public String title = "房贷计算器";
    /**
     * The active tab, one of TYPE_BUSINESS, TYPE_PROVIDENT or TYPE_MIX; set by switchClick.
     */
    public ObservableInt type = new ObservableInt(TYPE_BUSINESS);
    public ObservableInt businessCalType = new ObservableInt(CAL_LOAN_SUM);
    public ObservableInt providentCalType = new ObservableInt(CAL_LOAN_SUM);
    public ObservableField<String> businessCalTypeStr = new ObservableField<>(CAL_TYPE[0].second);
    public ObservableField<String> providentCalTypeStr = new ObservableField<String>(CAL_TYPE[0].second);
    /**
     * Display text of the commercial term. The numeric term is kept separately in
     * businessTermMonths, and both start at 240 months.
     */
    public ObservableField<String> businessInterestYears = new ObservableField<>("20年(240期)");
    /**
     * Displayed commercial rate text, starting with preset label 1. In LPR mode calculateResult
     * parses the rate back out of this text, so its format matters.
     */
    public ObservableField<String> businessInterestRate = new ObservableField<>(rateAdjustNames[1]);
    /**
     * Raw text of the LPR and added-points inputs, written by their text watchers. updateLprRate
     * treats empty as 0.
     */
    public ObservableField<String> lprInterestRate = new ObservableField<>();
    public ObservableField<String> lprInterestRateAddPoints = new ObservableField<>();
    /**
     * An Integer compared with int constants by unboxing. This class never sets it to null.
     */
    public ObservableField<Integer> rateType = new ObservableField<>(RATE_TYPE[0].first);
    public ObservableField<String> rateTypeText = new ObservableField<>(RATE_TYPE[0].second);
    public ObservableField<String> providentInterestYears = new ObservableField<>("20年(240期)");
    public ObservableField<String> providentInterestRate = new ObservableField<>(rateAdjustNames[1]);
    public ObservableField<String> businessMoneyValue = new ObservableField<>();
    public ObservableField<String> providentValue = new ObservableField<>();
    //组合贷款--商贷金额项--start
    public ObservableField<String> mixBusinessMoneyValue = new ObservableField<>();
    //组合贷款--公积金金额项--end
    public ObservableField<String> mixProvidentValue = new ObservableField<>();
    //组合贷款--商贷期限项--start
    public ObservableField<String> mixBusinessInterestYears = new ObservableField<>("20年(240期)");
    /**
     * Plays the same role as businessInterestRate for the combined commercial part. updateLprRate
     * writes here on any tab other than the commercial one.
     */
    public ObservableField<String> mixBusinessInterestRate = new ObservableField<>(rateAdjustNames[1]);
    //组合贷款--公积金期限项--end
    public ObservableField<String> mixProvidentInterestYears = new ObservableField<>("20年(240期)");
    public ObservableField<String> mixProvidentInterestRate = new ObservableField<>(rateAdjustNames[1]);

    public ObservableField<String> businessHouseSquare = new ObservableField<>();
    public ObservableField<String> businessHouseMoney = new ObservableField<>();
    public ObservableField<String> businessHousePerMoney = new ObservableField<>();
    public ObservableField<String> providentHouseSquare = new ObservableField<>();
    public ObservableField<String> providentHouseMoney = new ObservableField<>();
    public ObservableField<String> providentHousePerMoney = new ObservableField<>();
    /**
     * Default "3成", matching the pay-percent pops' default selection.
     */
    public ObservableField<String> businessPayPercent = new ObservableField<>(PAY_PERCENT[2]);
    public ObservableField<String> providentPayPercent = new ObservableField<>(PAY_PERCENT[2]);
    /**
     * Filled as "year-month" by initStartDate and by the date pop.
     */
    public ObservableField<String> houseTimeFirst = new ObservableField<>();
    public DecimalDigitsInputFilter inputFilter = new DecimalDigitsInputFilter(4, 2);
    public DecimalDigitsInputFilter inputFilter2 = new DecimalDigitsInputFilter(6, 2);
    /**
     * Attached to amount inputs. It warns when the text is exactly "9999" and recomputes the LPR
     * display on every change. The warning check runs in both onTextChanged and afterTextChanged.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // TextUtils.equals compares the character content, so only the exact text "9999"
            // matches, not "9999.5".
            if (TextUtils.equals("9999", s)) {
                showToast("输入金额最大限定为9999.99");
            }
            updateLprRate();
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.equals("9999", s)) {
                showToast("输入金额最大限定为9999.99");
            }
        }
    };
    /**
     * Copies the LPR base input into lprInterestRate before recomputing, so the display always
     * uses the latest text.
     */
    public TextWatcher lpTrextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.equals("9999", s)) {
                showToast("输入金额最大限定为9999.99");
            }
            lprInterestRate.set(s.toString());
            updateLprRate();
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.equals("9999", s)) {
                showToast("输入金额最大限定为9999.99");
            }
        }
    };
    /**
     * Added points are basis points: updateLprRate divides them by 100, so 20 points add 0.20 to
     * the rate.
     */
    public TextWatcher lprAddPointsTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.equals("9999", s)) {
                showToast("输入金额最大限定为9999.99");
            }
            lprInterestRateAddPoints.set(s.toString());
            updateLprRate();
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.equals("9999", s)) {
                showToast("输入金额最大限定为9999.99");
            }
        }
    };
    /**
     * Static and filled by initYearLabels, so they are shared by every instance and must be filled
     * before any term lookup.
     */
    private static final String[] yearLabels = new String[30];
    private static final String[] yearTermLabels = new String[30];

    /**
     * Tab labels; their order defines the index passed to switchClick, which becomes the loan
     * type.
     */
    public String[] titles = {"商业贷款", "公积金贷款", "组合贷款"};
    public CaiyiSwitchTitle.OnClickCallback switchClick = new CaiyiSwitchTitle.OnClickCallback() {
        @Override
        public void onTitleClick(int index) {
            // The tab index becomes the loan type directly.
            type.set(index);
            // Refreshed because updateLprRate writes the commercial field only on the commercial
            // tab, and the combined tab's field on the others.
            updateLprRate();
            AnbuiKeyBoardUtils.hideInputForce(getFragment().getActivity());
        }
    };

    public ObservableField<String> rateDes = new ObservableField<>();
    /**
     * 利率折扣的选项 包括自定义
     */
    private static final String[] rateDiscountOptions = {"请输入自定义利率", "无折扣", "1.3倍", "1.2倍", "1.1倍", "1.05倍", "9.5折", "9折", "8.8折", "8.5折", "8折", "7.5折", "7折"};
    /**
     * 百分比折扣选项 包括自定义
     */
    private static final String[] percentDiscountOptions = {"请输入自定义折扣", "无折扣", "1.3倍", "1.2倍", "1.1倍", "1.05倍", "9.5折", "9折", "8.8折", "8.5折", "8折", "7.5折", "7折"};
    /**
     * 利率所有选项
     */
    private static final String[] rateAdjustNames = {"自定义利率设置", "15-10-24利率", "15-08-26利率", "15-06-28利率", "15-05-11利率", "15-03-01利率", "14-11-22利率"};
    /**
     * Base-rate tables with six rows each. Preset row k (1–6 in rateAdjustNames) reads entry k−1.
     * Short, Mid and Long serve terms of 12, 13–36 and 37–60 months; the plain table serves longer
     * terms. Entries with a leading space still parse, because Double.valueOf ignores surrounding
     * whitespace.
     */
    private static final String[] businessRateTable = {"4.90", "5.15", "5.40", "5.65", "5.9", "6.15"};
    /**
     * Only read as a preference fallback in loadRatesFromPrefs.
     */
    private static final String[] businessRateTableLv2 = {"4.75", "5.00", "5.40", "5.50", "5.75", "6.00"};
    private static final String[] businessRateTableShort = {"4.35", "4.6", "4.85", "5.00", "5.35", "5.6"};
    private static final String[] businessRateTableMid = {"4.75", "5.00", "5.25", "5.50", "5.75", "6.00"};
    private static final String[] businessRateTableLong = {"4.75", "5.00", " 5.25", "5.50", "5.75", "6.00"};
    /**
     * Provident tables follow the same row and bucket layout as the commercial ones.
     */
    private static final String[] providentRateTable = {"3.25", "3.25", " 3.5", "3.75", "4.0", "4.25"};
    private static final String[] providentRateTableLv2 = {"2.75", "2.75", " 3.00", "3.25", "3.50", "3.75"};
    private static final String[] providentRateTableShort = {"2.75", "2.75", " 3.00", "3.25", "3.50", "3.75"};
    private static final String[] providentRateTableMid = {"2.75", "2.75", " 3.00", "3.25", "3.50", "3.75"};
    private static final String[] providentRateTableLong = {"2.75", "2.75", " 3.00", "3.25", "3.50", "3.75"};
    /**
     * Current base rate for each term bucket. Each starts at table row 0, or the row 0 of the
     * short or mid table, and is replaced by the refresh methods when a preset row is chosen. The
     * combined tab keeps its own copies, so its choices leave the single-loan tabs unchanged.
     */
    private double businessRateDefault = 4.9;
    private double businessRate12 = 4.35;
    private double businessRate36 = 4.75;
    private double businessRate60 = 4.75;
    private double mixBusinessRateDefault = 4.9;
    private double mixBusinessRate12 = 4.35;
    private double mixBusinessRate36 = 4.75;
    private double mixBusinessRate60 = 4.75;
    /**
     * Multipliers applied to the base rate: 1 means no change, 0.9 a 9折 discount, 1.1 a 1.1倍
     * increase.
     */
    private double mixBusinessDiscount = 1;
    private double businessDiscount = 1;
    private double providentRateDefault = 3.25;
    private double providentRate12 = 2.75;
    private double providentRate36 = 2.75;
    private double providentRate60 = 2.75;
    private double mixProvidentRateDefault = 3.25;
    private double mixProvidentRate12 = 2.75;
    private double mixProvidentRate36 = 2.75;
    private double mixProvidentRate60 = 2.75;
    private double mixProvidentDiscount = 1;
    private double providentDiscount = 1;

    /**
     * Terms in months, always a whole number of years from the term pops. 240 matches the default
     * term text.
     */
    private int businessTermMonths = 240;
    private int providentTermMonths = 240;

    /**
     * Preset indexes from the rate pops. The left index points into rateAdjustNames, where 0 is
     * the custom entry. The right index points into the discount options, where 0 is custom and 1
     * means none. Starting at 1 and 1 means row 1 with no discount.
     */
    private int businessRateLeftIndex = 1;
    private int businessRateRightIndex = 1;
    private int providentRateLeftIndex = 1;
    private int providentRateRightIndex = 1;

    private int mixBusinessRateLeftIndex = 1;
    private int mixBusinessRateRightIndex = 1;
    private int mixProvidentRateLeftIndex = 1;
    private int mixProvidentRateRightIndex = 1;
    private int mixProvidentTermMonths = 240;
    private int mixBusinessTermMonths = 240;
    /**
     * Custom flags are cleared by any preset choice in businessChecked, and a custom rate is also
     * cleared when its value is entered as zero.
     */
    private boolean mixProvidentUseCustomRate = false;
    private boolean mixBusinessUseCustomRate = false;
    private boolean providentUseCustomDiscount = false;
    private boolean businessUseCustomDiscount = false;
    private boolean mixProvidentUseCustomDiscount = false;
    private boolean mixBusinessUseCustomDiscount = false;

    /**
     * Holds the last params that passed validation; read by showRepaymentDetail.
     */
    private ObservableField<HouseLoanParams> houseLoanParams = new ObservableField<>();

    @NonNull
    private String formatRateText(String customRatePrefix, String discountStr, double discountRate, double baseRate) {
        // Builds the rate text for a custom discount from the label, the discount digits, "折"
        // unless the discount is 1, and the discounted rate. Example: discount 0.8 on 4.9 gives
        // the label + "8" + "折" + "3.92" + "%".
        return customRatePrefix + discountStr + (discountRate == 1.0 ? "" : "折") + multiplyRounded(discountRate, baseRate) + "%";
    }

    /**
     * 根据选择的利率 折扣 更新view
     *
     * @param checkData
     */
    public void businessChecked(HTRatePopViewModel.RateCheckData checkData) {

        // Handles a preset row and discount choice for any of the four rate parts. A choice always
        // clears that part's custom-rate and custom-discount flags before the display is
        // refreshed. The constructor also calls it with row 1 and no discount to set the initial
        // rates.
        switch (checkData.name) {
            case "businessPop":
                businessRateLeftIndex = checkData.leftSelection;
                businessRateRightIndex = checkData.rightSelection;
                businessUseCustomRate = false;
                businessUseCustomDiscount = false;
                refreshBusinessRate();
                break;
            case "providentPop":
                providentRateLeftIndex = checkData.leftSelection;
                providentRateRightIndex = checkData.rightSelection;
                providentUseCustomRate = false;
                providentUseCustomDiscount = false;
                refreshProvidentRate();
                break;
            case "mixBusinessPop":
                mixBusinessRateLeftIndex = checkData.leftSelection;
                mixBusinessRateRightIndex = checkData.rightSelection;
                mixBusinessUseCustomRate = false;
                mixBusinessUseCustomDiscount = false;
                refreshMixBusinessRate();
                break;
                case "mixProvidentPop":
                mixProvidentRateLeftIndex = checkData.leftSelection;
                mixProvidentRateRightIndex = checkData.rightSelection;
                mixProvidentUseCustomRate = false;
                mixProvidentUseCustomDiscount = false;
                refreshMixProvidentRate();
                break;
            default:
                break;

        }
    }

    //组合贷款商业贷款部分 更新显示利率
    private void refreshMixBusinessRate() {
        // In LPR mode the commercial display comes only from the LPR inputs, so the table lookup
        // and discount are skipped.
        if (rateType.get() == TYPE_LPR) {
            updateLprRate();
            return;
        }
        // Left index 0 is the custom-rate row, which has no table entry. Any other row k reads
        // table entry k−1, and only for the current term's bucket; the other buckets keep their
        // rates.
        if (mixBusinessRateLeftIndex > 0) {
            //不是首行 基数行
            if (mixBusinessTermMonths == 12) {
                mixBusinessRate12 = Double.valueOf(businessRateTableShort[mixBusinessRateLeftIndex - 1]);
            } else if (mixBusinessTermMonths > 12
                    && mixBusinessTermMonths <= 36) {
                mixBusinessRate36 = Double.valueOf(businessRateTableMid[mixBusinessRateLeftIndex - 1]);
            } else if (mixBusinessTermMonths > 36
                    && mixBusinessTermMonths <= 60) {
                mixBusinessRate60 = Double.valueOf(businessRateTableLong[mixBusinessRateLeftIndex - 1]);
            } else {
                mixBusinessRateDefault = Double.valueOf(businessRateTable[mixBusinessRateLeftIndex - 1]);
            }
        }


        String leftText = rateAdjustNames[mixBusinessRateLeftIndex];
        // Right index 1 means no discount, so the discount is reset to 1 before the text is
        // written.
        if (1 == mixBusinessRateRightIndex) {
            mixBusinessDiscount = 1;
            updateRateField(false, mixBusinessTermMonths, mixBusinessInterestRate, rateAdjustNames, mixBusinessRateLeftIndex, mixBusinessDiscount, mixBusinessRate12, mixBusinessRate36, mixBusinessRate60, mixBusinessRateDefault);
        } else if (mixBusinessRateRightIndex > 1) {
            String discountStr = percentDiscountOptions[mixBusinessRateRightIndex];
            // Label parsing: "9.5折" → 9.5 / 10 = 0.95, while "1.3倍" → 1.3. The "折" test reads
            // rateDiscountOptions while the value comes from percentDiscountOptions; both arrays
            // hold the same labels from index 1 on.
            if (rateDiscountOptions[mixBusinessRateRightIndex].contains("折")) {
                mixBusinessDiscount = Double.valueOf(discountStr.replace("折", "")) / 10;
            } else {
                mixBusinessDiscount = Double.valueOf(discountStr.replace("倍", ""));
            }
            if (mixBusinessTermMonths == 12) {
                // Example: row 1 with "9折" on a 240-month term shows the row label + "9折" +
                // "4.41%", since 4.90 × 0.9 = 4.41.
                mixBusinessInterestRate.set(leftText + discountStr + multiplyRounded(mixBusinessDiscount, mixBusinessRate12) + "%");
            } else if (mixBusinessTermMonths > 12
                    && mixBusinessTermMonths <= 36) {
                mixBusinessInterestRate.set(leftText + discountStr + multiplyRounded(mixBusinessDiscount, mixBusinessRate36) + "%");
            } else if (mixBusinessTermMonths > 36
                    && mixBusinessTermMonths <= 60) {
                mixBusinessInterestRate.set(leftText + discountStr + multiplyRounded(mixBusinessDiscount, mixBusinessRate60) + "%");
            } else {
                mixBusinessInterestRate.set(leftText + discountStr + multiplyRounded(mixBusinessDiscount, mixBusinessRateDefault) + "%");
            }
        } else if (mixBusinessRateRightIndex == 0) {
            updateRateField(mixBusinessUseCustomDiscount, mixBusinessTermMonths, mixBusinessInterestRate, rateAdjustNames, mixBusinessRateLeftIndex, mixBusinessDiscount, mixBusinessRate12, mixBusinessRate36, mixBusinessRate60, mixBusinessRateDefault);
        }
    }

    //组合贷款公积金贷款部分  更新显示利率
    private void refreshMixProvidentRate() {
        // Same steps as the combined commercial refresh, but with provident tables and no LPR
        // branch, since LPR applies only to commercial rates.
        if (mixProvidentRateLeftIndex > 0) {
            //不是首行 基数行
            if (mixProvidentTermMonths == 12) {
                mixProvidentRate12 = Double.valueOf(providentRateTableShort[mixProvidentRateLeftIndex - 1]);
            } else if (mixProvidentTermMonths > 12
                    && mixProvidentTermMonths <= 36) {
                mixProvidentRate36 = Double.valueOf(providentRateTableMid[mixProvidentRateLeftIndex - 1]);
            } else if (mixProvidentTermMonths > 36
                    && mixProvidentTermMonths <= 60) {
                mixProvidentRate60 = Double.valueOf(providentRateTableLong[mixProvidentRateLeftIndex - 1]);
            } else {
                mixProvidentRateDefault = Double.valueOf(providentRateTable[mixProvidentRateLeftIndex - 1]);
            }
        }


        String leftText = rateAdjustNames[mixProvidentRateLeftIndex];
        if (1 == mixProvidentRateRightIndex) {
            mixProvidentDiscount = 1;
            updateRateField(false, mixProvidentTermMonths, mixProvidentInterestRate, rateAdjustNames, mixProvidentRateLeftIndex, mixProvidentDiscount, mixProvidentRate12, mixProvidentRate36, mixProvidentRate60, mixProvidentRateDefault);
        } else if (mixProvidentRateRightIndex > 1) {
            String discountStr = percentDiscountOptions[mixProvidentRateRightIndex];
            if (rateDiscountOptions[mixProvidentRateRightIndex].contains("折")) {
                mixProvidentDiscount = Double.valueOf(discountStr.replace("折", "")) / 10;
            } else {
                mixProvidentDiscount = Double.valueOf(discountStr.replace("倍", ""));
            }
            if (mixProvidentTermMonths == 12) {
                mixProvidentInterestRate.set(leftText + discountStr + multiplyRounded(mixProvidentDiscount, mixProvidentRate12) + "%");
            } else if (mixProvidentTermMonths > 12
                    && mixProvidentTermMonths <= 36) {
                mixProvidentInterestRate.set(leftText + discountStr + multiplyRounded(mixProvidentDiscount, mixProvidentRate36) + "%");
            } else if (mixProvidentTermMonths > 36
                    && mixProvidentTermMonths <= 60) {
                mixProvidentInterestRate.set(leftText + discountStr + multiplyRounded(mixProvidentDiscount, mixProvidentRate60) + "%");
            } else {
                mixProvidentInterestRate.set(leftText + discountStr + multiplyRounded(mixProvidentDiscount, mixProvidentRateDefault) + "%");
            }
        } else if (mixProvidentRateRightIndex == 0) {
            updateRateField(mixProvidentUseCustomDiscount, mixProvidentTermMonths, mixProvidentInterestRate, rateAdjustNames, mixProvidentRateLeftIndex, mixProvidentDiscount, mixProvidentRate12, mixProvidentRate36, mixProvidentRate60, mixProvidentRateDefault);
        }
    }

    //商业贷款部分 更新显示利率
    private void refreshBusinessRate() {
        // In LPR mode the commercial text comes only from the LPR inputs.
        if (rateType.get()== TYPE_LPR) {
            updateLprRate();
        } else {
            // Row 0 is the custom-rate row, so no table is read for it.
            if (businessRateLeftIndex > 0) {
                //不是首行 基数行
                if (businessTermMonths == 12) {
                    businessRate12 = Double.valueOf(businessRateTableShort[businessRateLeftIndex - 1]);
                } else if (businessTermMonths > 12
                        && businessTermMonths <= 36) {
                    businessRate36 = Double.valueOf(businessRateTableMid[businessRateLeftIndex - 1]);
                } else if (businessTermMonths > 36
                        && businessTermMonths <= 60) {
                    businessRate60 = Double.valueOf(businessRateTableLong[businessRateLeftIndex - 1]);
                } else {
                    businessRateDefault = Double.valueOf(businessRateTable[businessRateLeftIndex - 1]);
                }
            }
            if (1 == businessRateRightIndex) {
                businessDiscount = 1;
                updateRateField(false, businessTermMonths, businessInterestRate, rateAdjustNames, businessRateLeftIndex, businessDiscount, businessRate12, businessRate36, businessRate60, businessRateDefault);
            } else if (businessRateRightIndex > 1) {
                // For example, "8.5折" gives a discount of 0.85, and "1.05倍" gives 1.05.
                if (rateDiscountOptions[businessRateRightIndex].contains("折")) {
                    businessDiscount = Double.valueOf(percentDiscountOptions[businessRateRightIndex].replace("折", "")) / 10;
                } else {
                    businessDiscount = Double.valueOf(percentDiscountOptions[businessRateRightIndex].replace("倍", ""));
                }
                if (businessTermMonths == 12) {
                    businessInterestRate.set(rateAdjustNames[businessRateLeftIndex] + percentDiscountOptions[businessRateRightIndex] + multiplyRounded(businessDiscount, businessRate12) + "%");
                } else if (businessTermMonths > 12
                        && businessTermMonths <= 36) {
                    businessInterestRate.set(rateAdjustNames[businessRateLeftIndex] + percentDiscountOptions[businessRateRightIndex] + multiplyRounded(businessDiscount, businessRate36) + "%");
                } else if (businessTermMonths > 36
                        && businessTermMonths <= 60) {
                    businessInterestRate.set(rateAdjustNames[businessRateLeftIndex] + percentDiscountOptions[businessRateRightIndex] + multiplyRounded(businessDiscount, businessRate60) + "%");
                } else {
                    businessInterestRate.set(rateAdjustNames[businessRateLeftIndex] + percentDiscountOptions[businessRateRightIndex] + multiplyRounded(businessDiscount, businessRateDefault) + "%");
                }
            } else if (businessRateRightIndex == 0) {
                updateRateField(businessUseCustomDiscount, businessTermMonths, businessInterestRate, rateAdjustNames, businessRateLeftIndex, businessDiscount, businessRate12, businessRate36, businessRate60, businessRateDefault);
            }
        }
    }

    /**
     * One display writer for all four parts; its parameters shadow the commercial fields with the
     * same names. With a custom discount the label gains "无折扣" for a discount of 1. Otherwise it
     * gains the discount times 10 with ".0" removed plus "折", e.g. 0.8 → "8折". The rate is the
     * bucket's base rate times the discount, rounded to cents.
     */
    private void updateRateField(boolean useCustomDiscount, int businessTermMonths, ObservableField<String> businessInterestRate, String[] rateAdjustNames, int businessRateLeftIndex, double businessDiscount, double businessRate12, double businessRate36, double businessRate60, double businessRateDefault) {
        String rateAdjustName = rateAdjustNames[businessRateLeftIndex];
        if (useCustomDiscount) {
            if (businessDiscount == 1) {
                rateAdjustName = rateAdjustName + "无折扣";
            } else {
                rateAdjustName = rateAdjustName + String.valueOf(businessDiscount * 10).replace(".0", "") + "折";
            }
        }
        if (businessTermMonths == 12) {
            businessInterestRate.set(rateAdjustName + multiplyRounded(businessDiscount, businessRate12) + "%");
        } else if (businessTermMonths > 12
                && businessTermMonths <= 36) {
            businessInterestRate.set(rateAdjustName + multiplyRounded(businessDiscount, businessRate36) + "%");
        } else if (businessTermMonths > 36
                && businessTermMonths <= 60) {
            businessInterestRate.set(rateAdjustName + multiplyRounded(businessDiscount, businessRate60) + "%");
        } else {
            businessInterestRate.set(rateAdjustName + multiplyRounded(businessDiscount, businessRateDefault) + "%");
        }
    }

    //公积金部分 更新显示利率
    private void refreshProvidentRate() {
        // Provident refresh: it has no LPR branch, and otherwise follows the same row and discount
        // steps as the commercial refresh.
        if (providentRateLeftIndex > 0) {
            //不是首行 基数行
            if (providentTermMonths == 12) {
                providentRate12 = Double.valueOf(providentRateTableShort[providentRateLeftIndex - 1]);
            } else if (providentTermMonths > 12
                    && providentTermMonths <= 36) {
                providentRate36 = Double.valueOf(providentRateTableMid[providentRateLeftIndex - 1]);
            } else if (providentTermMonths > 36
                    && providentTermMonths <= 60) {
                providentRate60 = Double.valueOf(providentRateTableLong[providentRateLeftIndex - 1]);
            } else {
                providentRateDefault = Double.valueOf(providentRateTable[providentRateLeftIndex - 1]);
            }
        }

        // The preset label of the chosen row prefixes the displayed rate.
        String leftText = rateAdjustNames[providentRateLeftIndex];
        if (1 == providentRateRightIndex) {
            providentDiscount = 1;
            updateRateField(false, providentTermMonths, providentInterestRate, rateAdjustNames, providentRateLeftIndex, providentDiscount, providentRate12, providentRate36, providentRate60, providentRateDefault);
        } else if (providentRateRightIndex > 1) {
            if (rateDiscountOptions[providentRateRightIndex].contains("折")) {
                providentDiscount = Double.valueOf(percentDiscountOptions[providentRateRightIndex].replace("折", "")) / 10;
            } else {
                providentDiscount = Double.valueOf(percentDiscountOptions[providentRateRightIndex].replace("倍", ""));
            }
            if (providentTermMonths == 12) {
                providentInterestRate.set(leftText + percentDiscountOptions[providentRateRightIndex] + multiplyRounded(providentDiscount, providentRate12) + "%");
            } else if (providentTermMonths > 12
                    && providentTermMonths <= 36) {
                providentInterestRate.set(leftText + percentDiscountOptions[providentRateRightIndex] + multiplyRounded(providentDiscount, providentRate36) + "%");
            } else if (providentTermMonths > 36
                    && providentTermMonths <= 60) {
                providentInterestRate.set(leftText + percentDiscountOptions[providentRateRightIndex] + multiplyRounded(providentDiscount, providentRate60) + "%");
            } else {
                providentInterestRate.set(leftText + percentDiscountOptions[providentRateRightIndex] + multiplyRounded(providentDiscount, providentRateDefault) + "%");
            }
        } else if (providentRateRightIndex == 0) {
            // Right index 0 keeps the custom provident discount already stored.
            updateRateField(providentUseCustomDiscount, providentTermMonths, providentInterestRate, rateAdjustNames, providentRateLeftIndex, providentDiscount, providentRate12, providentRate36, providentRate60, providentRateDefault);
        }
    }

    public void showCustomBusiness(HTRatePopViewModel.CustomPopData customPopData) {

        // Called when a rate pop's custom entry is chosen. TYPE_RATE opens the custom annual-rate
        // input and TYPE_PERCENT the custom discount input, for the named part. Both combined
        // parts share one input pop of each kind.
        switch (customPopData.type) {
            case HTRatePopViewModel.CustomPopData.TYPE_RATE:

                switch (customPopData.name) {
                    case "businessPop":
                        showBusinessRateCustom();
                        break;
                    case "providentPop":
                        showProvidentRateCustom();
                        break;
                    case "mixBusinessPop":
                    case "mixProvidentPop":
                        //自定义利率
                        showMixRateCustom(customPopData.name);
                        break;
                    default:
                        break;
                }
                break;
            case HTRatePopViewModel.CustomPopData.TYPE_PERCENT:

                switch (customPopData.name) {
                    case "businessPop":
                        showBusinessPercentCustom();
                        break;
                    case "providentPop":
                        showProvidentPercentCustom();
                        break;
                    case "mixBusinessPop":
                    case "mixProvidentPop":
                        //自定义折扣
                        showMixPercentCustom(customPopData.name);
                        break;
                    default:
                        break;

                }

                break;
            default:
                break;
        }

    }
    /**
     * Creates the date pop once. The callback stores the date as "year-month" text and parses year
     * and month into ints, so both strings must be numeric.
     */
    public void selectTimeFirst() {
        if (null == timeFirstPop) {
            timeFirstPop = new BottomDataPop(getContext(), null, new BottomDataPop.PopDataCallBack() {
                @Override
                public void isSelectOver(int requestCode, String selectYear, int yearIndex, String selectMonth) {
                    houseTimeFirst.set(selectYear + "-" + selectMonth);
                    startYear = Integer.valueOf(selectYear);
                    startMonth = Integer.valueOf(selectMonth);
                }
            }, null);
        }
        // The date pop is shown centred, unlike the bottom list pops.
        timeFirstPop.showAtLocation(getBinding().getRoot(), Gravity.CENTER, 0, 0);
    }
    /**
     * 公积金贷款 显示自定义利率
     */
    private void showProvidentRateCustom() {
        // INPUT_METHOD_NEEDED lets the popup's input field raise the keyboard, and ADJUST_RESIZE
        // resizes the window for it. Both are set once, at creation.
        if (providentRateCustomPop == null) {
            HTRateCustomPopViewModel viewModel = new HTRateCustomPopViewModel(getContext(), "providentPop");
            providentRateCustomPop = new HTRateCustomBottomPop((Activity) getContext(), viewModel);
            providentRateCustomPop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            providentRateCustomPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        }
        if (!providentRateCustomPop.isShowing()) {
            providentRateCustomPop.showAtLocation(getBinding().getRoot(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * 商业贷款 显示自定义利率
     */
    private void showBusinessRateCustom() {
        // Created once with the commercial name, so entered values come back to customBusinessRate
        // as "businessPop".
        if (businessRateCustomPop == null) {
            HTRateCustomPopViewModel viewModel = new HTRateCustomPopViewModel(getContext(), "businessPop");
            businessRateCustomPop = new HTRateCustomBottomPop((Activity) getContext(), viewModel);
            businessRateCustomPop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            businessRateCustomPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        }
        if (!businessRateCustomPop.isShowing()) {
            businessRateCustomPop.showAtLocation(getBinding().getRoot(), Gravity.CENTER, 0, 0);
        }
    }

    private void showBusinessPercentCustom() {
        // The custom discount input reports back through the CustomPercentRate overload of
        // customBusinessRate.
        if (businessPercentCustomPop == null) {
            HTRatePercentCustomPopViewModel viewModel = new HTRatePercentCustomPopViewModel(getContext(), "businessPop");
            businessPercentCustomPop = new HTPercentCustomBottomPop((Activity) getContext(), viewModel);
            businessPercentCustomPop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            businessPercentCustomPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        }
        if (!businessPercentCustomPop.isShowing()) {
            businessPercentCustomPop.showAtLocation(getBinding().getRoot(), Gravity.CENTER, 0, 0);
        }
    }

    private void showProvidentPercentCustom() {
        if (providentPercentCustomPop == null) {
            HTRatePercentCustomPopViewModel viewModel = new HTRatePercentCustomPopViewModel(getContext(), "providentPop");
            providentPercentCustomPop = new HTPercentCustomBottomPop((Activity) getContext(), viewModel);
            providentPercentCustomPop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            providentPercentCustomPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        }
        if (!providentPercentCustomPop.isShowing()) {
            providentPercentCustomPop.showAtLocation(getBinding().getRoot(), Gravity.CENTER, 0, 0);
        }
    }
    /**
     * The view model is built with the first caller's name, and the name is reset on every show so
     * the entered value reaches the right combined part.
     */
    private void showMixRateCustom(String name) {
        if (mixRateCustomPop == null) {
            HTRateCustomPopViewModel viewModel = new HTRateCustomPopViewModel(getContext(), name);
            mixRateCustomPop = new HTRateCustomBottomPop((Activity) getContext(), viewModel);
            mixRateCustomPop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            mixRateCustomPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        }
        if (!mixRateCustomPop.isShowing()) {
            mixRateCustomPop.getViewModel().setPopName(name);
            mixRateCustomPop.showAtLocation(getBinding().getRoot(), Gravity.CENTER, 0, 0);
        }
    }
    private HTRateCustomBottomPop mixRateCustomPop;
    private HTPercentCustomBottomPop mixPercentCustomPop;
    /**
     * Shared by both combined parts; the name is set on every show, as for the custom rate pop.
     */
    private void showMixPercentCustom(String name) {
        if (mixPercentCustomPop == null) {
            HTRatePercentCustomPopViewModel viewModel = new HTRatePercentCustomPopViewModel(getContext(), name);
            mixPercentCustomPop = new HTPercentCustomBottomPop((Activity) getContext(), viewModel);
            mixPercentCustomPop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            mixPercentCustomPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        }
        if (!mixPercentCustomPop.isShowing()) {
            mixPercentCustomPop.getViewModel().setPopName(name);
            mixPercentCustomPop.showAtLocation(getBinding().getRoot(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * 自定义年利率
     *
     * @param customRate
     */
    public void customBusinessRate(HTRateCustomPopViewModel.CustomRate customRate) {
        // Applies a custom annual rate, in percent, to the named part. A non-zero value is stored,
        // switches the custom flag on and is shown as entered, e.g. 5.2 → "5.2%". Zero switches
        // the flag back off and restores the preset display. The flag, not the text, decides what
        // calculateResult uses.
        double rate = customRate.customRate;
        switch (customRate.name) {
            case "businessPop":
                businessUseCustomRate = true;
                if (rate != 0) {
                    businessCustomRate = rate;
                    businessInterestRate.set(rate + "%");
                } else {
                    businessUseCustomRate = false;
                    refreshBusinessRate();
                }
                break;
            case "providentPop":
                providentUseCustomRate = true;
                if (rate != 0) {
                    providentCustomRate = rate;
                    providentInterestRate.set(rate + "%");
                } else {
                    providentUseCustomRate = false;
                    refreshProvidentRate();
                }
                break;
            case "mixBusinessPop":
                mixBusinessUseCustomRate = true;
                if (rate != 0) {
                    mixBusinessCustomRate = rate;
                    mixBusinessInterestRate.set(rate + "%");
                } else {
                    mixBusinessUseCustomRate = false;
                    refreshMixBusinessRate();
                }
                break;
            case "mixProvidentPop":
                mixProvidentUseCustomRate = true;
                if (rate != 0) {
                    mixProvidentCustomRate = rate;
                    mixProvidentInterestRate.set(rate + "%");
                } else {
                    mixProvidentUseCustomRate = false;
                    refreshMixProvidentRate();
                }
                break;
            default:
                break;

        }
    }
    //根据利率输入框内容，更新显示利率输入
    private void updateLprRate() {
        // Acts only in LPR mode. The rate is LPR + points/100, with empty inputs counting as 0:
        // LPR 4.65 with 20 points gives 4.85 and the text "4.85%". On the commercial tab the text
        // goes to businessInterestRate; on every other tab it goes to mixBusinessInterestRate.
        if(rateType.get()!=TYPE_LPR) return;
        String lprRateStr = TextUtils.isEmpty(lprInterestRate.get()) ? "0.00" : lprInterestRate.get();
        String lprRateAddPointStr = TextUtils.isEmpty(lprInterestRateAddPoints.get()) ? "0.00" : lprInterestRateAddPoints.get();

        double showRate =  Double.parseDouble(lprRateStr)+(Double.parseDouble(lprRateAddPointStr)/100);
        if(type.get() == TYPE_BUSINESS){
            businessInterestRate.set(new DecimalFormat("0.00").format(showRate)+"%");
        }else {
            mixBusinessInterestRate.set(new DecimalFormat("0.00").format(showRate)+"%");
        }
    }
    /**
     * 自定义折扣
     *
     * @param customRate
     */
    public void customBusinessRate(HTRatePercentCustomPopViewModel.CustomPercentRate customRate) {
        // Applies a custom discount entered as a percent of the base rate: 85 means 0.85 and shows
        // "8.5" followed by "折", and 100 means no discount. The custom-discount flag is set first
        // for the named part. The preset label of that part's current row becomes the text prefix.
        String rateAdjustName = "";
        switch (customRate.name) {
            case "businessPop":
                businessUseCustomDiscount = true;
                rateAdjustName = rateAdjustNames[businessRateLeftIndex];
                break;
            case "providentPop":
                providentUseCustomDiscount = true;
                rateAdjustName = rateAdjustNames[providentRateLeftIndex];
                break;
            case "mixBusinessPop":
                mixBusinessUseCustomDiscount = true;
                rateAdjustName = rateAdjustNames[mixBusinessRateLeftIndex];
                break;
            case "mixProvidentPop":
                mixProvidentUseCustomDiscount = true;
                rateAdjustName = rateAdjustNames[mixProvidentRateLeftIndex];
                break;
            default:
                break;
        }

        String discountStr;
        // Example: 80 → discount 0.8.
        double discountRate = customRate.customRate / 100;
        if (discountRate == 1) {
            discountStr = "无折扣";
        } else {
            // Text form: 80 / 10 = 8.0 → "8", and 85 / 10 → "8.5".
            discountStr = String.valueOf(customRate.customRate / 10).replace(".0", "");
        }

        switch (customRate.name) {
            case "businessPop":
                // A zero discount (or the LPR mode) redraws from the stored preset indices and keeps
                // the previous discount value. The custom-discount flag set above stays true.
                if (customRate.customRate != 0 && rateType.get() != TYPE_LPR) {
                    // The stored discount is also what the calculation multiplies into the bucket
                    // rate outside LPR mode.
                    businessDiscount = discountRate;
                    updateCustomRateField(businessInterestRate, businessTermMonths, rateAdjustName, discountRate, discountStr, businessRate12, businessRate36, businessRate60, businessRateDefault);
                } else {
                    refreshBusinessRate();
                }
                break;
            case "providentPop":
                // Provident parts have no LPR check. A non-zero discount is always applied, and
                // zero restores the preset display.
                if (customRate.customRate != 0) {
                    providentDiscount = discountRate;
                    updateCustomRateField(providentInterestRate, providentTermMonths, rateAdjustName, discountRate, discountStr, providentRate12, providentRate36, providentRate60, providentRateDefault);
                } else {
                    refreshProvidentRate();
                }
                break;
            case "mixBusinessPop":
                // Same rule as the single commercial part: LPR mode or a zero value redraws from
                // the presets.
                if (customRate.customRate != 0 && rateType.get() != TYPE_LPR) {
                    mixBusinessDiscount = discountRate;
                    updateCustomRateField(mixBusinessInterestRate, mixBusinessTermMonths, rateAdjustName, discountRate, discountStr, mixBusinessRate12, mixBusinessRate36, mixBusinessRate60, mixBusinessRateDefault);
                } else {
                    refreshMixBusinessRate();
                }
                break;
            case "mixProvidentPop":
                if (customRate.customRate != 0) {
                    mixProvidentDiscount = discountRate;
                    updateCustomRateField(mixProvidentInterestRate, mixProvidentTermMonths, rateAdjustName, discountRate, discountStr, mixProvidentRate12, mixProvidentRate36, mixProvidentRate60, mixProvidentRateDefault);
                } else {
                    refreshMixProvidentRate();
                }
                break;

            default:
                break;
        }
    }
    /**
     * Picks the base rate for the term's bucket and writes the custom-discount text through
     * formatRateText. The parameters shadow the commercial fields, and all four parts use this
     * method.
     */
    private void updateCustomRateField(ObservableField<String> businessInterestRate, int businessTermMonths, String rateAdjustName, double discountRate, String discountStr, double businessRate12, double businessRate36, double businessRate60, double businessRateDefault) {
        if (businessTermMonths == 12) {
            businessInterestRate.set(formatRateText(rateAdjustName, discountStr, discountRate, businessRate12));
        } else if (businessTermMonths > 12
                && businessTermMonths <= 36) {
            businessInterestRate.set(formatRateText(rateAdjustName, discountStr, discountRate, businessRate36));
        } else if (businessTermMonths > 36
                && businessTermMonths <= 60) {
            businessInterestRate.set(formatRateText(rateAdjustName, discountStr, discountRate, businessRate60));
        } else {
            businessInterestRate.set(formatRateText(rateAdjustName, discountStr, discountRate, businessRateDefault));
        }
    }

    /**
     * 乘法运算 2位小数
     */
    private String multiplyRounded(double d, double d2) {
        // Rounds the product half up to cents with Math.round, then formats with the truncating
        // formatter. Example: 4.9 × 0.9 → 441 / 100 → "4.41".
        return decimalFormat.format(Math.round(d2 * d * 100) / 100D);
    }
}
