package com.jalvira.housetoolmodule.viewmodel.houseprepayviewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jalvira.anbcm.netproxy.HttpRequest;
import com.jalvira.anbdata.data.local.SpDataManager;
import com.jalvira.anbdata.data.net.subscriber.BaseSubscriber;
import com.jalvira.anbdata.utils.LogUtils;
import com.jalvira.anbui.uitils.AnbuiKeyBoardUtils;
import com.jalvira.anbui.viewmodel.BaseFragmentViewModel;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.bean.PerpayHouseBean;
import com.jalvira.housetoolmodule.data.HouseperPayResultDate;
import com.jalvira.housetoolmodule.databinding.HtHousePrepayFragmentBinding;
import com.jalvira.housetoolmodule.utils.HouseToolNetConfig;
import com.jalvira.housetoolmodule.utils.Utility;
import com.jalvira.housetoolmodule.view.activity.HTHousePerpayShowRateActivity;
import com.jalvira.housetoolmodule.view.activity.HTHousePrepayResultActivity;
import com.jalvira.housetoolmodule.view.popup.HTPercentCustomBottomPop;
import com.jalvira.housetoolmodule.view.popup.HTRateBottomPop;
import com.jalvira.housetoolmodule.view.popup.HTRateCustomBottomPop;
import com.jalvira.housetoolmodule.view.widget.BottomDataPop;
import com.jalvira.housetoolmodule.view.widget.BottomPop;
import com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRateCustomPopViewModel;
import com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRatePercentCustomPopViewModel;
import com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRatePopViewModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * interestRate and rateValue are static, so every instance and the static setCheckedBox adapter
 * read and reset the same rate label; the per-loan-type labels businessInterestRate and
 * providentInterestRate are instance fields that get copied into it.
 */
public class HTHousePrepayViewModel extends BaseFragmentViewModel<HtHousePrepayFragmentBinding> {
    //是否一次性还贷，默认是true
    public ObservableField<Boolean> isOnceRepay=new ObservableField<>();
    //是否是商贷，默认是true
    public ObservableField<Boolean> isLoanChecked=new ObservableField<>();
    //是否是本息，默认是true
    public ObservableField<Boolean> isAnjieChecked=new ObservableField<>();
    //提前还贷方式
    public ObservableField<String> mHouseRepayStyle=new ObservableField<>();
    //贷款金额
    public ObservableField<String> mMoney=new ObservableField<>();
    //提前还款金额
    public ObservableField<String> mPreMoney=new ObservableField<>();
    //选择还款期数
    public ObservableField<String> mHouseStage=new ObservableField<>();
    //首次还款时间
    public ObservableField<String> mHousTimeFirst=new ObservableField<>();
    //提前还款时间
    public ObservableField<String> mHousTimePerpay=new ObservableField<>();
    // 计算时使用的贷款利率
    public static String rateValue;
    // 贷款利率
    public static ObservableField<String> interestRate = new ObservableField<>();

    /**
     * 贷款期限(12,24,...360)，单位(月)
     */
    private int termMonths;
    //还贷方式
    private int repayMethod = 0;
    /**
     * Filled in the constructor with the fragment's context before any popup is built; being
     * observable, layout bindings can read it.
     */
    public ObservableField<Context> mContext=new ObservableField<>();
    // 首次还款时间弹窗
    private BottomDataPop firstRepayTimePop;
    // 希望还款时间弹窗
    private BottomDataPop expectRepayTimePop;
    // 首次还款时间
    private int firstRepayYear, firstRepayMonth;
    // 希望还款时间
    private int expectRepayYear, expectRepayMonth;
    // 还款方式
    private ArrayList<String> repayStyleList=new ArrayList<>();
    // 还款期数
    private ArrayList<String> stageList=new ArrayList<>();
    /**
     * Wheel labels for the term popup; index i pairs with termMonthsTable[i], and index 19 (240
     * months) is the default used by initDefaults, initLists and selectStage.
     */
    private static final String[] termLabels = new String[]{
            "1年(12期)",
            "2年(24期)",
            "3年(36期)",
            "4年(48期)",
            "5年(60期)",
            "6年(72期)",
            "7年(84期)",
            "8年(96期)",
            "9年(108期)",
            "10年(120期)",
            "11年(132期)",
            "12年(144期)",
            "13年(156期)",
            "14年(168期)",
            "15年(180期)",
            "16年(192期)",
            "17年(204期)",
            "18年(216期)",
            "19年(228期)",
            "20年(240期)",
            "21年(252期)",
            "22年(264期)",
            "23年(276期)",
            "24年(288期)",
            "25年(300期)",
            "26年(312期)",
            "27年(324期)",
            "28年(336期)",
            "29年(348期)",
            "30年(360期)"};

    /**
     * Term lengths in months, 12 times (index + 1), so every value is a multiple of 12 and the
     * rate buckets in setRateField only ever see 12, 24 to 36, 48 to 60, and 72 or more.
     */
    private static final int[] termMonthsTable = new int[]{12,24,36,48,60,72,84,96, 108, 120,132,144,156,168,180,192,204,216,228,240,252,264,276,288,300,312,324,336,348,360};
    /**
     * Order matters: RepayStyleCallBack maps index 0 to a full payoff, 1 to repayMethod 1 (smaller
     * payment, same term) and 2 to repayMethod 2 (same payment, shorter term).
     */
    private static final String[] repayStyleLabels = new String[]{"一次还清贷款","还部分，月供变少，时间不变","还部分，月供不变，时间缩短"};
    /**
     * Left-column choices of the rate popup; index 0 is the custom-rate entry and indices 1 to 6
     * select row index - 1 of each six-entry rate table, so the default index 1 reads row 0.
     */
    private static final String[] rateLabels = new String[]{"自定义利率设置","15-10-24利率", "15-08-26利率", "15-06-28利率", "15-05-11利率", "15-03-01利率", "14-11-22利率"};
    /**
     * Only consulted for whether an entry contains 折; it and discountOptions both have 13 entries
     * and differ only at index 0, so the test agrees with the discountOptions entry that the
     * update methods then parse.
     */
    private static final String[] rateOptions = new String[]{"请输入自定义利率","无折扣" ,"1.3倍","1.2倍","1.1倍","1.05倍", "9.5折", "9折", "8.8折", "8.5折", "8折", "7.5折", "7折"};
    /**
     * Right-column choices: index 0 is the custom percentage and 1 means no discount. From index 2
     * on, an entry ending in 折 is parsed as tenths (9.5折 gives 0.95) and one ending in 倍 as a
     * multiplier (1.3倍 gives 1.3); the entry text is also copied into preset labels.
     */
    private static final String[] discountOptions = new String[]{"请输入自定义折扣", "无折扣","1.3倍","1.2倍","1.1倍","1.05倍", "9.5折", "9折", "8.8折", "8.5折", "8折", "7.5折", "7折"};
    private static final String[] discountLabels = new String[]{"无折扣","9.5折", "9折", "8.8折", "8.5折", "8.3折", "8.2折", "8折", "7折", "1.3倍","1.2倍","1.1倍","1.04倍"};
    /**
     * Commercial rates in percent for a 12-month term, one entry per rate in rateLabels[1..6];
     * rateTable36, rateTable60 and rateTableLong cover 13 to 36, 37 to 60 and longer terms the
     * same way.
     */
    private static final String[] rateTable12 = new String[]{"4.35","4.6","4.85","5.00","5.35","5.6"};
    private static final String[] rateTable36 = new String[]{"4.75","5.00","5.25","5.50","5.75","6.00"};
    /**
     * Double.valueOf trims surrounding whitespace, so entries such as " 5.25" parse normally.
     */
    private static final String[] rateTable60 = new String[]{"4.75","5.00"," 5.25","5.50","5.75","6.00"};
    private static final String[] rateTableLong = new String[]{"4.90","5.15","5.40","5.65","5.9","6.15"};
    /**
     * Provident-fund counterparts of the commercial tables, indexed the same way, by
     * providentRateIndex - 1, and picked by the same term buckets.
     */
    private static final String[] providentRateTableLong = new String[]{"3.25","3.25"," 3.5","3.75","4.0","4.25"};
    private static final String[] providentRateTableSpare = new String[]{"2.75","2.75"," 3.00","3.25","3.50","3.75"};
    private static final String[] providentRateTable12 = new String[]{"2.75", "2.75", " 3.00", "3.25", "3.50","3.75"};
    private static final String[] providentRateTable36 = new String[]{"2.75","2.75"," 3.00","3.25","3.50","3.75"};
    private static final String[] providentRateTable60 = new String[]{"2.75","2.75"," 3.00","3.25","3.50","3.75"};
    //当前商贷选择
    public ArrayList<String> businessRateValue = new ArrayList<>();
    //公积金选择
    public ArrayList<String> gongjijinRateValue = new ArrayList<>();
    //商贷选择key
    public ArrayList<String> businessRateKey = new ArrayList<>();
    //公积金选择key
    public ArrayList<String> gongjijinRateKey = new ArrayList<>();
    /**
     * Set only by a successful rate request; until then showEveryYearRate falls back to the copy
     * cached under houseRate, or to "{}".
     */
    private String rateJson;
    //还款期数
    private BottomPop stagePop;
    //还款方式
    private BottomPop repayStylePop;
    /**
     * Commercial rate label; it starts as the bare rateLabels[1] text and is rebuilt by
     * updateBusinessRate or the custom handlers, then copied into interestRate.
     */
    public ObservableField<String> businessInterestRate = new ObservableField<>(rateLabels[1]);
    /**
     * Left and right popup selections for the commercial rate: rate index 0 means a typed rate;
     * discount index 0 means a typed percentage, 1 no discount, and above 1 a preset from
     * discountOptions.
     */
    private int businessRateIndex = 1;
    private int businessDiscountIndex = 1;
    /**
     * Same meaning as the commercial indices, for the provident-fund rate.
     */
    private int providentRateIndex = 1;
    private int providentDiscountIndex = 1;
    /**
     * True while the commercial label is a typed rate of the form "<rate>%"; toCalculate then
     * parses the label by dropping its last character, and refreshRateLabel leaves it alone when
     * the term changes.
     */
    private boolean businessCustomRateSet;
    private boolean providentCustomRateSet = false;
    public ObservableField<String> providentInterestRate = new ObservableField<>(rateLabels[1]);
    /**
     * Term used for the commercial rate bucket; StageSelCallBack keeps it equal to termMonths, and
     * the default 240 selects the long-term bucket.
     */
    private int businessTermMonths = 240;
    /**
     * Last base rate read for each term bucket; updateBusinessRate refreshes only the bucket
     * matching businessTermMonths, and setRateField and setRateLabel read the bucket for the
     * current term.
     */
    private double businessRate12 = 4.35, businessRate36 = 4.75, businessRate60 = 4.75, businessRateLong = 4.9;
    private double businessCustomRate;
    /**
     * Discount factor applied to the base rate: 1 for none, 0.9 for 9折, 1.3 for 1.3倍, or a typed
     * percentage divided by 100.
     */
    private double businessDiscount = 1;
    /**
     * At least one integer digit and exactly two decimals, so 4.9 prints as "4.90".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#0.00");
    /**
     * Set when the discount came from a typed percentage; setRateLabel then writes the factor into
     * the label itself instead of taking the text from discountOptions.
     */
    private boolean businessPercentDiscountSet = false;
    private int providentTermMonths = 240;
    private double providentRateLong = 3.25, providentRate12 = 2.75, providentRate36 = 2.75, providentRate60 = 2.75;
    private double providentCustomRate;
    private double providentDiscount = 1;
    private boolean providentPercentDiscountSet = false;
    /**
     * Written only by calcEqualInstalmentShortenTerm, which resets it to 0 on each call and then
     * stores the balance left after the prepayment.
     */
    private double remainingPrincipal;
    /**
     * Result of the last calculation; isResultInvalid inspects it and toCalculate sends it to the
     * result screen under the intentResult extra.
     */
    private HouseperPayResultDate payResult;
    private HTRateBottomPop businessRatePop, providentRatePop;
    /**
     * Created on first use by the show methods and then reused.
     */
    private HTPercentCustomBottomPop businessPercentPop, providentPercentPop;
    private HTRateCustomBottomPop businessRateCustomPop, providentRateCustomPop;

