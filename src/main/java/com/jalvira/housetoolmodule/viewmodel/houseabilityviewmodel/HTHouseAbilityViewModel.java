/*
 * Estimates the house price a buyer can afford from cash on hand (in units of 10,000), monthly
 * income, planned monthly repayment, floor area and a repayment period. Each text-change handler
 * rejects a lone "0", may show a warning dialog, stores the text in its observable field and calls
 * caculateAll. caculateAll reads all fields back and writes housesum (in units of 10,000) and
 * houseunitprice. The period comes from a bottom picker whose callback updates periodMonths before
 * recomputing. clearAll resets the inputs and returns the period to 20 years (240 months).
 */
package com.jalvira.housetoolmodule.viewmodel.houseabilityviewmodel;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.jalvira.anbdata.data.local.SpDataManager;
import com.jalvira.anbui.viewmodel.BaseFragmentViewModel;
import com.jalvira.housetoolmodule.databinding.FragmentHouseAbilityBinding;
import com.jalvira.housetoolmodule.utils.Utility;
import com.jalvira.housetoolmodule.view.widget.BottomPop;
import com.jalvira.housetoolmodule.view.widget.ListPopDialog;

import java.util.ArrayList;
import java.util.TreeMap;

public class HTHouseAbilityViewModel extends BaseFragmentViewModel<FragmentHouseAbilityBinding> {

    public ObservableField<String> housesum = new ObservableField<>();
    public ObservableField<String> houseunitprice = new ObservableField<>();
    public ObservableField<String> nowhavemoney = new ObservableField<>();
    public ObservableField<String> monthinmoney = new ObservableField<>();
    public ObservableField<String> prepmonthpay = new ObservableField<>();
    public ObservableField<String> yearexpect = new ObservableField<>();
    public ObservableField<String> area = new ObservableField<>();

    private ListPopDialog nowHaveMoneyDialog;
    private ListPopDialog prepMonthPayDialog;
    private BottomPop bottomPop;
    private TreeMap<String, Integer> periodMap;
    /**
     * Defaults to 240 months, which matches the initial yearexpect label and picker index 19.
     * Labels start at 1 year at index 0, so index 19 is 20 years.
     */
    private int periodMonths = 20 * 12;
    private ArrayList<String> periodLabels;

    public HTHouseAbilityViewModel(Fragment fragment) {
        super(fragment);
        housesum.set("0.00");
        houseunitprice.set("0.00");
        yearexpect.set("20年(240期)");
        initPeriods();
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
    }

    /**
     * Builds labels i年(i*12期) for 1 to 30 years, in list order, and maps each label string to its
     * month count; for example, "3年(36期)" maps to 36. The TreeMap sorts its keys as strings, but
     * it is only used for lookup by key.
     */
    private void initPeriods() {
        periodMap = new TreeMap<>();
        periodLabels = new ArrayList<>();
        for (int i = 1; i <= 30; i++) {
            periodMap.put(i + "年(" + i * 12 + "期)", i * 12);
            periodLabels.add(i + "年(" + i * 12 + "期)");
        }
    }

