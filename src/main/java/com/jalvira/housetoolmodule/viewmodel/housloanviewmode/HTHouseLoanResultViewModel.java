/*
 * Turns the loan parameters passed in through the starting Intent into repayment tables and header
 * totals for a loan with a business part, a provident-fund part, or both. The constructor reads
 * the parameters and the loan type and fills the summary fields. It then builds two lists of year
 * groups, one for equal monthly payments and one for equal monthly principal, from the per-period
 * formula helpers. Both lists are built once, and the tab callback only swaps which list the
 * adapter shows and refreshes the header totals. The equal-principal totals are computed the first
 * time tab 1 is chosen. An optional start month, parsed into a year and a zero-based month,
 * decides whether rows are labelled by calendar year and month or by ordinal year and period.
 */
package com.jalvira.housetoolmodule.viewmodel.housloanviewmode;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.jalvira.anbui.viewmodel.BaseActivityViewModel;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.bean.HouseLoanParams;
import com.jalvira.housetoolmodule.databinding.HtHouseLoanResultActivityBinding;
import com.jalvira.housetoolmodule.view.activity.HTHouseLoanHistoryActivity;
import com.jalvira.housetoolmodule.view.adapter.HTHouseLoanResultAdapter;
import com.jalvira.housetoolmodule.view.widget.CaiyiSwitchTitle;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * View model behind the repayment-detail screen. Every schedule row is built inside the
 * constructor, so later taps never recompute rows and only change which list is shown.
 */
public class HTHouseLoanResultViewModel extends BaseActivityViewModel<HtHouseLoanResultActivityBinding> {
    /**
     * Tab labels in position order: index 0 is equal payments, backed by installmentGroups, and
     * index 1 is equal principal, backed by principalGroups, matching the cases in clickCallback.
     */
    public final String[] tabTitle = {"等额本息", "等额本金"};

    /**
     * Header and column-title text held as already formatted strings. allLoan and principal are in
     * units of 10000, and rateFee is in whatever unit the unit field currently names.
     */
    public ObservableField<String> allLoan, principal, rateFee, loanTerm, unit, title1, title2, title3;

    public boolean isExpanded = true;
    public int expandHeaderLayoutId =
            R.layout.ht_house_loan_result_group;
    /**
     * Expandable-list adapter fed with one of the two group lists. Every swap in this class calls
     * resetData followed by notifyDataSetChanged.
     */
    public HTHouseLoanResultAdapter houseLoanDetailAdapter;

    /**
     * Year groups for the equal-payment schedule, filled by whichever build method loanType
     * selects. The list stays empty when loanType is not 0, 1 or 2.
     */
    private ArrayList<HTHouseLoanResultGroupViewModel> installmentGroups = new ArrayList<>();
    /**
     * Year groups for the equal-principal schedule, built in the same constructor pass as
     * installmentGroups and shown only after tab 1 is chosen.
     */
    private ArrayList<HTHouseLoanResultGroupViewModel> principalGroups = new ArrayList<>();

    /**
     * Shared formatter for every displayed amount. It truncates toward zero instead of rounding
     * (see the constructor).
     */
    private DecimalFormat decimalFormat;

    /**
     * Cached header totals in currency units. A value of 0 means not yet computed, or a loan with
     * nothing to compute, and clickCallback uses this to decide whether to recompute.
     */
    private double totalEqualInstalment;//等额本息
    private double totalEqualInstalmentInterest;//等额本息利息
    private double totalEqualPrincipal;//等额本金
    private double totalEqualPrincipalInterest;//等额本金利息
    private HouseLoanParams params;
    /**
     * Intent extra key under which the caller places the HouseLoanParams parcel read in
     * loadParams.
     */
    public static final String HOUSE_LOAN_DATA = "houseLoanData";
    /**
     * Read from the Intent extra "type". It selects the build method and the column titles, and
     * any value other than 0, 1 or 2 builds no schedule rows at all.
     */
    private int loanType;//0-商贷可选，1-公积金可选，2-组合类型可选

    public String title = "还款明细";
    public String rightTitle = "历史记录";

    /**
     * Creates the observable fields, reads the Intent data and builds both schedules up front,
     * then shows the equal-payment list as the initial tab.
     */
    public HTHouseLoanResultViewModel(Activity activity) {
        super(activity);
        allLoan = new ObservableField<>();
        principal = new ObservableField<>();
        rateFee = new ObservableField<>();
        loanTerm = new ObservableField<>();
        unit = new ObservableField<>("总利息(万)");
        title1 = new ObservableField<>();
        title2 = new ObservableField<>();
        title3 = new ObservableField<>();

        houseLoanDetailAdapter = new HTHouseLoanResultAdapter(getContext());
        decimalFormat = new DecimalFormat("#0.00");
        // RoundingMode.DOWN truncates, so 12.3969 is shown as 12.39 and not 12.40. Each displayed
        // amount can therefore be up to one cent below its computed value.
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        // Must run after decimalFormat exists, because it formats allLoan. It must also run before
        // buildSchedule, which depends on the params and loanType values set here.
        loadParams();
        //构建月供明细数据，并计算等额本息基础数据
        buildSchedule(params);
        // The equal-payment list is shown first, which matches tab 0 and the totals
        // computeEqualInstalment has just written into the header.
        houseLoanDetailAdapter.resetData(installmentGroups);
        houseLoanDetailAdapter.notifyDataSetChanged();
    }

