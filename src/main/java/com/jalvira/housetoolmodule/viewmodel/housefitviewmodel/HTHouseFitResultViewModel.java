/*
 * Shows the result of a decoration calculation that arrives in the launching intent under
 * "result". The result's type picks the toolbar title, the labels and the unit, and its count and
 * fee fill the bound fields. The result is read in the constructor, while the title and fields are
 * set only in onBindingCreate, after the binding exists.
 */
package com.jalvira.housetoolmodule.viewmodel.housefitviewmodel;

import android.app.Activity;
import android.databinding.ObservableField;

import com.jalvira.anbui.viewmodel.BaseActivityViewModel;
import com.jalvira.housetoolmodule.data.FixResultData;
import com.jalvira.housetoolmodule.databinding.HtActivityFixResultBinding;

import java.text.DecimalFormat;

public class HTHouseFitResultViewModel extends BaseActivityViewModel<HtActivityFixResultBinding> {

    private final FixResultData fixResult;
    /**
     * Always gives two decimals and at least one integer digit: 1234.5 becomes "1234.50" and 0.5
     * becomes "0.50".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#0.00");
    public ObservableField<String> materialNum = new ObservableField<String>();
    public ObservableField<String> materialPrice = new ObservableField<String>();
    public ObservableField<String> num = new ObservableField<String>();
    public ObservableField<String> unit = new ObservableField<String>();
    public ObservableField<String> price = new ObservableField<String>();

    public HTHouseFitResultViewModel(Activity activity) {
        super(activity);
        // onBindingCreate reads this without a null check, so the intent must carry the "result"
        // extra.
        fixResult = getActivity().getIntent().getParcelableExtra("result");
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        setTitleByType();
        bindResultByType();
    }

    private void setTitleByType() {
        if (fixResult.getType() == HTHouseFitViewModel.PARAM_FLOOR)
            setToolbarTitle("地板计算结果");
        else if (fixResult.getType() == HTHouseFitViewModel.PARAM_WALL_PAPER)
            setToolbarTitle("壁纸计算结果");
        else if (fixResult.getType() == HTHouseFitViewModel.PARAM_WINDOW)
            setToolbarTitle("窗帘计算结果");

    }

    /**
     * A type outside the three constants leaves the labels and unit unset, but the count and fee
     * are still filled.
     */
    private void bindResultByType() {
        if (fixResult.getType() == HTHouseFitViewModel.PARAM_FLOOR) {
            materialNum.set("需要地板数量");
            materialPrice.set("需要地板费用");
            unit.set("块");
        } else if (fixResult.getType() == HTHouseFitViewModel.PARAM_WALL_PAPER) {
            materialNum.set("需要壁纸数量");
            materialPrice.set("需要壁纸费用");
            unit.set("卷");
        } else if (fixResult.getType() == HTHouseFitViewModel.PARAM_WINDOW) {
            materialNum.set("需要窗帘数量");
            materialPrice.set("需要窗帘费用");
            unit.set("米");
        }
        // The count is shown as a plain integer; only the fee goes through the two-decimal format.
        num.set(String.valueOf(fixResult.getNumber()));
        price.set(decimalFormat.format(fixResult.getFee()));
    }

    /**
     * Ends this activity, returning to whatever screen launched it.
     */
    public void clickAgain() { //指定了back行为
        finish();
    }
}