    public void caculateAll() {
        String mianji, nowHaveMoneyStr, monthInMoneyStr, monthPayStr;
        nowHaveMoneyStr = nowhavemoney.get();
        monthInMoneyStr = monthinmoney.get();
        monthPayStr = prepmonthpay.get();
        mianji = area.get();//面积
        // If any of the four fields is empty, or a parsed field holds a lone ".", the outputs are
        // reset to 0.00 before parseDouble can throw. Monthly income must be present but is never
        // parsed, so it does not enter the formula.
        if (TextUtils.isEmpty(nowHaveMoneyStr) || TextUtils.isEmpty(monthInMoneyStr)
                || TextUtils.isEmpty(monthPayStr) || TextUtils.isEmpty(mianji) || ".".equals(nowHaveMoneyStr) || ".".equals(monthPayStr) || ".".equals(mianji)) {
            houseunitprice.set("0.00");
            housesum.set("0.00");
            return;
        }
        double nowHave = Double.parseDouble(nowHaveMoneyStr) * 10000;//当前有的钱
        double monthPay = Double.parseDouble(monthPayStr);//月供
        double area = Double.parseDouble(mianji);//面积
        // The stored rate is an annual percentage, and an empty preference falls back to 4.90. The
        // next line repeats the same choice, so both variables hold the same value.
        String sdloanrate = ((String) SpDataManager.getInstance().get("loanSdRate", ""));
        double baseRate = sdloanrate.equals("") ? 4.90 : Double.parseDouble(sdloanrate);
        double ircentDouble = TextUtils.isEmpty(sdloanrate) ? baseRate : Double.parseDouble(sdloanrate);
        // Converts the percentage to a fraction and then to a monthly rate: 4.90 becomes about
        // 0.049 (the 0.01F float adds a tiny error), and 0.049 / 12 is about 0.0040833.
        double ircent = ircentDouble * 0.01F;
        double monthIr = ircent / 12.0;
        //计算可负担房屋总价
        double benjin = monthPay / (monthIr * 10000 * Math.pow(1 + monthIr, periodMonths * 1.0F) / (Math.pow(1 + monthIr, periodMonths) - 1)) * 10000;
        double housesumstr = nowHave + benjin;
        // Caps the total at cash / 0.2, so the cash must cover at least 20% of the price. Example:
        // cash 30 (300,000) plus a loan of 1,000,000 gives 1,300,000, which is under the 1,500,000
        // cap.
        housesumstr = Math.min(housesumstr, nowHave / 0.2F);
        // housesum converts back to units of 10,000 (1,300,000 becomes 130). The unit price
        // divides the full amount by the area: 1,300,000 / 100 = 13,000.
        housesum.set("" + Utility.dealDataWhthTag(Utility.formatFloat("" + housesumstr / 10000)));
        houseunitprice.set("" + Utility.dealDataWhthTag(Utility.formatFloat("" + housesumstr / area)));
    }

    public void choosePeriod(View view) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // The || stops at the first call that reports a hidden keyboard, so the body repeats all
        // four calls to reach the inputs that were skipped.
        if (imm.hideSoftInputFromWindow(getBinding().nowHaveMoney.getWindowToken(), 0)
                || imm.hideSoftInputFromWindow(getBinding().monthInMoney.getWindowToken(), 0)
                || imm.hideSoftInputFromWindow(getBinding().prepMonthPay.getWindowToken(), 0)
                || imm.hideSoftInputFromWindow(getBinding().mianJi.getWindowToken(), 0)) {
            imm.hideSoftInputFromWindow(getBinding().nowHaveMoney.getWindowToken(),
                    0);
            imm.hideSoftInputFromWindow(getBinding().monthInMoney.getWindowToken(),
                    0);
            imm.hideSoftInputFromWindow(getBinding().prepMonthPay.getWindowToken(),
                    0);
            imm.hideSoftInputFromWindow(getBinding().mianJi.getWindowToken(),
                    0);
        }

        // The picker is built once and reused, so later opens keep the last selection. It shows 5
        // rows and starts at index 19 (20 years).
        if (bottomPop == null) {
            bottomPop = new BottomPop(getContext(), periodLabels, new MycallBack(), null);
            bottomPop.setShowNumber(5);
            bottomPop.setDefault(19);
        }
        bottomPop.showAtLocation(getBinding().llParentContent, Gravity.CENTER, 0, 0);
        // Dims the window to half opacity while the picker is open; the dismiss listener, set
        // again on every open, restores full opacity.
        setBackgroundAlpha(0.5F);