    /**
     * 获取传递过来的参数，根据参数计算贷款数据
     */
    private void loadParams() {
        // The HOUSE_LOAN_DATA extra has to be present, because the following lines dereference
        // params without a null check.
        params = getActivity().getIntent().getParcelableExtra(HOUSE_LOAN_DATA);
        // A missing "type" extra falls back to 0, which is the business-loan branch in
        // buildSchedule.
        loanType = getActivity().getIntent().getIntExtra("type", 0);
        double loanVal = params.getBusinessValue() + params.getProvidentValue();
        // Total principal of both parts in units of 10000, truncated. A combined 1234567 shows as
        // 123.45.
        allLoan.set(String.valueOf(decimalFormat.format(loanVal / 10000)));
        String term = "";
        // Terms are in months. The text shows the single non-zero term, or joins both as
        // business+provident, such as "240+360". When both terms are 0 the text stays empty.
        if (params.getBusinessTerm() == 0 && params.getProvidentTerm() > 0) {
            term = params.getProvidentTerm() + "";
        } else if (params.getProvidentTerm() == 0 && params.getBusinessTerm() > 0) {
            term = params.getBusinessTerm() + "";
        } else if (params.getBusinessTerm() > 0 && params.getProvidentTerm() > 0) {
            term = params.getBusinessTerm() + "+" + params.getProvidentTerm();
        }
        loanTerm.set(term);
        // These titles relabel the three child columns. For a combined loan, moneyMonth,
        // rateValueMonth and allMoneyMonth hold the provident payment, the business payment and
        // their sum. Otherwise they hold principal, interest and total payment for the single
        // loan.
        if (loanType == 2){//类型为组合贷时，标题分别为公积金、商贷和总计
            title1.set("公积金还款");
            title2.set("商贷还款");
            title3.set("还款总计");
        }else {
            title1.set("月供本金");
            title2.set("月供利息");
            title3.set("本息月供");
        }
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        // Sets the toolbar text once the binding exists. The literal is the same as the title
        // field.
        setToolbarTitle("还款明细");
    }

    /**
     * 构建月供数据
     */
    private void buildSchedule(HouseLoanParams params) {
        // Only the schedule builder differs by loan type. Each builder fills both
        // installmentGroups and principalGroups.
        if (loanType == 1){
            buildProvidentSchedule(params);
        }else if (loanType == 2){
            buildCombinedPrincipalSchedule(params);
        }else if (loanType == 0) {
            buildEqualInstalmentSchedule(params);
        }
        // The header always starts with equal-payment figures, summed over whichever of the two
        // parts has a positive amount and rate, whatever loanType is.
        computeEqualInstalment(this.params);
    }

