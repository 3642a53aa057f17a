/*
 * Wheel adapter for rate view models using the same ht_rate_year_item row as the data wheel. It
 * inflates or reuses a binding, gives the binding to the item's view model and then binds the item
 * as rateYearVM.
 */
package com.jalvira.housetoolmodule.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvira.housetoolmodule.BR;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.databinding.HtRateYearItemBinding;
import com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRateDataViewModel;

public class HTRateRightWheelAdapter extends BaseWheelAdapter<HTRateDataViewModel> {
    private Context context;

    public HTRateRightWheelAdapter(Context context) {
        this.context = context;
    }
    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        ViewDataBinding binding;
        if(convertView==null){
            binding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ht_rate_year_item,parent,false);
        }else{
            binding=DataBindingUtil.getBinding(convertView);
        }
        // Here the view model gets its binding before the variable is set, so anything it does to
        // the views in setBinding runs before binding applies the new item.
        getItem(position).setBinding((HtRateYearItemBinding) binding);
        binding.setVariable(BR.rateYearVM,getItem(position));
        return binding.getRoot();
    }
}