        //添加pop窗口关闭事件
        bottomPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1F);
            }
        });
    }

    /**
     * Maps the chosen label back to months through periodMap. A label that is not a key would
     * return null and throw on unboxing.
     */
    class MycallBack implements BottomPop.PopCallBack {

        @Override
        public void isSelectOver(int position, String date) {
            yearexpect.set(date);
            periodMonths = periodMap.get(date);
            caculateAll();
        }
    }

    //设置屏幕背景透明度
    public void setBackgroundAlpha(float bgAlpha) {
        // Assumes the context is an Activity; the alpha is applied to that whole window's layout
        // attributes.
        WindowManager.LayoutParams lp = ((Activity) getContext()).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) getContext()).getWindow().setAttributes(lp);
    }

    /*==============================================事件监听================================================*/

    /**
     * 当前拥有资金(万元)
     */
    public void textChangeNowHaveMoney(CharSequence s, int start, int before, int count) {
        // An empty value or a lone "." is stored without parsing. A value of 10000 or more (100
        // million, since the unit is 10,000) shows a warning but is still stored and used.
        if (showZeroWarning(s, getBinding().nowHaveMoney)) return;
        if (TextUtils.isEmpty(s) || ".".equals(s.toString())) {
            nowhavemoney.set(s.toString());
            caculateAll();
            return;
        }
        //可以购房资金大于1个亿的时候
        if (Double.parseDouble(s.toString()) >= 10000) {
            if (nowHaveMoneyDialog == null) {
                nowHaveMoneyDialog = new ListPopDialog(getContext(), "", null);
            }
            nowHaveMoneyDialog.showTextPop("请注意单位是万元!您确认有超过1亿元的购房资金?");
        }
        nowhavemoney.set(s.toString());
        caculateAll();
    }

    /**
     * 月收入
     */
    public void textChangeHouseUnitPrice(CharSequence s, int start, int before, int count) {
        // No "." check is needed here because caculateAll never parses monthly income.
        if (showZeroWarning(s, getBinding().monthInMoney)) return;
        monthinmoney.set(s.toString());
        caculateAll();
    }

    /**
     * 预计每月还贷
     */
    public void textChangePrepMonthPay(CharSequence s, int start, int before, int count) {
        if (showZeroWarning(s, getBinding().prepMonthPay)) return;
        String monInStr = monthinmoney.get();
        String pmPay = s.toString();
        // The warning fires when the payment exceeds 0.55 × income; for example, income 10000
        // warns above 5500. The value is stored and used either way.
        if (!TextUtils.isEmpty(monInStr) && !TextUtils.isEmpty(pmPay) && !".".equals(pmPay) && !".".equals(monInStr)) {
            double pmPayD = Double.parseDouble(pmPay);
            double minMoney = Double.parseDouble(monInStr);
            if (pmPayD > (minMoney * 0.55)) {
                if (prepMonthPayDialog == null) {
                    prepMonthPayDialog = new ListPopDialog(getContext(), "", null);
                }
                prepMonthPayDialog.showTextPop("建议每月还贷金额不要超过月收入的50%!");
            }
        }
        prepmonthpay.set(s.toString());
        caculateAll();
    }

    /**
     * 面积
     */
    public void textChangeArea(CharSequence s, int start, int before, int count) {
        if (showZeroWarning(s, getBinding().mianJi)) return;
        area.set(s.toString());
        caculateAll();
    }

    private boolean showZeroWarning(CharSequence s, EditText target) {
        // Clears only an exact single "0"; "0.5" or "00" pass through. setText("") re-enters the
        // watcher with empty text, so the caller stops there and does not store the "0".
        if (s.toString().length() == 1 && s.toString().equals("0")) {
            Toast.makeText(getContext(), "请输入正确数据!", Toast.LENGTH_SHORT).show();
            target.setText("");
            return true;
        }
        return false;
    }

    /**
     * 清空输入框
     */
    public void clearAll() {
        // Only the area edit's text is cleared here. The area field itself is not set, and the
        // other inputs are reset through their observable fields.
        getBinding().mianJi.setText("");
        if (bottomPop != null) {
            // Moves the picker back to index 19 so it matches periodMonths, which is reset to 240.
            bottomPop.setDefault(19);
        }
        periodMonths = 20 * 12;
        yearexpect.set("20年(240期)");
        prepmonthpay.set("");
        monthinmoney.set("");
        nowhavemoney.set("");
        houseunitprice.set("0.00");
        housesum.set("0.00");
    }

}