    /**
     * 构建商贷等额本息和等额本金还款明细
     */
    private void buildEqualInstalmentSchedule(HouseLoanParams params) {
        // Whole years of the business term in months, rounded down: 240 months gives 20, and 30
        // months gives 2.
        int years = params.getBusinessTerm() / 12;
        double monthAllLoan = params.getBusinessValue();//剩余本金
        double monthPayCorpus = 0;//月供本金
        double monthPayInterest;//月供利息

        //解析开始时间
        int[] ymd = parseStartMonth(params.getStartMonth());
        // With a parsable start month, rows carry calendar labels and a running period counter.
        // Without one, the period is derived from the group and month indexes.
        boolean hasDate = ymd != null;
        int startYear = 0;
        int startMonth = 0;
        if (hasDate) {
            startYear = ymd[0];
            startMonth = ymd[1];
        }
        int monthCount = 1;
        // The group count is years, plus one when the start month index is above 0, because the
        // first calendar year then holds only 12 minus that index periods. Example: term 24 and
        // start index 2 give group 1 with periods 1-10 (months 03-12), group 2 with periods 11-22,
        // and group 3 with periods 23-24, which stops when period 25 exceeds the term.
        for (int i = 1; i < years + (startMonth > 0 ? 2 : 1); i++) {//构建等额本息数据
            HTHouseLoanResultGroupViewModel viewModel = new HTHouseLoanResultGroupViewModel(getContext());//获取月供明细组模型
            if (hasDate) {
                viewModel.title.set((startYear + i - 1) + "年");
            } else {
                viewModel.title.set("第" + i + "年");
            }
            ArrayList<HTHouseLoanResultChildViewModel> itemData = new ArrayList<>();
            for (int j = 1; j <= 12; j++) {//构建项目月供数据
                // The period is the 1-based payment number fed to the formulas. In dated mode,
                // monthCount advances only when a row label is written, so skipped first-year
                // slots do not use up a period.
                int period = hasDate ? monthCount : (i - 1) * 12 + j;
                // Ends the group once the term is used up, which trims the last group to the
                // remaining periods.
                if (period > params.getBusinessTerm()) break;
                HTHouseLoanResultChildViewModel childViewModel = new HTHouseLoanResultChildViewModel(getContext());
                if (hasDate) {
                    String month = "";
                    if (i == 1) {
                        // Calendar.MONTH is zero-based, so startMonth + 1 is the start month
                        // itself in the range 1-12. Adding j walks forward and stops after month
                        // 12, leaving later months to the next group.
                        int month_ = startMonth + j;
                        if (month_ > 12) {
                            break;
                        }
                        month = month_ < 10 ? "0" + month_ + "月" : month_ + "月";
                    } else {
                        month = (j < 10 ? "0" + j : j + "") + "月";
                    }
                    // The label is the calendar month and then the running period, for example
                    // 03月/1期.
                    String itemTitle = month + "/" + (monthCount++) + "期";
                    childViewModel.month.set(itemTitle);
                } else {
                    // Undated rows restart at 1期 in each group, while the formulas still receive
                    // the global period.
                    childViewModel.month.set(j + "期");
                }
                // Principal and interest for this period come from closed-form formulas of the
                // period number, not from the running balance, so their sum is the same payment
                // every period.
                monthPayCorpus = equalInstalmentPrincipal(params.getBusinessValue(),
                        params.getBusinessRate(),
                        params.getBusinessTerm(), period);
                monthPayInterest = equalInstalmentInterest(
                        params.getBusinessValue(),
                        params.getBusinessRate(),
                        params.getBusinessTerm(), period);
                double allMoneyMonth1 = monthPayCorpus + monthPayInterest;
                // The remaining balance is tracked only for display. It is clamped at 0 so
                // floating-point drift in the final period cannot show a negative amount.
                monthAllLoan = monthAllLoan - monthPayCorpus;
                if (monthAllLoan < 0) monthAllLoan = 0;
                // The four columns hold principal, interest, payment and remaining balance,
                // matching the non-combined titles set in loadParams.
                childViewModel.moneyMonth.set(decimalFormat.format(monthPayCorpus));
                childViewModel.rateValueMonth.set(decimalFormat.format(monthPayInterest));
                childViewModel.allMoneyMonth.set(decimalFormat.format(allMoneyMonth1));
                childViewModel.leftMoney.set(decimalFormat.format(monthAllLoan));
                itemData.add(childViewModel);
            }
            viewModel.setItemData(itemData);
            installmentGroups.add(viewModel);
        }

        //构建等额本金数据
        double monthlyPrincipal;//月本金
        double monthlyInterest;//月利息
        double remainderPrincipal = params.getBusinessValue();//初始剩余本金
        monthCount = 1;
        // A second pass over the same groups for equal principal. monthCount was reset just above,
        // so dated labels and periods start again at 1.
        for (int i = 1; i < years + (startMonth > 0 ? 2 : 1); i++) {
            HTHouseLoanResultGroupViewModel viewModel = new HTHouseLoanResultGroupViewModel(getContext());//获取月供明细组模型
            if (hasDate) {
                viewModel.title.set((startYear + i - 1) + "年");
            } else {
                viewModel.title.set("第" + i + "年");
            }
            ArrayList<HTHouseLoanResultChildViewModel> itemData = new ArrayList<>();
            for (int j = 1; j < 13; j++) {
                int period = hasDate ? monthCount : (i - 1) * 12 + j;
                if (period > params.getBusinessTerm()) break;
                HTHouseLoanResultChildViewModel childViewModel = new HTHouseLoanResultChildViewModel(getContext());
                if (hasDate) {
                    String month = "";
                    if (i == 1) {
                        int month_ = startMonth + j;
                        if (month_ > 12) {
                            break;
                        }
                        month = month_ < 10 ? "0" + month_ + "月" : month_ + "月";
                    } else {
                        month = (j < 10 ? "0" + j : j + "") + "月";
                    }
                    String itemTitle = month + "/" + (monthCount++) + "期";
                    childViewModel.month.set(itemTitle);
                } else {
                    childViewModel.month.set(j + "期");
                }

                // Each period pays the fixed share value/term plus interest on the balance before
                // this payment. Example: 120000 over 12 periods at 0.005 gives 10000 + 600 = 10600
                // first, then 10000 + 550, falling by 50 each period.
                monthlyPrincipal = monthlyPrincipal(params.getBusinessValue(), params.getBusinessTerm());
                monthlyInterest = monthlyInterest(remainderPrincipal, params.getBusinessRate());
                double allMoneyMonth = monthlyPrincipal + monthlyInterest;
                remainderPrincipal = remainderPrincipal - monthlyPrincipal;
                // Clamps to 0 once repayment completes or drift goes below zero, so
                // monthlyInterest returns 0 for any later row.
                if (remainderPrincipal <= 0) remainderPrincipal = 0;
                childViewModel.moneyMonth.set(decimalFormat.format(monthlyPrincipal));
                childViewModel.rateValueMonth.set(decimalFormat.format(monthlyInterest));
                childViewModel.allMoneyMonth.set(decimalFormat.format(allMoneyMonth));
                childViewModel.leftMoney.set(decimalFormat.format(remainderPrincipal));
                itemData.add(childViewModel);
            }
            viewModel.setItemData(itemData);
            principalGroups.add(viewModel);
        }
    }

