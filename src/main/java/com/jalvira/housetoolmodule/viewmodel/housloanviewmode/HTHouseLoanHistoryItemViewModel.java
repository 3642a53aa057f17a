/*
 * Backs one row of the loan history list. Its observable strings are filled by the history screen,
 * which also stores the database record in houseLoanHistoryDataModel and, for records that hold a
 * rate, calls setLoanParams. A long press asks for confirmation, deletes that record and posts a
 * delete event. showDetail opens the result screen from the stored parameters, picking a result
 * type when the record lacks one.
 */
package com.jalvira.housetoolmodule.viewmodel.housloanviewmode;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.jalvira.anbui.view.widgets.anbuidialog.dialog.listener.OnBtnClickL;
import com.jalvira.anbui.view.widgets.anbuidialog.dialog.widget.MaterialDialog;
import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housetoolmodule.bean.HouseLoanParams;
import com.jalvira.housetoolmodule.database.HouseLoanDBManager;
import com.jalvira.housetoolmodule.database.bean.HouseLoanHistoryDataModel;
import com.jalvira.housetoolmodule.databinding.HtHouseLoanHistoryItemBinding;
import com.jalvira.housetoolmodule.view.activity.HTHouseLoanHistoryActivity;
import com.jalvira.housetoolmodule.view.activity.HTHouseLoanResultActivity;

import org.greenrobot.eventbus.EventBus;

public class HTHouseLoanHistoryItemViewModel extends BaseViewModel<HtHouseLoanHistoryItemBinding> {
    /**
     * Public so the history screen can set it; the delete dialog passes this exact object to the
     * database manager.
     */
    public HouseLoanHistoryDataModel houseLoanHistoryDataModel;
    /**
     * Stays null when the record had no stored rates, in which case showDetail only shows a toast.
     */
    private HouseLoanParams loanParams;
    public ObservableField<String> businessValue=new ObservableField<>();
    public ObservableField<String> providentValue=new ObservableField<>();
    public ObservableField<String> businessTerm=new ObservableField<>();
    public ObservableField<String> providentTerm=new ObservableField<>();
    public ObservableField<String> ratePay=new ObservableField<>();
    public ObservableField<String> moneyPay=new ObservableField<>();
    public ObservableField<String> moneyDesc=new ObservableField<>();
    public ObservableField<String> rateTotalRateValue=new ObservableField<>();
    public ObservableField<String> moneyTotalRateValue=new ObservableField<>();
    /**
     * Set once in the constructor and read by the layout binding.
     */
    public ObservableField<View.OnLongClickListener> longClickListener=new ObservableField<>();

    public HTHouseLoanHistoryItemViewModel(Context context) {
        super(context);
        longClickListener.set(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                final MaterialDialog dialog = new MaterialDialog(getContext());
                dialog.title("提示").content("确定删除此条记录吗？")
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
                                // The row deletes only its own record and does not touch the
                                // adapter; the posted event is built from the DATA_DELETE constant
                                // alone.
                                HouseLoanDBManager.getInstance().delete(houseLoanHistoryDataModel);
                                EventBus.getDefault().post(new HTHouseLoanHistoryActivity.HistoryData(HTHouseLoanHistoryActivity.HistoryData.DATA_DELETE));
                                dialog.dismiss();
                            }
                        }
                );
                dialog.show();
                // Returns false, so the long press is not reported as consumed to the view.
                return false;
            }
        });
    }

    /**
     * The result screen receives the parameters under houseLoanData and an int under type.
     */
    public void showDetail(){
        if(loanParams!=null){
            Intent intent=new Intent(getContext(),HTHouseLoanResultActivity.class);
            intent.putExtra("houseLoanData",loanParams);
            // Type -1 marks a record saved without a type, so the type is derived from which
            // terms, in months, are non-zero: business 240 and provident 0 gives 0, business 0 and
            // provident 120 gives 1, both non-zero gives 2, and both zero shows the toast and
            // opens nothing.
            if(loanParams.getType()==-1){
                if((loanParams.getBusinessTerm()==0)&&(loanParams.getProvidentTerm())!=0){
                    intent.putExtra("type",1);
                    getContext().startActivity(intent);
                }else if((loanParams.getBusinessTerm()!=0)&&(loanParams.getProvidentTerm())==0){
                    intent.putExtra("type",0);
                    getContext().startActivity(intent);
                }else if((loanParams.getBusinessTerm()!=0)&&(loanParams.getProvidentTerm())!=0){
                    intent.putExtra("type",2);
                    getContext().startActivity(intent);
                }else showToast("数据过早，请选择最新输入的数据");
            }else {
                intent.putExtra("type",loanParams.getType());
                getContext().startActivity(intent);
            }

        }else showToast("数据过早，请选择最新输入的数据");
    }

    public void setLoanParams(HouseLoanParams loanParams) {
        this.loanParams = loanParams;
    }
}
