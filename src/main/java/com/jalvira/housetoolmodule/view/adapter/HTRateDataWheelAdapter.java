/*
 * Wheel adapter for rate view models. Each row inflates ht_rate_year_item or reuses the binding of
 * a recycled view, binds the item as rateYearVM and then gives the binding to the view model so it
 * can update its own row.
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

public class HTRateDataWheelAdapter extends BaseWheelAdapter<HTRateDataViewModel> {
    private Context context;

    public HTRateDataWheelAdapter(Context context) {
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
        // The variable is bound first and the view model receives the binding afterwards, the
        // reverse of the right wheel adapter.
        binding.setVariable(BR.rateYearVM,getItem(position));
        // The cast relies on every row coming from ht_rate_year_item.
        getItem(position).setBinding((HtRateYearItemBinding) binding);
        return binding.getRoot();
    }
}