    /**
     * 构建组合贷等额本息和等额本金还款明细
     */
    private void buildCombinedPrincipalSchedule(HouseLoanParams params){
        // Group years come from the longer of the two terms in months, rounded down to whole
        // years, so the table runs until the later part is repaid.
        int years = params.getProvidentTerm() - params.getBusinessTerm()> 0 ?params.getProvidentTerm()/ 12:params.getBusinessTerm() / 12;

        double monthPayCorpus;//商贷月供本金
        double monthPayInterest1;//商贷月供利息

        double providentPayMonthPayCorpus;//公积金月供本金
        double providentPayMonthPayInterest1;//公积金月供利息

        int providentTerm = params.getProvidentTerm() / 12;//公积金贷款年数
        int businessTerm = params.getBusinessTerm() / 12;//商贷贷款年数

        // Combined outstanding principal of both parts. In the equal-payment pass it is reduced by
        // both principal shares each period.
        double monthAllLoan = params.getBusinessValue() + params.getProvidentValue();

        double monthlyInterestMonth;//月供利息
        double monthlyPrincipalMonth;//月供本金
        //解析开始时间
        int[] ymd = parseStartMonth(params.getStartMonth());
        boolean hasDate = ymd != null;
        int startYear = 0;
        int startMonth = 0;
        if (hasDate) {
            startYear = ymd[0];
            startMonth = ymd[1];
        }

        //构建组合贷等额本息明细
        int monthCount = 1;
        for (int i = 1; i < years + (startMonth > 0 ? 2 : 1); i++) {
            HTHouseLoanResultGroupViewModel viewModel = new HTHouseLoanResultGroupViewModel(getContext());
            if (hasDate) {
                viewModel.title.set((startYear + i - 1) + "年");
            } else {
                viewModel.title.set("第" + i + "年");
            }
            ArrayList<HTHouseLoanResultChildViewModel> itemData = new ArrayList<>();
            for (int j = 1; j <= 12; j++) {
                int period = hasDate ? monthCount : (i - 1) * 12 + j;
                // Unlike the single-loan builders, the cutoff is years*12, the longer term in
                // whole years, so rows continue after the shorter part ends.
                if (period > years * 12) break;
                HTHouseLoanResultChildViewModel childViewModel = new HTHouseLoanResultChildViewModel(getContext());
                if (hasDate) {
                    String month = "";
                    if (i == 1) {
                        int month_ = startMonth + j;
                        if (month_ > 12) {
                            break;
                        }
                        month = month_ < 10 ? "0" + month_ + "月" : month_ + "月";
                    } else {
                        month = (j < 10 ? "0" + j : j + "") + "月";
                    }
                    String itemTitle = month + "/" + (monthCount++) + "期";
                    childViewModel.month.set(itemTitle);
                } else {
                    childViewModel.month.set(j + "期");
                }

                // Both parts are evaluated with the same period number, each with its own amount,
                // rate and term.
                monthPayCorpus = equalInstalmentPrincipal(params.getBusinessValue(),
                        params.getBusinessRate(),
                        params.getBusinessTerm(), period);
                providentPayMonthPayCorpus = equalInstalmentPrincipal(params.getProvidentValue(),
                        params.getProvidentRate(),
                        params.getProvidentTerm(), period);
                monthPayInterest1 = equalInstalmentInterest(
                        params.getBusinessValue(),
                        params.getBusinessRate(),
                        params.getBusinessTerm(), period);
                providentPayMonthPayInterest1 = equalInstalmentInterest(
                        params.getProvidentValue(),
                        params.getProvidentRate(),
                        params.getProvidentTerm(), period);

                double allMoneyMonth1 = monthPayCorpus + monthPayInterest1;
                double allMoneyMonth2 = providentPayMonthPayCorpus + providentPayMonthPayInterest1;

                //若商贷贷款年数大于公积金贷款年数，则当i>公积金贷款年数时，续贷款计算贷款月供，
                // monthPayCorpus+monthPayInterest1可继续计算，公积金后续月供为0；否则相反
                if (businessTerm > providentTerm && period > params.getProvidentTerm()) {//商贷贷款期限比公积金贷款期限长
                    allMoneyMonth2 = 0;
                    providentPayMonthPayCorpus = 0;
                } else if (businessTerm < providentTerm && period > params.getBusinessTerm()) {
                    allMoneyMonth1 = 0;
                    monthPayCorpus = 0;
                }

                // The balance falls only by principal shares still active this period, because a
                // finished part's share was zeroed above.
                monthAllLoan = monthAllLoan - (monthPayCorpus + providentPayMonthPayCorpus);
                if (monthAllLoan < 0) monthAllLoan = 0;

                // Following the combined titles, moneyMonth shows the provident payment and
                // rateValueMonth shows the business payment, not principal and interest.
                childViewModel.moneyMonth.set(decimalFormat.format(allMoneyMonth2));
                childViewModel.rateValueMonth.set(decimalFormat.format(allMoneyMonth1));
                childViewModel.allMoneyMonth.set(decimalFormat.format(allMoneyMonth1+allMoneyMonth2));
                childViewModel.leftMoney.set(decimalFormat.format(monthAllLoan));
                itemData.add(childViewModel);
            }
            viewModel.setItemData(itemData);
            installmentGroups.add(viewModel);
        }


        //构建等额本金数据
        double remainderPrincipal = params.getBusinessValue();
        // Each part keeps its own balance, because equal-principal interest depends on that part's
        // remaining principal.
        double providentRemainderPrincipal = params.getProvidentValue();
        monthCount = 1;
        for (int i = 1; i < years + (startMonth > 0 ? 2 : 1); i++) {
            HTHouseLoanResultGroupViewModel viewModel = new HTHouseLoanResultGroupViewModel(getContext());
            if (hasDate) {
                viewModel.title.set((startYear + i - 1) + "年");
            } else {
                viewModel.title.set("第" + i + "年");
            }
            ArrayList<HTHouseLoanResultChildViewModel> itemData = new ArrayList<>();
            for (int j = 1; j < 13; j++) {
                int period = hasDate ? monthCount : (i - 1) * 12 + j;
                // Uses the same longer-term cutoff as the equal-payment pass, so groups and labels
                // line up across both tabs.
                if (period > years * 12) break;
                HTHouseLoanResultChildViewModel childViewModel = new HTHouseLoanResultChildViewModel(getContext());
                if (hasDate) {
                    String month = "";
                    if (i == 1) {
                        int month_ = startMonth + j;
                        if (month_ > 12) {
                            break;
                        }
                        month = month_ < 10 ? "0" + month_ + "月" : month_ + "月";
                    } else {
                        month = (j < 10 ? "0" + j : j + "") + "月";
                    }
                    String itemTitle = month + "/" + (monthCount++) + "期";
                    childViewModel.month.set(itemTitle);
                } else {
                    childViewModel.month.set(j + "期");
                }

                // Fixed principal shares come from each part's own amount and term. A part with
                // amount 0 yields 0 through the helper guards.
                monthlyPrincipalMonth = monthlyPrincipal(params.getBusinessValue(), params.getBusinessTerm());
                double providentPrincipalMonth = monthlyPrincipal(params.getProvidentValue(), params.getProvidentTerm());

                monthlyInterestMonth = monthlyInterest(remainderPrincipal, params.getBusinessRate());
                double providentInterest = monthlyInterest(providentRemainderPrincipal, params.getProvidentRate());

                double allMoneyMonth = monthlyInterestMonth + monthlyPrincipalMonth;
                double providentAllMoneyMonth = providentInterest + providentPrincipalMonth;

                //若商贷贷款年数大于公积金贷款年数，则当i>公积金贷款年数时，续贷款计算贷款月供，
                // allMoneyMonth+providentAllMoneyMonth可继续计算，公积金后续月供为0；否则相反
                if (businessTerm > providentTerm && period > params.getProvidentTerm()) {//商贷贷款期限比公积金贷款期限长
                    // Finished parts are zeroed the same way as in the equal-payment pass, so
                    // their balance stops falling after their term ends.
                    providentAllMoneyMonth = 0;
                    providentPrincipalMonth = 0;
                } else if (businessTerm < providentTerm && period > params.getBusinessTerm()) {
                    allMoneyMonth = 0;
                    monthlyPrincipalMonth = 0;
                }

                // monthAllLoan is reused here as this period's combined payment, not a balance.
                // Its value from the equal-payment pass is overwritten.
                monthAllLoan = providentAllMoneyMonth + allMoneyMonth;
                remainderPrincipal = remainderPrincipal - monthlyPrincipalMonth;
                providentRemainderPrincipal = providentRemainderPrincipal - providentPrincipalMonth;

                // Only this sum is clamped at 0. The two per-part remainders are not clamped.
                double leftMoney = providentRemainderPrincipal + remainderPrincipal;
                leftMoney = leftMoney<=0?0: leftMoney;//商贷与公积金剩余本金之和，避免显示负数

                childViewModel.moneyMonth.set(decimalFormat.format(providentAllMoneyMonth));
                childViewModel.rateValueMonth.set(decimalFormat.format(allMoneyMonth));
                childViewModel.allMoneyMonth.set(decimalFormat.format(monthAllLoan));
                childViewModel.leftMoney.set(decimalFormat.format(leftMoney));
                itemData.add(childViewModel);
            }
            viewModel.setItemData(itemData);
            principalGroups.add(viewModel);
        }
    }

