/*
 * Shows the result of a loan prepayment calculation. readIntent takes a parcelable
 * HouseperPayResultDate and three flags from the launching Intent, and bindData turns them into
 * observable strings for the layout. The constructor must run readIntent before bindData, because
 * bindData reads result and the flags. Amounts go through Utility.formatFloat and then
 * dealDataWhthTag, and most get a "¥" prefix. caculateAgain only finishes the Activity.
 */
package com.jalvira.housetoolmodule.viewmodel.houseprepayviewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.jalvira.anbui.viewmodel.BaseActivityViewModel;
import com.jalvira.housetoolmodule.data.HouseperPayResultDate;
import com.jalvira.housetoolmodule.databinding.HtActivityHouseprepayResultBinding;
import com.jalvira.housetoolmodule.utils.Utility;

public class HTHousePrepayResultViewModel extends BaseActivityViewModel<HtActivityHouseprepayResultBinding> {
    /**
     * False only for a one-off full payoff (isOnece); otherwise true.
     */
    public ObservableField<Boolean> showYueGong=new ObservableField<>();
    public ObservableField<String> havePaySum=new ObservableField<>();
    public ObservableField<String> oldMonthReduce=new ObservableField<>();
    public ObservableField<String> oldPayTime=new ObservableField<>();
    public ObservableField<String> nextMonthPay=new ObservableField<>();
    public ObservableField<String> newPayTime=new ObservableField<>();
    public ObservableField<String> needOncePay=new ObservableField<>();
    public ObservableField<String> interest=new ObservableField<>();
    public ObservableField<String> mOneTextTitle=new ObservableField<>();
    public ObservableField<String> mTwoTextTitle=new ObservableField<>();
    public ObservableField<String> mShengYuBenXi=new ObservableField<>();
    private boolean isBenXi;
    private boolean isOnece;
    private int method;
    private HouseperPayResultDate result;
    public HTHousePrepayResultViewModel(Activity activity){
        super(activity);
        readIntent();
        bindData();
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        setToolbarTitle("计算结果");
    }

    private void readIntent() {
        Intent intent=((Activity)getContext()).getIntent();
        result=intent.getParcelableExtra("intentResult");
        isBenXi=intent.getBooleanExtra("isBenXi",false);
        isOnece=intent.getBooleanExtra("isOnece",false);
        // method defaults to 0 when the extra is missing. bindData sets titles only for 1 or 2, so
        // for any other value mOneTextTitle and mTwoTextTitle are never set.
        method=intent.getIntExtra("method",0);
    }
    private void bindData() {
        // A one-off payoff sets only the first title; mTwoTextTitle stays unset on that path.
        if(isOnece){
            showYueGong.set(false);
            mOneTextTitle.set("一次性还清贷款需(元)");
        }else{
            showYueGong.set(true);
            if(method==1){
                mOneTextTitle.set("月供变少需提前还(元)");
                mTwoTextTitle.set("新月供(元)");
            }else if(method==2){
                mOneTextTitle.set("时间缩短需提前还(元)");
                mTwoTextTitle.set("新月供(元)");
            }
        }
        havePaySum.set("¥"+Utility.dealDataWhthTag(""+Utility.formatFloat(result.getHavePaySum())));
        // When isBenXi is false, the text comes straight from newMonthReduce. When it is true, the
        // text shows a derived saving: monthPerpay 5000 and nextNeedPay 4200 give 800.
        if(!isBenXi){
            oldMonthReduce.set("(每月递减¥"+Utility.dealDataWhthTag(Utility.formatFloat(result.getNewMonthReduce())+")"));
        }else{
            double reducePay=result.getMonthPerpay()-result.getNextNeedPay();
            oldMonthReduce.set("(比旧月供少¥"+Utility.dealDataWhthTag(Utility.formatFloat(reducePay)+")"));
        }
        oldPayTime.set(result.getOldMonthDay());
        nextMonthPay.set("¥"+Utility.dealDataWhthTag(Utility.formatFloat(result.getNextNeedPay())));
        newPayTime.set(result.getNewMonthDay());
        needOncePay.set("¥"+Utility.dealDataWhthTag(Utility.formatFloat(result.getNeedOnecePay())));
        interest.set("¥"+Utility.dealDataWhthTag(""+Utility.formatFloat(result.getInterest())));
        mShengYuBenXi.set("¥"+Utility.dealDataWhthTag(Utility.formatFloat(result.getShengyuBenxi())));
    }

    public void caculateAgain(View view){
        this.finish();
    }
}
