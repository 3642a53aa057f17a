/*
 * Backs one rate option row; customRate forwards a tap to the listener given at construction, but
 * only when percentVisible is true and the listener is not null.
 */
package com.jalvira.housetoolmodule.viewmodel.housloanviewmode;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housetoolmodule.databinding.HtRateYearItemBinding;

public class HTRateDataViewModel extends BaseViewModel<HtRateYearItemBinding> {
    public ObservableField<String> name=new ObservableField<>();
    public ObservableBoolean percentVisible=new ObservableBoolean(false);
    public ObservableBoolean isCustomPercent=new ObservableBoolean(false);
    public OnCustomClickListener onCustomClick;

    public HTRateDataViewModel(Context context, OnCustomClickListener onCustomClick) {
        super(context);
        this.onCustomClick=onCustomClick;
    }

    /**
     * A row not yet marked custom reports (true, false); a row already marked custom reports
     * (false, true), since isCustomPercent is true in that branch. The row never changes its own
     * flags here.
     */
    public void customRate(View v){
        if(!isCustomPercent.get()){
            if(onCustomClick!=null&&percentVisible.get()) onCustomClick.onCustomClick(true,false);
        }else {
            if(onCustomClick!=null&&percentVisible.get()) onCustomClick.onCustomClick(false,isCustomPercent.get());
        }
    }

    public interface OnCustomClickListener{
        public void onCustomClick(boolean hasClick, boolean isCustom);
    }
}