    /**
     * 构建公积金还款明细数据
     */
    private void buildProvidentSchedule(HouseLoanParams params) {
        // Same structure as the business builder, driven by the provident amount, rate and term
        // instead.
        int years = params.getProvidentTerm() / 12;
        double monthAllProvidentLoan = params.getProvidentValue();//剩余本金
        double monthPayProvidentCorpus = 0;//月供本金
        double monthPayProvidentInterest;//月供利息

        //解析开始时间
        int[] ymd = parseStartMonth(params.getStartMonth());
        boolean hasDate = ymd != null;
        int startYear = 0;
        int startMonth = 0;
        if (hasDate) {
            startYear = ymd[0];
            startMonth = ymd[1];
        }
        int monthCount = 1;
        for (int i = 1; i < years + (startMonth > 0 ? 2 : 1); i++) {//构建公积金等额本息数据
            HTHouseLoanResultGroupViewModel viewModel = new HTHouseLoanResultGroupViewModel(getContext());//获取月供明细组模型
            if (hasDate) {
                viewModel.title.set((startYear + i - 1) + "年");
            } else {
                viewModel.title.set("第" + i + "年");
            }
            ArrayList<HTHouseLoanResultChildViewModel> itemData = new ArrayList<>();
            for (int j = 1; j <= 12; j++) {//构建项目月供数据
                int period = hasDate ? monthCount : (i - 1) * 12 + j;
                if (period > params.getProvidentTerm()) break;
                HTHouseLoanResultChildViewModel childViewModel = new HTHouseLoanResultChildViewModel(getContext());
                if (hasDate) {
                    String month = "";
                    if (i == 1) {
                        int month_ = startMonth + j;
                        if (month_ > 12) {
                            break;
                        }
                        month = month_ < 10 ? "0" + month_ + "月" : month_ + "月";
                    } else {
                        month = (j < 10 ? "0" + j : j + "") + "月";
                    }
                    String itemTitle = month + "/" + (monthCount++) + "期";
                    childViewModel.month.set(itemTitle);
                } else {
                    childViewModel.month.set(j + "期");
                }
                // The provident per-period split comes from the same closed-form helpers, so every
                // payment in this pass is equal.
                monthPayProvidentCorpus = equalInstalmentPrincipal(params.getProvidentValue(),
                        params.getProvidentRate(),
                        params.getProvidentTerm(), period);
                monthPayProvidentInterest = equalInstalmentInterest(
                        params.getProvidentValue(),
                        params.getProvidentRate(),
                        params.getProvidentTerm(), period);
                double allMoneyMonth1 = monthPayProvidentCorpus + monthPayProvidentInterest;
                monthAllProvidentLoan = monthAllProvidentLoan - monthPayProvidentCorpus;
                if (monthAllProvidentLoan < 0) monthAllProvidentLoan = 0;
                childViewModel.moneyMonth.set(decimalFormat.format(monthPayProvidentCorpus));
                childViewModel.rateValueMonth.set(decimalFormat.format(monthPayProvidentInterest));
                childViewModel.allMoneyMonth.set(decimalFormat.format(allMoneyMonth1));
                childViewModel.leftMoney.set(decimalFormat.format(monthAllProvidentLoan));
                itemData.add(childViewModel);
            }
            viewModel.setItemData(itemData);
            installmentGroups.add(viewModel);
        }

        //构建公积金等额本金数据
        double monthlyProvidentPrincipal;//公积金月本金
        double monthlyProvidentInterest;//公积金月利息
        double remainderProvidentPrincipal = params.getProvidentValue();//初始剩余本金
        monthCount = 1;
        // Equal-principal pass for the provident loan, restarting the period counter for the dated
        // labels.
        for (int i = 1; i < years + (startMonth > 0 ? 2 : 1); i++) {
            HTHouseLoanResultGroupViewModel viewModel = new HTHouseLoanResultGroupViewModel(getContext());//获取月供明细组模型
            if (hasDate) {
                viewModel.title.set((startYear + i - 1) + "年");
            } else {
                viewModel.title.set("第" + i + "年");
            }
            ArrayList<HTHouseLoanResultChildViewModel> itemData = new ArrayList<>();
            for (int j = 1; j < 13; j++) {
                int period = hasDate ? monthCount : (i - 1) * 12 + j;
                if (period > params.getProvidentTerm()) break;
                HTHouseLoanResultChildViewModel childViewModel = new HTHouseLoanResultChildViewModel(getContext());
                if (hasDate) {
                    String month = "";
                    if (i == 1) {
                        int month_ = startMonth + j;
                        if (month_ > 12) {
                            break;
                        }
                        month = month_ < 10 ? "0" + month_ + "月" : month_ + "月";
                    } else {
                        month = (j < 10 ? "0" + j : j + "") + "月";
                    }
                    String itemTitle = month + "/" + (monthCount++) + "期";
                    childViewModel.month.set(itemTitle);
                } else {
                    childViewModel.month.set(j + "期");
                }

                // Example: 60000 over 120 months at 0.00325 gives 500 principal plus 195 interest
                // in the first period, then interest falls by 1.625 each period.
                monthlyProvidentPrincipal = monthlyPrincipal(params.getProvidentValue(), params.getProvidentTerm());
                monthlyProvidentInterest = monthlyInterest(remainderProvidentPrincipal, params.getProvidentRate());
                double allMoneyMonth = monthlyProvidentPrincipal + monthlyProvidentInterest;
                remainderProvidentPrincipal = remainderProvidentPrincipal - monthlyProvidentPrincipal;
                if (remainderProvidentPrincipal <= 0) remainderProvidentPrincipal = 0;
                childViewModel.moneyMonth.set(decimalFormat.format(monthlyProvidentPrincipal));
                childViewModel.rateValueMonth.set(decimalFormat.format(monthlyProvidentInterest));
                childViewModel.allMoneyMonth.set(decimalFormat.format(allMoneyMonth));
                childViewModel.leftMoney.set(decimalFormat.format(remainderProvidentPrincipal));
                itemData.add(childViewModel);
            }
            viewModel.setItemData(itemData);
            principalGroups.add(viewModel);
        }
    }

