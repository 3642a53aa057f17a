/*
 * Drives the loan history screen. initData reads up to 20 saved records, newest first, and wraps
 * each in a row view model. For records holding a rate it rebuilds the HouseLoanParams that the
 * row needs to reopen its result. It then sets hasData, posts a has-data or no-data event, and
 * hands the rows to the adapter. clearHistory deletes every record after confirmation and posts a
 * clear event.
 */
package com.jalvira.housetoolmodule.viewmodel.housloanviewmode;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter;
import com.jalvira.anbui.view.widgets.anbuidialog.dialog.listener.OnBtnClickL;
import com.jalvira.anbui.view.widgets.anbuidialog.dialog.widget.MaterialDialog;
import com.jalvira.anbui.viewmodel.BaseActivityViewModel;
import com.jalvira.housetoolmodule.BR;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.bean.HouseLoanParams;
import com.jalvira.housetoolmodule.database.HouseLoanDBManager;
import com.jalvira.housetoolmodule.database.bean.HouseLoanHistoryDataModel;
import com.jalvira.housetoolmodule.database.greendao.HouseLoanHistoryDataModelDao;
import com.jalvira.housetoolmodule.databinding.HtHouseLoanHistoryActivityBinding;
import com.jalvira.housetoolmodule.view.activity.HTHouseLoanHistoryActivity;
import com.jalvira.housetoolmodule.view.activity.HTToolSingleActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HTHouseLoanHistoryViewModel extends BaseActivityViewModel<HtHouseLoanHistoryActivityBinding> {
    /**
     * Created in initData, so it is null until that runs.
     */
    public ObservableField<DBRCBaseAdapter<HTHouseLoanHistoryItemViewModel>> adapter=new ObservableField<>();
    /**
     * Reflects whether initData found any rows, and is set to false after clearing.
     */
    public ObservableBoolean hasData=new ObservableBoolean();
    public String title="历史记录";

    public HTHouseLoanHistoryViewModel(Activity context) {
        super(context);
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        setToolbarTitle(title);
    }

    public void initData() {
        // Each row binds through the historyItemVM variable of the item layout.
        adapter.set(new DBRCBaseAdapter<HTHouseLoanHistoryItemViewModel>(getContext(), R.layout.ht_house_loan_history_item, BR.historyItemVM));
        // Only the 20 newest records by CreateTime are shown; older ones stay in the database.
        List<HouseLoanHistoryDataModel> historyDataModels= HouseLoanDBManager.getInstance().getQueryBuilder(HouseLoanHistoryDataModel.class).limit(20).orderDesc(HouseLoanHistoryDataModelDao.Properties.CreateTime).list();
        ArrayList<HTHouseLoanHistoryItemViewModel> historyItemViewModels=new ArrayList<>();
        for(HouseLoanHistoryDataModel historyDataModel:historyDataModels){
            HTHouseLoanHistoryItemViewModel itemViewModel=new HTHouseLoanHistoryItemViewModel(getContext());
            itemViewModel.businessValue.set(historyDataModel.getBusinessValue());
            itemViewModel.providentValue.set(historyDataModel.getProvidentValue());
            itemViewModel.businessTerm.set(historyDataModel.getBusinessTerm());
            itemViewModel.providentTerm.set(historyDataModel.getProvidentTerm());
            itemViewModel.ratePay.set(historyDataModel.getRatePay());
            itemViewModel.moneyPay.set(historyDataModel.getMoneyPay());
            itemViewModel.moneyDesc.set(historyDataModel.getMoneyDesc());
            itemViewModel.rateTotalRateValue.set(historyDataModel.getRateTotalRateValue());
            itemViewModel.moneyTotalRateValue.set(historyDataModel.getMoneyTotalRateValue());
            // Keeps the record itself so the row's delete dialog can remove exactly this entry.
            itemViewModel.houseLoanHistoryDataModel=historyDataModel;
            historyItemViewModels.add(itemViewModel);
            // exparam02 and exparam03 hold the provident and business rates; a record with neither
            // keeps null parameters, and its row then only shows a toast on showDetail.
            if(!TextUtils.isEmpty(historyDataModel.getExparam02())||!TextUtils.isEmpty(historyDataModel.getExparam03())){
                HouseLoanParams loanParams=new HouseLoanParams();
                // The part between the first colon and any next colon must parse as a number and
                // is scaled by 10000, so text ending in :30 with no other colon gives 300000.0.
                loanParams.setProvidentValue((Double.valueOf(historyDataModel.getProvidentValue().split(":")[1]))*10000);
                // Terms are stored in years and converted to months: 20 gives 240, and an empty
                // term gives 0.
                loanParams.setProvidentTerm((Integer.valueOf(historyDataModel.getProvidentTerm().isEmpty()?"0":historyDataModel.getProvidentTerm()))*12);
                // An empty rate string is read as 0.
                loanParams.setProvidentRate(Double.valueOf(TextUtils.isEmpty(historyDataModel.getExparam02())?"0":historyDataModel.getExparam02()));
                loanParams.setBusinessValue((Double.valueOf(historyDataModel.getBusinessValue().split(":")[1]))*10000);
                loanParams.setBusinessTerm((Integer.valueOf(historyDataModel.getBusinessTerm().isEmpty()?"0":historyDataModel.getBusinessTerm()))*12);
                loanParams.setBusinessRate(Double.valueOf(TextUtils.isEmpty(historyDataModel.getExparam03())?"0":historyDataModel.getExparam03()));
                loanParams.setStartMonth(historyDataModel.getExparam05());
                // exparam04 holds the result type as an integer string; without it the type is -1,
                // which showDetail resolves from the terms.
                String type=historyDataModel.getExparam04();
                if(!TextUtils.isEmpty(type)){
                    loanParams.setType(Integer.valueOf(type));
                }else loanParams.setType(-1);//兼容之前的数据
                itemViewModel.setLoanParams(loanParams);
            }
        }
        if(historyItemViewModels.size()>0) hasData.set(true);
        else hasData.set(false);
        // The event is queued on the root view's message queue, so subscribers receive it after
        // initData has returned rather than during this call.
        getBinding().getRoot().post(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new HTHouseLoanHistoryActivity.HistoryData(hasData.get() ? HTHouseLoanHistoryActivity.HistoryData.DATA_HAS : HTHouseLoanHistoryActivity.HistoryData.DATA_NONE));
            }
        });
        adapter.get().addData(historyItemViewModels);
        adapter.get().notifyDataSetChanged();
    }

    /**
     * Returns to the tool screen by starting it explicitly before finishing this activity.
     */
    public void backClick(View view){
        startActivity(new Intent(getContext(), HTToolSingleActivity.class));
        finish();
    }

    public void clearHistory(){
        final MaterialDialog dialog = new MaterialDialog(getContext());
        dialog.title("提示").content("确定清空历史记录吗？")
                .btnNum(2).btnText("取消","确定");
        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        // Deletes every stored record but leaves the adapter's rows in place; here
                        // only hasData and the DATA_CLEAR event reflect the change.
                        HouseLoanDBManager.getInstance().deleteAll(HouseLoanHistoryDataModel.class);
                        hasData.set(false);
                        EventBus.getDefault().post(new HTHouseLoanHistoryActivity.HistoryData(HTHouseLoanHistoryActivity.HistoryData.DATA_CLEAR));
                        dialog.dismiss();
                    }
                }
        );
        dialog.show();
    }
}