    /**
     * Order matters: mContext is set first, initDefaults then builds both rate popups by casting
     * getContext() to Activity, and fetchHouseRate starts a request that completes later through
     * its subscriber.
     */
    public HTHousePrepayViewModel(Fragment fragment) {
        super(fragment);
        mContext.set(getContext());
        initDefaults();
        fetchHouseRate();
    }

    /**
     * Fetches current loan rates. On success the bean is serialised back to JSON with Gson, kept
     * in rateJson and written to the preference key houseRate; the error callbacks only delegate
     * to BaseSubscriber, so a failure leaves both untouched.
     */
    private void fetchHouseRate() {
        BaseSubscriber<PerpayHouseBean> subscriber = new BaseSubscriber<PerpayHouseBean>(getContext()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }

            @Override
            public void onNext(PerpayHouseBean perpayHouseBean) {
                super.onNext(perpayHouseBean);
                Gson gson = new Gson();
                rateJson = gson.toJson(perpayHouseBean);
                SpDataManager.getInstance().put("houseRate",rateJson);
            }

            @Override
            public void onServerError(int errorCode, String errorMsg) {
                super.onServerError(errorCode, errorMsg);
            }
        };
        // Domain, path and method name all come from HouseToolNetConfig, and the request is sent
        // as a POST with the subscriber above receiving the outcome.
        new HttpRequest.Builder().domain( HouseToolNetConfig.getInstance().getHttpDomain())
                .path(HouseToolNetConfig.getInstance().getHouseToolPath())
                .method(HouseToolNetConfig.getInstance().getQueryLoanRate())
                .executePost(subscriber);
    }

    /**
     * Fills the wheel lists and sets termMonths to 240 once the binding exists; addAll appends, so
     * this is expected to run once per instance.
     */
    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        initLists();
    }

    /**
     * Static binding adapter for the two style checkboxes; with requireAll both attributes must be
     * bound for it to apply. For the loan-type box it swaps the icon, puts the shared interestRate
     * back to the matching prompt and clears rateValue, which forces a new rate choice; the
     * instalment-type box only swaps its icon.
     */
    @BindingAdapter(value = {"controlCheckedBox", "contxt"}, requireAll = true)
    public static void setCheckedBox(CheckBox checkBox, boolean isChecked, Context context) {
        if (checkBox.getId() == R.id.cb_loanstyle) {
            Drawable leftDrawable = context.getResources().getDrawable(R.drawable.ht_business_loan);
            Drawable rightDrawable = context.getResources().getDrawable(R.drawable.ht_fund_loan);
            checkBox.setCompoundDrawablesWithIntrinsicBounds(isChecked ? leftDrawable : rightDrawable, null, null, null);
            interestRate.set(isChecked?"请选择商贷利率":"请选择公积金利率");
            rateValue="";
        } else if (checkBox.getId() == R.id.cb_anjiestyle) {
            Drawable leftDrawable = context.getResources().getDrawable(R.drawable.ht_ck_benxi);
            Drawable rightDrawable = context.getResources().getDrawable(R.drawable.ht_ck_benjin);
            checkBox.setCompoundDrawablesWithIntrinsicBounds(isChecked ? leftDrawable : rightDrawable, null, null, null);
        }

    }



    /**
     * Starts in business-loan, equal-instalment, full-payoff mode with the 240-month label; both
     * dates are the current year and month, so the gap checked by toCalculate starts at 0. The
     * month is joined without zero padding.
     */
    private void initDefaults() {
        isLoanChecked.set(true);
        isAnjieChecked.set(true);
        isOnceRepay.set(true);
        interestRate.set("请选择商贷利率");
        mHouseRepayStyle.set("一次还清贷款");
        mMoney.set("");
        mHouseStage.set(termLabels[19]);
        firstRepayYear = Utility.getCurrentYear();
        firstRepayMonth = Utility.getCurrentMonth();
        expectRepayYear = Utility.getCurrentYear();
        expectRepayMonth = Utility.getCurrentMonth();
        mHousTimeFirst.set(Utility.getCurrentYear()+"-"+Utility.getCurrentMonth());
        mHousTimePerpay.set(Utility.getCurrentYear()+"-"+Utility.getCurrentMonth());
        initBusinessPop();
        initProvidentPop();
    }

    private void initLists() {
        repayStyleList.addAll(Arrays.asList(repayStyleLabels));

        stageList.addAll(Arrays.asList(termLabels));
        // Kept in step with mHouseStage and the stage wheel default, which both use index 19.
        termMonths = termMonthsTable[19];
        discountList.addAll(Arrays.asList(discountLabels));

    }


    private ArrayList<String> discountList = new ArrayList<>();
    /**
     * Opens the yearly-rate screen with the rate JSON under housePerPayRate, preferring this
     * session's response over the cached preference value.
     */
    public void showEveryYearRate(View v){
        Intent intent=new Intent(getContext(),HTHousePerpayShowRateActivity.class);
        intent.putExtra("housePerPayRate",rateJson!=null?rateJson:(String) SpDataManager.getInstance().get("houseRate","{}"));
        getContext().startActivity(intent);
    }

    /**
     * Main calculation entry. It reads the rate from the label, validates amount, rate and dates,
     * and works out how many instalments are paid and the original last month. It then picks one
     * of six calculators by isAnjieChecked, isOnceRepay and repayMethod, adds display dates to the
     * result and opens the result screen. Every validation failure shows a toast and returns
     * without navigating.
     */
    public void toCalculate(View v) {


        // The label is copied into the static rateValue so the parsing and the later validation
        // read the same text.
        rateValue=interestRate.get();
        // Either prompt means no rate has been chosen since the last loan-type switch.
        if("请选择商贷利率".equals(rateValue)||"请选择公积金利率".equals(rateValue)){
            Toast.makeText(getContext(), "请选择利率", Toast.LENGTH_SHORT).show();
            return;
        }
        //分成使用自定义折扣/利率和选择利率折扣
        double customRate = 0.00;

        //贷款利率
        if(isLoanChecked.get()?businessCustomRateSet:providentCustomRateSet){
            // A typed rate is stored as "<rate>%", so dropping the final character leaves the
            // number: "5.2%" gives 5.2. Which custom flag decides this branch depends on the loan
            // type currently selected.
            customRate = Double.valueOf(rateValue.substring(0,rateValue.length() - 1));
        }else {
            // Preset labels carry text before the number, so the number is read backwards from
            // just before the trailing %, collecting digits and dots until any other character.
            // For a label ending in 9折4.41% the walk collects 1, 4, ., 4, stops at 折, and the
            // reversed "4.41" is parsed. Index 0 is never examined.
            StringBuilder rate = new StringBuilder();
            for(int i=rateValue.length()-2;i>0;i--){
                char curr=rateValue.charAt(i);
                if(Character.isDigit(curr)|| curr=='.'){
                    rate.append(curr);
                }else {
                    break;
                }
            }
            customRate = Double.valueOf(rate.reverse().toString());
        }
        // Percent to fraction: 4.41 becomes 0.0441; each calculator receives this divided by 12 as
        // the monthly rate.
        customRate = customRate / 100;
        // Validation runs after the rate is parsed; the amount must be non-null, non-empty and not
        // exactly "0".
        if (isInputValid(mMoney.get(), "请输入贷款金额") && isInputValid(rateValue, "请选择利率")){
            // Dates become month counts, year * 12 + month, so a difference of two counts is the
            // number of months between them.
            int firstSum=firstRepayYear*12+firstRepayMonth;
            int forwardSum=expectRepayYear*12+expectRepayMonth;
            // A prepayment month before the first instalment is refused.
            if(forwardSum<firstSum){
                Toast.makeText(getContext(), "提前还款时间不能小于首次还款时间", Toast.LENGTH_SHORT).show();
                return;
            }
            // A gap equal to termMonths falls after the last instalment and is refused.
            if((forwardSum-firstSum)>=termMonths){
                Toast.makeText(getContext(), "提前还款时间已经超过最后还款期限", Toast.LENGTH_SHORT).show();
                return;
            }
            // Instalments already made before the prepayment month: a gap of 12 months means 12
            // paid, and the prepayment month itself is instalment 13.
            int paidMonth = expectRepayYear * 12 + expectRepayMonth - firstRepayYear * 12 - firstRepayMonth;
            // Amounts are entered in units of 10,000 and scaled up at each call; non-numeric text
            // makes Float.valueOf throw NumberFormatException.
            float mortgageAmont = Float.valueOf(mMoney.get());
            float prePayOffAmont;
            // 原定最后一期还款的年月
            int endYear = ((firstRepayYear * 12 + firstRepayMonth) + termMonths) / 12;
            int endMonth = ((firstRepayYear * 12 + firstRepayMonth) + termMonths) % 12 - 1;
            if (endMonth == 0) {
                endYear--;
                endMonth = 12;
            } else if (endMonth < 0) {
                endYear--;
                endMonth += 12;
            }
            // isAnjieChecked true selects equal instalments (annuity) and false selects equal
            // principal; isOnceRepay then selects a full payoff, and otherwise repayMethod picks
            // the partial mode.
            if (isAnjieChecked.get()){
                //等额本息
                if (isOnceRepay.get()) {
                    // 一次性还清贷款
                    payResult = calcEqualInstalmentPayOff(mortgageAmont * 10000, termMonths, customRate / 12, paidMonth);
                    // Full payoff: the original end month is kept for comparison and the new end
                    // is the prepayment month itself.
                    payResult.setOldMonthDay(endYear + "年" + endMonth + "月");
                    payResult.setNewMonthDay(expectRepayYear + "年" + expectRepayMonth + "月");

                } else {
                    // 还款部分
                    if (!isInputValid(mPreMoney.get(), "请输入提前还款金额"))  return;
                    // Both amounts are in the same units of 10,000, and the prepayment is compared
                    // with the original loan amount, not with what is still owed.
                    prePayOffAmont = Float.valueOf(mPreMoney.get());
                    if (prePayOffAmont >= mortgageAmont) {
                        Toast.makeText(getContext(), "提前还款金额不能大于总还款金额", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // RepayStyleCallBack sets isOnceRepay to false only together with repayMethod
                    // 1 or 2.
                    if (repayMethod == 2) {
                        // 月供不变，时间缩短
                        payResult = calcEqualInstalmentShortenTerm(mortgageAmont * 10000, termMonths, customRate / 12, paidMonth, prePayOffAmont * 10000,
                                firstRepayYear * 12 + firstRepayMonth, expectRepayYear, expectRepayMonth);
                        // The shorter-term calculator sets the new end date itself, so only the
                        // original end is added here.
                        payResult.setOldMonthDay(endYear + "年" + endMonth + "月");
                        // Negative or NaN results stop here with a toast instead of opening the
                        // result screen.
                        if(isResultInvalid()){
                            return;
                        }
                    } else if (repayMethod == 1) {
                        // 月供变少，时间不变
                        payResult = calcEqualInstalmentReducePayment(mortgageAmont *10000, termMonths, customRate / 12, paidMonth, prePayOffAmont * 10000,
                                 expectRepayYear * 12 + expectRepayMonth);
                        // The term is unchanged, so old and new end months are the same.
                        payResult.setNewMonthDay(endYear + "年" + endMonth + "月");
                        payResult.setOldMonthDay(endYear + "年" + endMonth + "月");
                        // Remaining total is the months from the prepayment month to the original
                        // end times the new payment, clamped at 0; for example, 200 months at
                        // 5,000 gives 1,000,000.
                        double ruanliu = ((endYear * 12 + endMonth) - (expectRepayYear * 12 + expectRepayMonth)) * payResult.getNextNeedPay();
                        payResult.setShengyuBenxi(ruanliu<0?0:ruanliu);
                        if(isResultInvalid()){
                            return;
                        }
                    }
                }
            }else {
                //等额本金
                if (isOnceRepay.get()) {
                    // 一次性还清贷款
                    payResult =calcEqualPrincipalPayOff(mortgageAmont * 10000, termMonths, customRate / 12, paidMonth);
                    payResult.setOldMonthDay(endYear + "年" + endMonth + "月");
                    payResult.setNewMonthDay(expectRepayYear + "年" + expectRepayMonth + "月");

                }else {
                    // 还款部分
                    if (!isInputValid(mPreMoney.get(), "请输入提前还款金额"))  return;
                    prePayOffAmont = Float.valueOf(mPreMoney.get());
                    if (prePayOffAmont >= mortgageAmont) {
                        Toast.makeText(getContext(), "提前还款金额不能大于总还款金额", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (repayMethod == 2) {
                        // 月供不变，时间缩短
                        payResult = calcEqualPrincipalShortenTerm(mortgageAmont * 10000, termMonths, customRate / 12, paidMonth, prePayOffAmont * 10000,
                                firstRepayYear * 12 + firstRepayMonth, expectRepayYear, expectRepayMonth);
                        payResult.setOldMonthDay(endYear + "年" + endMonth + "月");
                        if(isResultInvalid()){
                            return;
                        }
                    } else if (repayMethod == 1) {
                        // 月供变少，时间不变
                        repayMethod = 1;
                        payResult = calcEqualPrincipalReducePayment(mortgageAmont *10000, termMonths, customRate / 12, paidMonth, prePayOffAmont * 10000,
                                expectRepayYear * 12 + expectRepayMonth);
                        // The same-term mode again shares one end month for old and new.
                        payResult.setNewMonthDay(endYear + "年" + endMonth + "月");
                        payResult.setOldMonthDay(endYear + "年" + endMonth + "月");
                        // Under equal principal each later payment drops by getNewMonthReduce, so
                        // the remaining total is an arithmetic series: (first + last) * count / 2,
                        // with last = first - reduce * (count - 1). With a first payment of 5,000,
                        // a drop of 10 and 3 months, (5,000 + 4,980) * 3 / 2 = 14,970.
                        int leftMonth = (endYear * 12 + endMonth) - (expectRepayYear * 12 + expectRepayMonth);
                        double ruanliushui = ((payResult.getNextNeedPay() + (payResult.getNextNeedPay() -payResult.getNewMonthReduce()*(leftMonth-1) ))*leftMonth)/2;
                        payResult.setShengyuBenxi(ruanliushui<0?0:ruanliushui);

                        if(isResultInvalid()){
                            return;
                        }

                    }
                }
            }

            // Besides the result, the screen receives the instalment type, the payoff flag and
            // repayMethod under isBenXi, isOnece and method; for a full payoff, method still
            // carries the partial mode chosen last, or 0 if none was chosen.
            Intent intent = new Intent(getContext(), HTHousePrepayResultActivity.class);
            intent.putExtra("intentResult", payResult);
            intent.putExtra("isBenXi", isAnjieChecked.get());
            intent.putExtra("isOnece", isOnceRepay.get());
            intent.putExtra("method", repayMethod);
            getContext().startActivity(intent);

        }


    }

    /**
     * Catches results that went negative or NaN, detecting NaN through its string form "NaN". For
     * example, a prepayment larger than the remaining principal makes the balance negative, which
     * turns the next payment negative in the same-term calculators.
     */
    private boolean isResultInvalid() {
        if (payResult.getNextNeedPay() < 0||payResult.getInterest()<0||String.valueOf(payResult.getNextNeedPay()).equals("NaN")||String.valueOf(payResult.getInterest()).equals("NaN")) {
            Toast.makeText(getContext(), R.string.ht_could_pay_all, Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    /**
     * 检验输入，无效时提示
     *
     * @param str1 檫验的data
     * @param s    提示信息
     * @return 是否有效
     */
    private boolean isInputValid(String str1, String s) {
        // Only null, empty and the exact text "0" are rejected; "0.0" or non-numeric text passes
        // and reaches the parsing in toCalculate.
        if (str1 == null||str1.equals("") || str1.equals("0")) {
            Toast.makeText(getContext(), s, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    public void selectTimeFirst(View v){
        // Built on first use and then reused; it is centred over the fragment's root view, while
        // the other pickers anchor on the clicked view.
        if (firstRepayTimePop == null) {
            firstRepayTimePop = new BottomDataPop(getContext(), null, new PopCallBack(), null);
        }
        firstRepayTimePop.showAtLocation(getBinding().getRoot(), Gravity.CENTER, 0, 0);
    }
    /**
     * 希望提前还款时间
     */
    public void selectRepayExpectTime(View v) {
        // Same lazy creation as the first-date picker, but anchored on the clicked view; its
        // callback writes expectRepayYear and expectRepayMonth.
        if (expectRepayTimePop == null) {
            expectRepayTimePop = new BottomDataPop(getContext(), null, new ExpectRepayTimePopCallBack(), null);
        }
        expectRepayTimePop.showAtLocation(v, Gravity.CENTER, 0, 0);
    }

    /**
     * 选择还款方式
     */
    public void selectRepayStyle(View v) {
        if (repayStylePop == null) {
            // Built once from repayStyleList, which initLists fills in onBindingCreate; initWheel
            // runs only at creation.
            repayStylePop = new BottomPop(getContext(), repayStyleList, new RepayStyleCallBack(), null);
            repayStylePop.initWheel();
        }
        repayStylePop.showAtLocation(v, Gravity.CENTER, 0, 0);
    }

    /**
     *   选择期限
     */
    public void selectStage(View v) {
        if (stagePop == null) {
            // setDefault(19) opens the wheel at 240 months to match termMonths; StageSelCallBack
            // later moves the default to each new pick.
            stagePop = new BottomPop(getContext(), stageList, new StageSelCallBack(), null);
            stagePop.setDefault(19);
        }
        stagePop.showAtLocation(v, Gravity.CENTER, 0, 0);
    }


    /**
     * 还款方式选择回调
     */
    private class RepayStyleCallBack implements BottomPop.PopCallBack {

        @Override
        public void isSelectOver(int i, String s) {
            // Index 0 restores full payoff and leaves repayMethod unchanged; indices 1 and 2
            // switch to partial payment and record the mode.
            mHouseRepayStyle.set(s);
            if (i == 0) {
                isOnceRepay.set(true);
            } else if (1 == i) {
                isOnceRepay.set(false);
                repayMethod=1;
            }else if (2 == i) {
                isOnceRepay.set(false);
                repayMethod=2;
            }
        }
    }
    /**
     * 期限选择回调
     */
    class StageSelCallBack implements BottomPop.PopCallBack {

        @Override
        public void isSelectOver(int i, String s) {
            // A new term updates termMonths and both per-type terms together, then rebuilds the
            // rate label so a preset rate moves to the bucket for the new term; index 2, for
            // example, gives 36 months and the 13 to 36 month rates.
            termMonths = termMonthsTable[i];
            businessTermMonths = providentTermMonths = termMonths;
            refreshRateLabel();
            mHouseStage.set(termLabels[i]);
            stagePop.setDefault(i);
        }
    }

    /**
     * Recomputes the label for the selected loan type only when it holds a preset rate: a typed
     * rate does not depend on the term, and a prompt means nothing has been chosen yet.
     */
    private void refreshRateLabel() {
        if (isLoanChecked.get()) {
            if (!businessCustomRateSet && !"请选择商贷利率".equals(interestRate.get())) {
                updateBusinessRate();
            }
        } else if (!providentCustomRateSet && !"请选择公积金利率".equals(interestRate.get())) {
            updateProvidentRate();
        }
    }

    /**
     *首次还款时间
     */
    private class PopCallBack implements BottomDataPop.PopDataCallBack {

        @Override
        public void isSelectOver(int i, String s, int i2, String s2) {
            // The picker hands over year and month as strings; they are shown joined by - and
            // parsed to ints for the month-count checks in toCalculate.
            mHousTimeFirst.set(s+"-"+s2);
            firstRepayYear=Integer.valueOf(s);
            firstRepayMonth=Integer.valueOf(s2);

        }
    }

    /**
     *希望提前还款时间
     */
    private class ExpectRepayTimePopCallBack implements BottomDataPop.PopDataCallBack {

        @Override
        public void isSelectOver(int i, String s, int i2, String s2) {
            // Same handling as the first-date picker, for the prepayment date.
            mHousTimePerpay.set(s+"-"+s2);
            expectRepayYear=Integer.valueOf(s);
            expectRepayMonth=Integer.valueOf(s2);
        }
    }
    //选择利率
    public void selectRate(View view) {
        // Opens the popup for the current loan type; both popups show over the root view at the
        // bottom.
        if (isLoanChecked.get()) {
            showRateBottomPop(view);
        } else {
            showProvidentRateBottomPop(view);
        }
    }

    private void initBusinessPop() {
        // The name passed here, businessPop, is the key that showCustomBusiness, businessChecked
        // and both customBusinessRate overloads switch on; casting getContext() to Activity
        // requires the fragment to sit in an Activity.
        HTRatePopViewModel businessPopViewModel = new HTRatePopViewModel(getContext(), "businessPop");
        businessRatePop = new HTRateBottomPop((Activity) getContext(), businessPopViewModel);
    }
    private void initProvidentPop() {
        // Same as initBusinessPop, with the providentPop name.
        HTRatePopViewModel businessPopViewModel = new HTRatePopViewModel(getContext(), "providentPop");
        providentRatePop = new HTRateBottomPop((Activity) getContext(), businessPopViewModel);
    }
    public void showCustomBusiness(HTRatePopViewModel.CustomPopData data){
        // Routes a custom-entry request by type (typed rate or typed percentage) and by name;
        // names other than the two popup names are ignored.
        switch (data.type) {
            case HTRatePopViewModel.CustomPopData.TYPE_RATE:
                switch (data.name) {
                    case "businessPop":
                        showBusinessRateCustom();
                        break;
                    case "providentPop":
                        showProvidentRateCustom();
                        break;
                }
                break;
            case HTRatePopViewModel.CustomPopData.TYPE_PERCENT:
                switch (data.name) {
                    case "businessPop":
                        showBusinessPercentCustom();
                        break;
                    case "providentPop":
                        showProvidentPercentCustom();
                        break;
                }
                break;
        }
    }


    /**
     * 底部利率弹窗
     */
    public void showRateBottomPop(View view) {
        // Hides the keyboard first, and does nothing if the popup is missing or already showing,
        // so repeated taps show it only once.
        hideKeyboard(view);
        if (businessRatePop == null || businessRatePop.isShowing()) {
            return;
        }

        businessRatePop.showAtLocation(getBinding().getRoot(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 底部利率弹窗
     */
    public void showProvidentRateBottomPop(View view) {
        // Provident-fund twin of showRateBottomPop.
        hideKeyboard(view);
        if (providentRatePop == null || providentRatePop.isShowing()) {
            return;
        }

        providentRatePop.showAtLocation(getBinding().getRoot(), Gravity.BOTTOM, 0, 0);
    }
    private void showBusinessPercentCustom() {
        // Created on first use. INPUT_METHOD_NEEDED lets the popup's field take keyboard input,
        // and SOFT_INPUT_ADJUST_RESIZE resizes the window for the keyboard. The popup is shown
        // only if it is not already visible.
        if (businessPercentPop == null) {
            HTRatePercentCustomPopViewModel vm = new HTRatePercentCustomPopViewModel(getContext(),"businessPop");
            businessPercentPop = new HTPercentCustomBottomPop((Activity) getContext(),vm);
            businessPercentPop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            businessPercentPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        if (!businessPercentPop.isShowing()) {
            businessPercentPop.showAtLocation(getBinding().getRoot(), Gravity.CENTER, 0, 0);
        }
    }

    private void showProvidentPercentCustom() {
        // Provident-fund twin of showBusinessPercentCustom, with the providentPop name.
        if (providentPercentPop == null) {
            HTRatePercentCustomPopViewModel vm = new HTRatePercentCustomPopViewModel(getContext(),"providentPop");
            providentPercentPop = new HTPercentCustomBottomPop((Activity) getContext(),vm);
            providentPercentPop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            providentPercentPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        if (!providentPercentPop.isShowing()) {
            providentPercentPop.showAtLocation(getBinding().getRoot(), Gravity.CENTER, 0, 0);
        }
    }

    private void showBusinessRateCustom() {
        // Typed-rate popup for commercial loans, created and configured like the percentage
        // popups.
        if (businessRateCustomPop == null) {
            businessRateCustomPop = new HTRateCustomBottomPop((Activity) getContext(),new HTRateCustomPopViewModel(getContext(),"businessPop"));
            businessRateCustomPop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            businessRateCustomPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        if (!businessRateCustomPop.isShowing()) {
            businessRateCustomPop.showAtLocation(getBinding().getRoot(), Gravity.CENTER, 0, 0);
        }
    }

    private void showProvidentRateCustom() {
        // Provident-fund version of showBusinessRateCustom.
        if (providentRateCustomPop == null) {
            providentRateCustomPop = new HTRateCustomBottomPop((Activity) getContext(),new HTRateCustomPopViewModel(getContext(),"providentPop"));
            providentRateCustomPop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            providentRateCustomPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        if (!providentRateCustomPop.isShowing()) {
            providentRateCustomPop.showAtLocation(getBinding().getRoot(), Gravity.CENTER, 0, 0);
        }
    }



    /**
     * 利率弹窗中选择了利率和折扣
     */
    public void businessChecked(HTRatePopViewModel.RateCheckData data) {
        // Records the popup's two selections, clears both custom flags so the tables are used, and
        // rebuilds the label. For businessPop with left 1 and right 7 at 240 months, the long-term
        // rate 4.90 comes from row 0 and 9折 parses to 0.9, giving rateLabels[1] + 9折 + 4.41%.
        switch (data.name) {
            case "businessPop":
                businessRateIndex = data.leftSelection;
                businessDiscountIndex = data.rightSelection;
                businessCustomRateSet = false;
                businessPercentDiscountSet = false;
                updateBusinessRate();
                break;
            case "providentPop":
                providentRateIndex = data.leftSelection;
                providentDiscountIndex = data.rightSelection;
                providentCustomRateSet = false;
                providentPercentDiscountSet = false;
                updateProvidentRate();
                break;
        }
    }

    /**
     * 自定义利率
     */
    public void customBusinessRate(HTRateCustomPopViewModel.CustomRate data) {
        // A non-zero typed rate becomes the whole label, so 5.2 gives "5.2%", and is copied into
        // interestRate; zero drops the custom flag again and rebuilds the preset label from the
        // stored indices.
        double customRate = data.customRate;
        switch (data.name) {
            case "businessPop":
                businessCustomRateSet = true;
                if (customRate != 0) {
                    businessCustomRate = customRate;
                    businessInterestRate.set(customRate + "%");
                    interestRate.set(businessInterestRate.get());
                } else {
                    businessCustomRateSet = false;
                    updateBusinessRate();
                }
                break;
            case "providentPop":
                providentCustomRateSet = true;
                if (customRate != 0) {
                    providentCustomRate = customRate;
                    providentInterestRate.set(customRate + "%");
                    interestRate.set(providentInterestRate.get());
                } else {
                    providentCustomRateSet = false;
                    updateProvidentRate();
                }
                break;
        }
    }

    public void customBusinessRate(HTRatePercentCustomPopViewModel.CustomPercentRate data) {
        // Marks the percentage as set, clears the typed-rate flag and takes the rate label for the
        // loan type's stored rate index.
        String rateLabel = null;
        switch (data.name) {
            case "businessPop":
                businessPercentDiscountSet = true;
                businessCustomRateSet = false;
                rateLabel = rateLabels[businessRateIndex];
                break;
            case "providentPop":
                providentPercentDiscountSet = true;
                providentCustomRateSet = false;
                rateLabel = rateLabels[providentRateIndex];
                break;
        }
        double customRate = data.customRate;
        // The percentage becomes a factor and a label in tenths: 90 gives 0.9 and "9" (9.0 with .0
        // removed), 85 gives 0.85 and "8.5", and exactly 100 gives the no-discount text.
        double discount = customRate / 100;
        String discountLabel;
        if (discount == 1) {
            discountLabel = "无折扣";
        } else {
            discountLabel = String.valueOf(customRate / 10).replace(".0", "");
        }
        switch (data.name) {
            case "businessPop":
                // A non-zero percentage moves the discount index to 0, the custom slot, so later
                // term changes go through setRateLabel with the percentage flag; zero keeps the
                // previous discount and rebuilds from the indices. Either way the result is copied
                // into interestRate.
                if (customRate != 0) {
                    businessDiscount = discount;
                    businessDiscountIndex = 0;
                    setRateField(businessInterestRate, businessTermMonths, rateLabel, discount, discountLabel, businessRate12, businessRate36, businessRate60, businessRateLong);
                } else {
                    updateBusinessRate();
                }
                interestRate.set(businessInterestRate.get());
                break;
            case "providentPop":
                if (customRate != 0) {
                    providentDiscount = discount;
                    providentDiscountIndex = 0;
                    setRateField(providentInterestRate, providentTermMonths, rateLabel, discount, discountLabel, providentRate12, providentRate36, providentRate60, providentRateLong);
                } else {
                    updateProvidentRate();
                }
                interestRate.set(providentInterestRate.get());
                break;
        }
    }

    /**
     * Picks the base rate by term bucket (12, 13 to 36, 37 to 60, longer) and writes the label
     * built by buildRateLabel; with termMonthsTable values, 24 uses rate36 and 72 uses rateLong.
     */
    private void setRateField(ObservableField<String> rateValue, int termMonth, String rateLabel,
                              double discount, String discountLabel, double rate12, double rate36, double rate60, double rateLong) {
        if (termMonth == 12) {
            rateValue.set(buildRateLabel(rateLabel, discountLabel, discount, rate12));
        } else if (termMonth > 12 && termMonth <= 36) {
            rateValue.set(buildRateLabel(rateLabel, discountLabel, discount, rate36));
        } else if (termMonth > 36 && termMonth <= 60) {
            rateValue.set(buildRateLabel(rateLabel, discountLabel, discount, rate60));
        } else {
            rateValue.set(buildRateLabel(rateLabel, discountLabel, discount, rateLong));
        }
    }


    /**
     * 刷新商贷利率
     */
    private void updateBusinessRate() {
        // Step one: with a preset rate index, reload only the base rate for the current term
        // bucket from its table at index - 1; index 0, the typed rate, keeps whatever was cached.
        if (businessRateIndex > 0) {
            if (businessTermMonths == 12) {
                /*1年期*/
                businessRate12 = Double.valueOf(rateTable12[businessRateIndex - 1]);
            } else if (businessTermMonths > 12 && businessTermMonths <= 36) {
                businessRate36 = Double.valueOf(rateTable36[businessRateIndex - 1]);
            } else if (businessTermMonths > 36 && businessTermMonths <= 60) {
                businessRate60 = Double.valueOf(rateTable60[businessRateIndex - 1]);
            } else {
                businessRateLong = Double.valueOf(rateTableLong[businessRateIndex - 1]);
            }
        }
        // Step two builds the label by discount kind. Index 1 resets the factor to 1 and shows
        // only the rate; a preset index parses the factor from discountOptions and puts that
        // option text before the product; index 0 keeps the stored custom factor. At 240 months
        // with 1.3倍 the label ends in 1.3倍6.37%, since 1.3 * 4.90 = 6.37.
        if (1 == businessDiscountIndex) {
            businessDiscount = 1;
            setRateLabel(false, businessTermMonths, businessInterestRate, rateLabels, businessRateIndex, businessDiscount, businessRate12, businessRate36, businessRate60, businessRateLong);
        } else if (businessDiscountIndex > 1) {
            if (rateOptions[businessDiscountIndex].contains("折")) {
                businessDiscount = Double.valueOf(discountOptions[businessDiscountIndex].replace("折", "")) / 10;
            } else {
                businessDiscount = Double.valueOf(discountOptions[businessDiscountIndex].replace("倍", ""));
            }

            if (businessTermMonths == 12) {
                /*1年期*/
                businessInterestRate.set(rateLabels[businessRateIndex] + discountOptions[businessDiscountIndex] + formatProduct(businessDiscount, businessRate12) + "%");
            } else if (businessTermMonths > 12 && businessTermMonths <= 36) {
                businessInterestRate.set(rateLabels[businessRateIndex] + discountOptions[businessDiscountIndex] + formatProduct(businessDiscount, businessRate36) + "%");
            } else if (businessTermMonths > 36 && businessTermMonths <= 60) {
                businessInterestRate.set(rateLabels[businessRateIndex] + discountOptions[businessDiscountIndex] + formatProduct(businessDiscount, businessRate60) + "%");
            } else {
                businessInterestRate.set(rateLabels[businessRateIndex] + discountOptions[businessDiscountIndex] + formatProduct(businessDiscount, businessRateLong) + "%");
            }
        } else if (businessDiscountIndex == 0) {
            setRateLabel(businessPercentDiscountSet, businessTermMonths, businessInterestRate, rateLabels, businessRateIndex, businessDiscount, businessRate12, businessRate36, businessRate60, businessRateLong);
        }

        // Whichever branch ran, the shared label now mirrors the commercial one, which is what
        // toCalculate parses.
        interestRate.set(businessInterestRate.get());
    }

    /**
     * 公积金利率
     */
    private void updateProvidentRate() {
        // Mirror of updateBusinessRate over the provident-fund tables and fields; the defaults
        // 3.25 and 2.75 match row 0 of those tables.
        if (providentRateIndex > 0) {
            if (providentTermMonths == 12) {
                /*1年期*/
                providentRate12 = Double.valueOf(providentRateTable12[providentRateIndex - 1]);
            } else if (providentTermMonths > 12 && providentTermMonths <= 36) {
                providentRate36 = Double.valueOf(providentRateTable36[providentRateIndex - 1]);
            } else if (providentTermMonths > 36 && providentTermMonths <= 60) {
                providentRate60 = Double.valueOf(providentRateTable60[providentRateIndex - 1]);
            } else {
                providentRateLong = Double.valueOf(providentRateTableLong[providentRateIndex - 1]);
            }
        }

        String rateLabel = rateLabels[providentRateIndex];

        if (1 == providentDiscountIndex) {
            providentDiscount = 1;
            setRateLabel(false, providentTermMonths, providentInterestRate, rateLabels, providentRateIndex, providentDiscount, providentRate12, providentRate36, providentRate60, providentRateLong);
        } else if (providentDiscountIndex > 1) {

            if (rateOptions[providentDiscountIndex].contains("折")) {
                providentDiscount = Double.valueOf(discountOptions[providentDiscountIndex].replace("折", "")) / 10;
            } else {
                providentDiscount = Double.valueOf(discountOptions[providentDiscountIndex].replace("倍", ""));
            }
            if (providentTermMonths == 12) {
                /*1年期*/
                providentInterestRate.set(rateLabel + discountOptions[providentDiscountIndex] + formatProduct(providentDiscount, providentRate12) + "%");
            } else if (providentTermMonths > 12 && providentTermMonths <= 36) {
                providentInterestRate.set(rateLabel + discountOptions[providentDiscountIndex] + formatProduct(providentDiscount, providentRate36) + "%");
            } else if (providentTermMonths > 36 && providentTermMonths <= 60) {
                providentInterestRate.set(rateLabel + discountOptions[providentDiscountIndex] + formatProduct(providentDiscount, providentRate60) + "%");
            } else {
                providentInterestRate.set(rateLabel + discountOptions[providentDiscountIndex] + formatProduct(providentDiscount, providentRateLong) + "%");
            }
        } else if (providentDiscountIndex == 0) {
            setRateLabel(providentPercentDiscountSet, providentTermMonths, providentInterestRate, rateLabels, providentRateIndex, providentDiscount, providentRate12, providentRate36, providentRate60, providentRateLong);
        }

        interestRate.set(providentInterestRate.get());
    }

    private void setRateLabel(boolean customPercentSet, int termMonth, ObservableField<String> observableRate,
                              String[] rateTable, int rateIndex, double discount, double rate12, double rate36, double rate60, double rateLong) {
        // In the shown calls, rateTable is always rateLabels. With the percentage flag the factor
        // is written out: exactly 1 appends the no-discount text, and otherwise discount * 10 with
        // .0 removed plus 折 is appended, so 0.85 gives 8.5折 and 0.9 gives 9折. Without the flag
        // only the product follows, as in rateLabels[1] + 4.90%.
        String rateLabel = rateTable[rateIndex];

        if (customPercentSet) {
            if (discount == 1) {
                rateLabel += "无折扣";
            } else {
                rateLabel = rateLabel + String.valueOf(discount * 10).replace(".0", "") + "折";
            }
        }

        if (termMonth == 12) {
            observableRate.set(rateLabel + formatProduct(discount, rate12) + "%");
        } else if (termMonth > 12 && termMonth <= 36) {
            observableRate.set(rateLabel + formatProduct(discount, rate36) + "%");
        } else if (termMonth > 36 && termMonth <= 60) {
            observableRate.set(rateLabel + formatProduct(discount, rate60) + "%");
        } else {
            observableRate.set(rateLabel + formatProduct(discount, rateLong) + "%");
        }
    }

    private String formatProduct(Double discount, Double rate) {
        // Rounds discount * rate to two decimals, then formats with decimalFormat: 0.9 * 4.9
        // rounds to 4.41 and prints "4.41", while 1 * 4.9 prints "4.90".
        Double result = Math.round(discount * rate * 100) / 100.0;
        return String.valueOf(decimalFormat.format(result));
    }

    private void hideKeyboard(View view) {
        // Making the root focusable and requesting focus pulls focus off any text field before the
        // keyboard is force-hidden for the fragment's activity.
        getBinding().getRoot().setFocusable(true);
        getBinding().getRoot().setFocusableInTouchMode(true);
        getBinding().getRoot().requestFocus();
        getBinding().getRoot().requestFocusFromTouch();

        AnbuiKeyBoardUtils.hideInputForce(getFragment().getActivity());
    }

    /**
     * 等额本金-部分还贷-月供变少，时间不变
     *
     * @param principal     原始贷款-总额
     * @param termMonth     原始贷款-总期数
     * @param rateMonth     原始贷款-月利率
     * @param paidMonth 已还款月份
     * @param restPayment    提前还款额
     * @param expectRepayDate 提前还款的时间
     */
    private HouseperPayResultDate calcEqualPrincipalReducePayment(float principal, int termMonth, double rateMonth, int paidMonth, float restPayment, int expectRepayDate) {
        // Equal principal: every month repays principal / termMonth, and month k+1 (k from 0)
        // charges interest on principal - k * principal / termMonth. Summed over the paidMonth
        // months already paid, that is paidMonth * principal * rate minus the decreasing part
        // (paidMonth - 1) * paidMonth * principal * rate / (2 * termMonth). Running example:
        // 1,200,000 over 240 months at 0.004 with 12 paid gives 5,000 principal a month, a
        // decreasing part of 1,320, and interest paid of 57,600 - 1,320 = 56,280.
        HouseperPayResultDate payResult=new HouseperPayResultDate();
        float havaPaySumCapital = paidMonth * principal;
        //已还本金总额=已还月份*月本金
        float havePrincipalMonth=havaPaySumCapital/termMonth;
        //已还利息中递减的部分
        double reduceInterest = (paidMonth - 1) * paidMonth * principal * rateMonth / (2.0 * termMonth);
        //已还利息总额
        double havePayInterest = havaPaySumCapital * rateMonth - reduceInterest;
        //每月本金
        double monthPrincipal = principal / termMonth;
        //首月利息
        double monthInterest = principal * rateMonth;
        //已还款总额=已还本金+已还利息
        double havePaySum = havePrincipalMonth + havaPaySumCapital * rateMonth - reduceInterest;
        //每月递减利息
        double monthReduceLixi = monthInterest / termMonth;
        // Principal repaid after this month's regular instalment is (paidMonth + 1) * principal /
        // termMonth; subtracting that and the prepayment leaves restBenjin. With a 100,000
        // prepayment in the example, 1,200,000 - 65,000 - 100,000 = 1,035,000.
        float nextPaidCapital = (paidMonth + 1) * principal;
        //剩余本金
        double restBenjin = principal - nextPaidCapital / termMonth - restPayment;
        // restStage counts this month plus the rest; newStage is the months left after this one
        // (240 - 12 - 1 = 227), over which restBenjin is spread evenly.
        int restStage = termMonth - paidMonth;
        double newStage = restStage - 1;
        //剩余本金月利息
        double restInterest = restBenjin * rateMonth;
        // 本月一次还款金额=每月本金+剩余本金*月利率+提前还款
        double oncePay = monthPrincipal + (principal - havePrincipalMonth) * rateMonth + restPayment;
        LogUtils.i("houseloan_calculate","已还款总额sumMonthPerpay==="+havePaySum);
        LogUtils.i("houseloan_calculate","剩余本金restBenJin==="+restBenjin);
        LogUtils.i("houseloan_calculate","rate==="+rateMonth);
        LogUtils.i("houseloan_calculate","本月一次还款额oncePay==="+oncePay);
        payResult.setHavePaySum(havePaySum);
        payResult.setHavePayInterest(havePayInterest);
        //月供=每月本金+每月利息
        payResult.setMonthPerpay(monthPrincipal + monthInterest);
        // The monthly interest drop is principal * rate / termMonth before and restBenjin * rate /
        // newStage after. In the example the next payment is 1,035,000 / 227 + 1,035,000 * 0.004,
        // about 4,559.47 + 4,140 = 8,699.47.
        payResult.setOldMonthReduce(monthReduceLixi);
        //下个月还款额=新的每月本金+剩余本金*月利率
        payResult.setNextNeedPay(restBenjin / newStage + restInterest);
        //新的每月递减利息
        payResult.setNewMonthReduce(restInterest / newStage);
        // oncePay is this month's regular instalment (the monthly principal plus interest on the
        // balance before it) plus the prepayment.
        payResult.setNeedOnecePay(oncePay);
        // Interest saved is the original total, (termMonth + 1) * rate * principal / 2, minus the
        // new total. The new total is interest through this month plus restBenjin * rate *
        // restStage / 2, the equal-principal sum over newStage months. In the example the original
        // total is 578,400 and interest through this month is 62,400 - 1,560 = 60,840.
        payResult.setInterest((termMonth + 1) * rateMonth * principal / 2.0 - (nextPaidCapital * rateMonth - paidMonth * (paidMonth + 1) * principal * rateMonth / (2.0 * termMonth) + restStage * restBenjin * rateMonth / 2.0));
        return payResult;

    }


    /**
     * 等额本金-部分还贷-月供不变，时间缩短
     *
     * @param principal     原始贷款-本金
     * @param termMonth     原始贷款-总期数
     * @param rateMonth     原始贷款-月利率
     * @param paidMonth 已还月份
     * @param restPayment    提前还款
     * @param firstRepayDate   首次还款时间
     * @param expectRepayYear   提前还款的年
     * @param expectRepayMonth  提前还款的月
     */
    private HouseperPayResultDate calcEqualPrincipalShortenTerm(float principal, int termMonth, double rateMonth, int paidMonth, float restPayment, int firstRepayDate, int expectRepayYear, int expectRepayMonth) {
        HouseperPayResultDate payResult=new HouseperPayResultDate();
        // Paid principal, paid interest and the decreasing part are the same equal-principal sums
        // as in calcEqualPrincipalReducePayment, with reduceFactor holding (paidMonth - 1) *
        // paidMonth.
        float havaePaySumBenjin = paidMonth * principal;
        //已还本金总额=已还月份*月本金
        float haveMonthBenjin=havaePaySumBenjin/termMonth;
        int reduceFactor = (paidMonth - 1) * paidMonth;
        //已还款总额(本息)
        double havePaySum = haveMonthBenjin + havaePaySumBenjin * rateMonth - reduceFactor * rateMonth * principal / (2.0 * termMonth);
        //已还利息
        double havePayInterest = paidMonth * rateMonth * principal - reduceFactor * principal * rateMonth / (2.0 * termMonth);
        //每月本金
        double monthBenJin = principal/termMonth;
        //每月利息
        double monthLixi = rateMonth * principal;
        //月供
        double monthPerpay = monthBenJin + monthLixi;
        //旧月递减利息
        double monthReduceLixi = monthLixi / termMonth;
        //剩余本金
        double restBenjin = principal - (paidMonth + 1) * principal / termMonth - restPayment;
        //提前还款后还需的期数
        double remainStage = ((1 - (double) (paidMonth + 1) / termMonth) * principal - restPayment) / ((double) principal / termMonth);
        //新的期数
        int newStageDate = (int) Math.ceil(remainStage) + (paidMonth + 1);
        // remainStage, computed above, is restBenjin divided by the unchanged monthly principal, a
        // possibly fractional month count; newStageDate rounds it up and adds the paidMonth + 1
        // instalments through this month. In the same example, 1,035,000 / 5,000 = 207 months, so
        // 220 instalments in total instead of 240. newStageCount is remainStage + 1, and
        // newStageDateW is remainStage itself.
        double newStageCount = remainStage + (paidMonth + 1) - paidMonth;
        //新总期数
        double newStageDateW = newStageCount - 1;
        // Dividing restBenjin by remainStage gives back the original monthly principal, so the
        // next payment is 5,000 + 1,035,000 * 0.004 = 9,140 in the example; only the interest part
        // has fallen.
        double restInterest = restBenjin * rateMonth;
        //下月还款额
        double nextNeedPay = restBenjin / newStageDateW + restInterest;
        //本月一次还款额
        double oncePay = monthBenJin + (principal - haveMonthBenjin) * rateMonth + restPayment;
        int exceptStage = (paidMonth + 1) / termMonth;
        //还款后的总利息
        double newSumIntentU = (paidMonth + 1) * rateMonth * principal - (double) (paidMonth + 1) * paidMonth * principal * rateMonth / (2.0 * termMonth) + newStageCount * restBenjin * rateMonth / 2.0;
        //原总利息
        double interestSumY = (termMonth + 1) * rateMonth * principal * 1.0 / 2.0;
        //节省利息
        double saveInterest = interestSumY - newSumIntentU;
        //新的递减利息
        double newMonthReduce = restInterest / newStageDateW;
        // The last month count is the first instalment's count plus newStageDate - 1, and month 0
        // stands for December of the previous year. With first month 3 of year Y and 220
        // instalments, Y * 12 + 222 gives year Y + 18, month 6.
        int endSum = firstRepayDate + newStageDate - 1;
        int endYear = endSum / 12;
        int endMonth = endSum % 12;
        if (endMonth == 0) {
            endYear--;
            endMonth = 12;
        }
        LogUtils.i("houseloan_calculate","已还款总额sumMonthPerpay==="+havePaySum);
        LogUtils.i("houseloan_calculate","剩余本金restBenJin==="+restBenjin);
        LogUtils.i("houseloan_calculate","新期数newStageDateW==="+newStageDate);
        LogUtils.i("houseloan_calculate","rate==="+rateMonth);
        LogUtils.i("houseloan_calculate","stageDate==="+termMonth);
        LogUtils.i("houseloan_calculate","本月一次还款额oncePay==="+oncePay);
        LogUtils.i("houseloan_calculate","saveInterest==="+saveInterest);
        LogUtils.i("houseloan_calculate","newSumIntentU==="+newSumIntentU);
        LogUtils.i("houseloan_calculate","interestSumY==="+interestSumY);
        payResult.setHavePaySum(havePaySum);
        payResult.setHavePayInterest(havePayInterest);
        payResult.setMonthPerpay(monthPerpay);
        payResult.setOldMonthReduce(monthReduceLixi);
        payResult.setNextNeedPay(nextNeedPay);
        payResult.setNeedOnecePay(oncePay);
        payResult.setInterest(saveInterest);
        payResult.setNewMonthDay(endYear+"年"+endMonth+"月");
        payResult.setNewMonthReduce(newMonthReduce);
        // The remaining total uses the same arithmetic series as toCalculate's equal-principal
        // same-term branch, from the prepayment month to the new end, clamped at 0.
        int leftMonth = (endYear * 12 + endMonth) - (expectRepayYear * 12 + expectRepayMonth);
        double ruanliushui = (nextNeedPay - newMonthReduce * (leftMonth - 1) + nextNeedPay) * leftMonth / 2;
        payResult.setShengyuBenxi(ruanliushui<0?0:ruanliushui);
        return payResult;
    }

    /**
     * 等额本息-部分还贷-月供变少，时间不变
     *
     * @param principal     原始贷款-本金
     * @param termMonth     原始贷款-总期数
     * @param rateMonth     原始贷款-月利率
     * @param paidMonth 已还月份
     * @param restPayment    提前还款额
     * @param expectRepayDate  希望还款时间
     */
    private HouseperPayResultDate calcEqualInstalmentReducePayment(float principal, int termMonth, double rateMonth, int paidMonth, float restPayment, int expectRepayDate) {

        // Equal instalments use the annuity payment principal * r * (1 + r)^n / ((1 + r)^n - 1);
        // for 1,200 over 12 months at 0.01 it is about 106.62. The original total interest is n
        // such payments minus the principal, and interest paid so far is paidMonth payments minus
        // the principal they repaid, from calcPaidPrincipal.
        HouseperPayResultDate payResult=new HouseperPayResultDate();
        //月供
        double rawMonthPerpay = principal * rateMonth * Math.pow(rateMonth + 1, termMonth) / (Math.pow(rateMonth + 1, termMonth) - 1);
        //已还款总额
        double havaPaySum = paidMonth * rawMonthPerpay;
        //已还本金
        double havePaySumCapital = calcPaidPrincipal(principal, termMonth, rateMonth, paidMonth);
        //原总利息
        double sumInterestY = principal * termMonth * rateMonth * Math.pow(rateMonth + 1, termMonth) / (Math.pow(rateMonth + 1, termMonth) - 1) - principal;
        //已还利息
        double haveInterestSum = havaPaySum - havePaySumCapital;
        //本月一次还款额=月供+提前还款额
        double oncePay = rawMonthPerpay + restPayment;
        // The balance after this month's payment and the prepayment is re-amortised over the
        // termMonth - paidMonth - 1 remaining months at the same rate, giving the smaller next
        // payment. Interest saved compares the original total with interest through this month
        // plus the new schedule's total payments minus its principal.
        double nextPaidCapital = calcPaidPrincipal(principal, termMonth, rateMonth, paidMonth + 1);
        //剩余本金
        double restBenjin = principal - (nextPaidCapital + restPayment);
        //剩余期数
        int restStage = termMonth - paidMonth - 1;
        //节省利息
        double saveInterest = sumInterestY - ((paidMonth + 1) * rawMonthPerpay - nextPaidCapital - restBenjin + restBenjin * restStage * rateMonth * Math.pow(rateMonth + 1, restStage) / (Math.pow(rateMonth + 1, restStage) - 1));
        //下月还款额=剩余本金*月利率*(1+月利率)^n/【(1+月利率)^n-1】，n为剩余期数
        double nextMonthPayh = restBenjin * rateMonth * Math.pow(rateMonth + 1, restStage) / (Math.pow(rateMonth + 1, restStage) - 1);

        LogUtils.i("houseloan_calculate","monthPerpayX==="+rawMonthPerpay);
        LogUtils.i("houseloan_calculate","已还款总额sumMonthPerpay==="+havaPaySum);
        LogUtils.i("houseloan_calculate","已还利息总额haveInterestSum==="+haveInterestSum);
        LogUtils.i("houseloan_calculate","下月还款额nextMonthPayh==="+nextMonthPayh);
        LogUtils.i("houseloan_calculate","本月一次还款额oncePay==="+oncePay);
        LogUtils.i("houseloan_calculate","节省利息saveInterest==="+saveInterest);
        payResult.setHavePaySum(havaPaySum);
        payResult.setHavePayInterest(haveInterestSum);
        payResult.setMonthPerpay(rawMonthPerpay);
        // No end date is set here; toCalculate adds both end months, which stay equal in this
        // mode.
        payResult.setNextNeedPay(nextMonthPayh);
        payResult.setNeedOnecePay(oncePay);
        payResult.setInterest(saveInterest);

        return payResult;
    }

    /**
     * 等额本息-部分还贷-月供不变，时间缩短
     *
     * @param principal     原始贷款-本金
     * @param termMonth     原始贷款-总期数
     * @param rateMonth     原始贷款-月利率
     * @param paidMonth 已还月份
     * @param restPayment    提前还款
     * @param firstRepayDate   首次还款时间
     * @param expectRepayYear   提前还款的年
     * @param expectRepayMonth  提前还款的月
     */
    private HouseperPayResultDate calcEqualInstalmentShortenTerm(float principal, int termMonth, double rateMonth, int paidMonth, float restPayment, int firstRepayDate ,int expectRepayYear,int expectRepayMonth) {

        HouseperPayResultDate payResult=new HouseperPayResultDate();
        // Reset before use, so after the call the field holds only this call's balance.
        remainingPrincipal =0;
        // nextMonth is the instalment paid together with the prepayment. The payment stays fixed
        // and the term is solved for as n = log(payment / (payment - balance * r)) / log(1 + r),
        // the inverse of the annuity formula, then rounded up. Because of the rounding, for a
        // positive balance the recomputed next payment over newRestStage months is at most the
        // original payment.
        int nextMonth = paidMonth + 1;
        //月供
        double rawMonthPerpay = principal * rateMonth * Math.pow(rateMonth + 1, termMonth) / (Math.pow(rateMonth + 1, termMonth) - 1);
        //已还款总额
        double havaPaySum = rawMonthPerpay * paidMonth;
        //已还款利息
        double haveInterestSum = havaPaySum - calcPaidPrincipal(principal, termMonth, rateMonth, paidMonth);
        // 本月一次还款额=月供+提前还款额
        double oncePay = rawMonthPerpay + restPayment;

        // 剩余本金
        remainingPrincipal = principal - (calcPaidPrincipal(principal, termMonth, rateMonth, nextMonth) + restPayment);
        // 剩余期数n=log以(贷款月利率+1)为底的 月供/(月供-剩余本金*月利率) 的对数
        double restStage = Math.log(rawMonthPerpay / (rawMonthPerpay - remainingPrincipal * rateMonth)) / Math.log(rateMonth + 1);
        //新的总期数
        long newStageDate = nextMonth + (long) Math.ceil(restStage);
        //新的剩余期数
        double newRestStage = newStageDate - nextMonth;
        // 下月还款额=剩余本金*月利率*(1+月利率)^n/【(1+月利率)^n-1】，n为新的剩余期数
        double nextMonthPayh = remainingPrincipal * rateMonth * Math.pow(rateMonth + 1, newRestStage) / (Math.pow(rateMonth + 1, newRestStage) - 1);
        double sumCapitalY = Math.pow(rateMonth + 1, nextMonth);
        double monthPerpayX = Math.pow(rateMonth + 1, termMonth);
        //还款后的总利息
        double newSumIntentU = nextMonth * rawMonthPerpay - calcPaidPrincipal(principal, termMonth, rateMonth, nextMonth) - remainingPrincipal + remainingPrincipal * newRestStage * rateMonth * Math.pow(rateMonth + 1, newRestStage) / (Math.pow(rateMonth + 1, newRestStage) - 1);
        //原总利息
        double sumIntentY = principal * termMonth * rateMonth * Math.pow(rateMonth + 1, termMonth) / (Math.pow(rateMonth + 1, termMonth) - 1) - principal * 1.0;
        //节省利息
        double saveInterest = sumIntentY - newSumIntentU;
        // The end month comes from the new total count, computed and normalised as in
        // calcEqualPrincipalShortenTerm; the arithmetic is long because newStageDate is a long.
        long endSum = firstRepayDate + newStageDate - 1;
        long endYear = endSum / 12;
        long endMonth = endSum % 12;
        if (endMonth == 0) {
            endYear -= 1;
            endMonth = 12;
        }
        LogUtils.i("houseloan_calculate","本息 部分还款 缩短期限 计算");
        LogUtils.i("houseloan_calculate","monthPerpayX==="+rawMonthPerpay);
        LogUtils.i("houseloan_calculate","已还款总额sumMonthPerpay==="+havaPaySum);
        LogUtils.i("houseloan_calculate","已还利息总额haveInterestSum==="+haveInterestSum);
        LogUtils.i("houseloan_calculate","下月还款额nextMonthPayh==="+nextMonthPayh);
        LogUtils.i("houseloan_calculate","本月一次还款额oncePay==="+oncePay);
        LogUtils.i("houseloan_calculate","节省利息saveInterest==="+saveInterest);
        LogUtils.i("houseloan_calculate","剩余本金restBenJin==="+remainingPrincipal);
        LogUtils.i("houseloan_calculate","剩期数newStageDateW==="+newStageDate);
        LogUtils.i("houseloan_calculate","rate==="+rateMonth);
        LogUtils.i("houseloan_calculate","总利息sumIntentY==="+sumIntentY);
        LogUtils.i("houseloan_calculate","新利息newSumIntentU==="+newSumIntentU);
        payResult.setMonthPerpay(rawMonthPerpay);
        payResult.setHavePaySum(havaPaySum);
        payResult.setHavePayInterest(haveInterestSum);
        payResult.setNextNeedPay(nextMonthPayh);
        payResult.setInterest(saveInterest);
        payResult.setNeedOnecePay(oncePay);
        payResult.setNewMonthDay(endYear+"年"+endMonth+"月");
        // The remaining total is the months from the prepayment month to the new end times the new
        // payment, clamped at 0.
        double ruanliushui = (endYear * 12 + endMonth - (expectRepayYear * 12 + expectRepayMonth)) * nextMonthPayh;
        payResult.setShengyuBenxi(ruanliushui<0?0:ruanliushui);
        return payResult;
    }


    /**
     * 等额本金-一次还款(本金，期数，月利率，还款月份)
     */
    private HouseperPayResultDate calcEqualPrincipalPayOff(float money, int stageDate, double rateMonth, int paidMonthC) {
        HouseperPayResultDate payResult=new HouseperPayResultDate();
        // Principal and interest paid through paidMonthC months use the equal-principal sums;
        // total interest over the full term is (stageDate + 1) * rate * money / 2, which is
        // 578,400 for 1,200,000 over 240 months at 0.004.
        float havaPaySumCapital = paidMonthC * money;
        //已还本金
        float havePrincipal = havaPaySumCapital / stageDate;
        //总利息
        double sumInterestY = (stageDate + 1) * rateMonth * money / 2.0;
        double havePaySumInterest = havaPaySumCapital * rateMonth;
        //已还利息中递减的部分
        double reduceInterest = (paidMonthC - 1) * paidMonthC * money * rateMonth / (2.0 * stageDate);
        //已还款
        double havePaySum = havePrincipal + havePaySumInterest - reduceInterest;
        //已还利息
        double haveInterestSum = havePaySumInterest - reduceInterest;
        //月利息（旧）
        double monthOldInterest = money * rateMonth;
        //月供
        double rawMonthPerpay = money / stageDate + monthOldInterest;
        //剩余本金
        float restPrincipal = money - havePrincipal;
        //本月一次还款额=剩余本金+剩余本金月利息
        double needOncePay = restPrincipal + restPrincipal * rateMonth;
        // needOncePay, above, settles the principal still owed before this month plus one month's
        // interest on it; with 12 paid in the example, 1,140,000 * 1.004 = 1,144,560.
        int nextMonth = paidMonthC + 1;
        LogUtils.i("houseloan_calculate","原月还款额monthPerpayX==="+rawMonthPerpay);
        LogUtils.i("houseloan_calculate","已还款总额sumMonthPerpay==="+havePaySum);
        LogUtils.i("houseloan_calculate","总利息interestSumY==="+sumInterestY);
        LogUtils.i("houseloan_calculate","已还利息总额haveInterestSum==="+haveInterestSum);
        LogUtils.i("houseloan_calculate","本月一次还款额oncePay==="+needOncePay);
        payResult.setHavePaySum(havePaySum);
        payResult.setHavePayInterest(haveInterestSum);
        payResult.setMonthPerpay(rawMonthPerpay);
        payResult.setOldMonthReduce(monthOldInterest/stageDate);
        payResult.setNeedOnecePay(needOncePay);
        // Interest saved is the full-term total minus the interest through this month's payoff,
        // nextMonth * money * rate - nextMonth * paidMonthC * money * rate / (2 * stageDate); in
        // the example, 578,400 - (62,400 - 1,560) = 517,560.
        payResult.setInterest(sumInterestY - nextMonth * money * rateMonth + nextMonth * paidMonthC * money * rateMonth / (2.0 * stageDate));
        return payResult;
    }

    /**
     * 等额本息-一次还款(本金，期数，月利率，还款月份)
     */
    private HouseperPayResultDate calcEqualInstalmentPayOff(float money, int stageDate, double rateMonth, int paidMonthC) {
        HouseperPayResultDate payResult=new HouseperPayResultDate();
        // monthInterest is the first month's interest, so the annuity payment is monthInterest *
        // (1 + r)^n / ((1 + r)^n - 1). monthCapital is the principal share of instalment
        // paidMonthC + 1, monthInterest * (1 + r)^paidMonthC / ((1 + r)^n - 1). For 1,200 over 12
        // months at 0.01 with nothing paid, that share is about 94.62 of a 106.62 payment.
        double monthInterest = money * rateMonth;
        //月供
        double rawMonthPerpay = Math.pow(rateMonth + 1, stageDate) * monthInterest / (Math.pow(rateMonth + 1, stageDate) - 1);
        //已还本金
        double havePaySumCapital = calcPaidPrincipal(money, stageDate, rateMonth, paidMonthC);
        //本月应还本金
        double monthCapital = monthInterest * Math.pow(rateMonth + 1, paidMonthC) / (Math.pow(rateMonth + 1, stageDate) - 1);
        //节省利息=总利息-本月还清后的利息
        double saveInterest = money * stageDate * rateMonth * Math.pow(rateMonth + 1, stageDate) / (Math.pow(rateMonth + 1, stageDate) - 1) - money - (paidMonthC + 1) * rawMonthPerpay + calcPaidPrincipal(money, stageDate, rateMonth, paidMonthC + 1);
        //已还款总额
        double havaPaySum = paidMonthC * rawMonthPerpay;
        //已还利息
        double haveInterestSum = havaPaySum - havePaySumCapital;
        //本月一次还款额=剩余本金+本月利息
        double needMonthPerpay = money - havePaySumCapital + rawMonthPerpay - monthCapital;
        LogUtils.i("houseloan_calculate","monthPerpayX==="+rawMonthPerpay);
        LogUtils.i("houseloan_calculate","已还款总额sumMonthPerpay==="+havaPaySum);
        LogUtils.i("houseloan_calculate","已还利息总额haveInterestSum==="+haveInterestSum);
        LogUtils.i("houseloan_calculate","该月还款额needMonthPerpay==="+needMonthPerpay);
        LogUtils.i("houseloan_calculate","节省利息saveInterest==="+saveInterest);
        payResult.setHavePaySum(havaPaySum);
        payResult.setHavePayInterest(haveInterestSum);
        payResult.setMonthPerpay(rawMonthPerpay);
        // No payment follows a payoff, so the next payment is 0.
        payResult.setNextNeedPay(0);
        // The payoff is the balance before this month plus this month's interest, which is the
        // payment minus its principal share; in the small example, 1,200 + 12 = 1,212.
        payResult.setNeedOnecePay(needMonthPerpay);
        // Interest saved is the original total minus interest through this month, that is, the
        // paidMonthC + 1 payments less the principal they repaid.
        payResult.setInterest(saveInterest);
        return payResult;
    }


    /**
     * 等额本息已还本金
     * @param money 贷款金额
     * @param stageDate 期数
     * @param rateMonth 月利率
     * @param paidMonthC 已还月份
     *  【（1＋月利率）^已还月份数 *贷款总额 -贷款总额】 除以 【（1＋月利率）^期数－1】
     */
    private double calcPaidPrincipal(float money, int stageDate, double rateMonth, int paidMonthC) {
        // Principal repaid by equal-instalment payments after k = paidMonthC of n = stageDate
        // months is money * ((1 + r)^k - 1) / ((1 + r)^n - 1). For 1,200 over 12 months at 0.01, k
        // = 1 gives 12 / 0.126825, about 94.62; k = 0 gives 0, and k = n gives the whole 1,200. A
        // monthly rate of 0 makes numerator and denominator both 0, giving NaN.
        return ((Math.pow((rateMonth + 1), paidMonthC * 1D) * money - money) / (Math.pow(rateMonth + 1, stageDate * 1D) - 1));

    }

    /**
     * 改变商贷公积金
     */
    public void changeLoan() {
        // Toggles the loan type and puts the shared label back to the matching prompt, clearing
        // rateValue, so toCalculate refuses until a rate is picked for the new type; the per-type
        // labels and indices are kept.
        isLoanChecked.set(!isLoanChecked.get());
        interestRate.set(isLoanChecked.get()?"请选择商贷利率":"请选择公积金利率");
        rateValue="";
    }

    /**
     * 改变等额本息 等额本金
     */
    public void changeAnjie() {

        // Only flips the flag; the rate labels do not depend on the instalment type.
        isAnjieChecked.set(!isAnjieChecked.get());
    }

    /**
     * The parameter named rate12 receives whichever bucket rate setRateField picked. 折 follows the
     * discount text unless the factor is exactly 1, so a 90 percent entry at 4.90 gives rateLabel
     * + 9折4.41%.
     */
    @NonNull
    private String buildRateLabel(String rateLabel, String discountLabel, double discount, double rate12) {
        return rateLabel + discountLabel + (discount == 1?"":"折") + formatProduct(discount, rate12) + "%";
    }
}