    /**
     * 等额本息第month期月供本金
     */
    private double equalInstalmentPrincipal(double businessValue, double businessRate, int businessTerm, int month) {
        // A zero amount returns 0 early, so an absent loan part adds nothing to the combined
        // columns.
        if (businessValue == 0) {
            return 0;
        } else {
            // The principal share of period k is P·r·(1+r)^(k-1)/((1+r)^n-1), where r is the
            // per-period rate. Example: P=120000, r=0.005 and n=12 give about 9728.04 in period 1,
            // growing by a factor of 1.005 each period.
            return (businessValue * businessRate * Math.pow((1 + businessRate), month - 1)) / (Math.pow((1 + businessRate), businessTerm) - 1);
        }
    }

    /**
     * 等额本息第month期月供利息
     */
    private double equalInstalmentInterest(double businessValue, double businessRate, int businessTerm, int month) {
        if (0 == businessValue) {
            return 0;
        } else {
            // The interest share of period k is P·r·((1+r)^n-(1+r)^(k-1))/((1+r)^n-1), so
            // principal plus interest is the fixed payment. Example: P=120000, r=0.005 and n=12
            // give exactly P·r = 600 in period 1, for a payment of about 10328.04.
            return (businessValue * businessRate * (Math.pow(1 + businessRate, businessTerm) - Math.pow(1 + businessRate, month - 1))) / (Math.pow(1 + businessRate, businessTerm) - 1);
        }
    }

    /**
     * 月息还款计算
     */
    private double monthlyInterest(double balance, double businessRate) {
        if (0 == balance) {
            return 0;
        }
        // Interest for one period on the balance outstanding before that period's payment, at the
        // per-period rate.
        return balance * businessRate;
    }

    /**
     * 等额本金每月本金计算
     */
    private double monthlyPrincipal(double businessValue, int month) {
        if (0 == businessValue) {
            return 0;
        }
        // The second argument is the total number of periods, so the amount is split evenly:
        // 120000/12 = 10000.
        return businessValue / month;
    }

    /**
     * 计算等额本息还款信息
     */
    private void computeEqualInstalment(HouseLoanParams params) {
        // Totals are reset first, so a part with zero amount or rate adds 0 instead of a stale
        // value.
        totalEqualInstalment = 0;
        totalEqualInstalmentInterest = 0;

        double loan = 0, loanInterest = 0, mon_payment = 0;

        if (params.getBusinessValue() > 0 && params.getBusinessRate() > 0) {
            // Annuity payment P·r·(1+r)^n/((1+r)^n-1). Total interest is n payments minus P.
            // Example: 120000, 0.005 and 12 months give about 10328.04 per month and 3936.48
            // interest.
            mon_payment = (params.getBusinessValue() * params.getBusinessRate() * Math.pow(params.getBusinessRate() + 1, params.getBusinessTerm())) / (Math.pow(params.getBusinessRate() + 1, params.getBusinessTerm()) - 1);
            loanInterest = params.getBusinessTerm() * mon_payment - params.getBusinessValue();
            loan = params.getBusinessValue() + loanInterest;
        }
        double providentLoan = 0, providentLoanInterest = 0, providentMonthPayment = 0;
        if (params.getProvidentValue() > 0 && params.getProvidentRate() > 0) {
            providentMonthPayment = (params.getProvidentValue() * params.getProvidentRate() * Math.pow(params.getProvidentRate() + 1, params.getProvidentTerm())) / (Math.pow(params.getProvidentRate() + 1, params.getProvidentTerm()) - 1);
            providentLoanInterest = params.getProvidentTerm() * providentMonthPayment - params.getProvidentValue();
            providentLoan = params.getProvidentValue() + providentLoanInterest;
        }

        totalEqualInstalment = loan + providentLoan;
        totalEqualInstalmentInterest = loanInterest + providentLoanInterest;

        // Header total repaid in units of 10000, truncated, so 123936.48 shows as 12.39.
        principal.set(decimalFormat.format(totalEqualInstalment / 10000) + "");
        showRateFee(totalEqualInstalmentInterest);
    }

    /**
     * 计算等额本金还款信息
     */
    private void computeEqualPrincipal(HouseLoanParams params) {
        totalEqualPrincipal = 0;
        totalEqualPrincipalInterest = 0;
        double loan = 0, interest = 0, providentLoan = 0, providentInterest = 0;
        if (params.getBusinessValue() > 0 && params.getBusinessRate() > 0) {
            // Total repaid is n times the average payment, which is the mean of the first payment
            // P/n+P·r and the last payment P/n+r·P/n. Interest therefore works out to r·P·(n+1)/2.
            // Example: 120000, 0.005 and 12 give interest 3900 and a total of 123900.
            loan = params.getBusinessTerm() * (params.getBusinessValue() * params.getBusinessRate() - (params.getBusinessRate() * (params.getBusinessValue() / params.getBusinessTerm()) * (params.getBusinessTerm() - 1)) / 2 + params.getBusinessValue() / params.getBusinessTerm());
            interest = loan - params.getBusinessValue();
        }
        if (params.getProvidentValue() > 0 && params.getProvidentRate() > 0) {
            providentLoan = params.getProvidentTerm() * (params.getProvidentValue() * params.getProvidentRate() - (params.getProvidentRate() * (params.getProvidentValue() / params.getProvidentTerm()) * (params.getProvidentTerm() - 1)) / 2 + params.getProvidentValue() / params.getProvidentTerm());
            providentInterest = providentLoan - params.getProvidentValue();
        }

        totalEqualPrincipal = loan + providentLoan;
        totalEqualPrincipalInterest = interest + providentInterest;

        // Called only from the tab 1 branch, where it replaces the equal-payment header figures
        // with the equal-principal ones.
        principal.set(decimalFormat.format(totalEqualPrincipal / 10000) + "");
        showRateFee(totalEqualPrincipalInterest);
    }

    /**
     * rateFee为总利息，根据大小进行处理 大于等于10000显示单位为万，否则为元
     * @param rateFee 总利息
     */
    private void showRateFee(double rateFee) {
        double rateValue = rateFee;
        // The threshold is 10000. 39364.8 becomes 3.93 in the 万 unit, while 3936.48 stays in 元.
        boolean isWan = rateFee >= 10000 ? true : false;
        if (isWan) {
            unit.set("总利息(万)");
        } else {
            unit.set("总利息(元)");
        }
        if (isWan) rateValue = rateValue / 10000;

        this.rateFee.set(decimalFormat.format(rateValue) + "");
    }


    /**
     * Switches the list and the header between the two schedules. Both group lists already exist,
     * so only the adapter contents and header text change.
     */
    public final CaiyiSwitchTitle.OnClickCallback clickCallback = new CaiyiSwitchTitle.OnClickCallback() {
        @Override
        public void onTitleClick(int position) {
            switch (position) {
                case 0:
                    houseLoanDetailAdapter.resetData(installmentGroups);
                    houseLoanDetailAdapter.notifyDataSetChanged();
                    // A positive cached total skips recomputation. A total of 0 (never computed,
                    // or an empty loan) triggers a recompute, which yields 0 again for an empty
                    // loan.
                    if (totalEqualInstalment > 0) {
                        principal.set(decimalFormat.format(totalEqualInstalment / 10000) + "");
                        showRateFee(totalEqualInstalmentInterest);
                    } else {
                        computeEqualInstalment(params);
                    }
                    break;

                case 1:
                    houseLoanDetailAdapter.resetData(principalGroups);
                    houseLoanDetailAdapter.notifyDataSetChanged();
                    // The equal-principal total stays 0 until the first visit to tab 1, so that
                    // visit computes and caches it.
                    if (totalEqualPrincipal > 0) {
                        principal.set(decimalFormat.format(totalEqualPrincipal / 10000) + "");
                        showRateFee(totalEqualPrincipalInterest);
                    } else {
                        computeEqualPrincipal(params);
                    }
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * 解析给定的年月：yyyy-MM 为int[]{年, 月(从0开始)}
     *
     * @param yearMonth
     * @return 返回null表示为空或解析错误
     */
    private int[] parseStartMonth(String yearMonth) {
        // Empty or null input means there is no start month, and the schedule builders fall back
        // to ordinal year and period labels.
        if (TextUtils.isEmpty(yearMonth)) {
            return null;
        }
        // A new formatter is created on each call, and the input is read as a year, a dash and a
        // month.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        Date date = null;
        try {
            date = format.parse(yearMonth);
        } catch (ParseException e) {
            // A parse failure is only printed. date stays null, so the method returns null just
            // below.
            e.printStackTrace();
        }
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The month comes back zero-based, which is why the builders add j starting from 1 when
        // labelling first-year rows.
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)};
    }

    public void backClick(View v) {
        // Closes the screen, bound to the back button handler.
        finish();
    }

    /**
     * Opens the history screen with an explicit Intent that carries no loan data or extras.
     */
    public void showHistory(View v) {
        Intent intent = new Intent();
        intent.setClass(getContext(), HTHouseLoanHistoryActivity.class);
        startActivity(intent);
    }

}
