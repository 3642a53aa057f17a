/*
 * Shows past mortgage rates read from the launching Intent: the "housePerPayRate" extra is a JSON
 * string that Gson parses into a PerpayHouseBean, and each buzz and coun rate entry becomes a row
 * view model with its two rates shown as percentages. The constructor must call initAdapter before
 * loadRateData, because loading adds rows into the adapter held in mAdapter. The list starts with
 * the buzz rows. onBindingCreate sets up a two-title switch whose clicks swap the adapter contents
 * between the two prebuilt row lists.
 */
package com.jalvira.housetoolmodule.viewmodel.houseprepayviewmodel;

import android.app.Activity;
import android.databinding.ObservableField;

import com.google.gson.Gson;
import com.jalvira.anbcm.utils.AnbcmUtils;
import com.jalvira.anbui.adapter.DBBaseAdapter;
import com.jalvira.anbui.viewmodel.BaseActivityViewModel;
import com.jalvira.housetoolmodule.BR;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.bean.PerpayHouseBean;
import com.jalvira.housetoolmodule.databinding.HtActivityShowPerpayRateBinding;
import com.jalvira.housetoolmodule.view.widget.CaiyiSwitchTitle;
import com.jalvira.housetoolmodule.viewmodel.item.HTItemPrepayShowRateViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HTHousePerpayShowRateViewModel extends BaseActivityViewModel<HtActivityShowPerpayRateBinding> {
    private Map<String,String> buzzRateMap=new HashMap<>();
    private Map<String,String> counRateMap=new HashMap<>();
    /**
     * Rows for each tab, built once by parseRates and handed to the adapter again on every tab
     * click instead of being rebuilt.
     */
    private List<HTItemPrepayShowRateViewModel> buzzRateModels=new ArrayList<>();
    private List<HTItemPrepayShowRateViewModel> counRateModels=new ArrayList<>();
    private String housePerPayRate;
    /**
     * Observable, so the layout binding picks up the adapter once initAdapter sets it.
     */
    public ObservableField<DBBaseAdapter<HTItemPrepayShowRateViewModel>> mAdapter = new ObservableField<>();
    public HTHousePerpayShowRateViewModel(Activity activity){
        super(activity);
        initAdapter();
        loadRateData();
    }

    private void loadRateData() {
        // Casts the context to Activity; this holds because the constructor only accepts an
        // Activity.
        housePerPayRate=((Activity)this.getContext()).getIntent().getStringExtra("housePerPayRate");
        parseRates(housePerPayRate);
        // Only buzz rows are added here, so the list shows buzz rates before any tab is clicked.
        mAdapter.get().addData(buzzRateModels);
    }

    private void initAdapter() {
        mAdapter.set(new DBBaseAdapter<HTItemPrepayShowRateViewModel>(getContext(), R.layout.ht_new_show_rate_item, BR.vmNsrItem));
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        setToolbarTitle("各年房贷利率");
        List<String> titles=new ArrayList<>();
        titles.add("商业贷款");
        titles.add("公积金贷款");
        // Position 0 (the first title) shows the buzz rows and any other position shows the coun
        // rows; resetData swaps the backing list and notifyDataSetChanged redraws it.
        getBinding().selectorTab.setParams(titles, new CaiyiSwitchTitle.OnClickCallback() {
            @Override
            public void onTitleClick(int position) {
                if(position==0){
                    mAdapter.get().resetData(buzzRateModels);
                    mAdapter.get().notifyDataSetChanged();
                }else{
                    mAdapter.get().resetData(counRateModels);
                    mAdapter.get().notifyDataSetChanged();
                }
            }
        });
    }
    /**
     * Empties all four collections first, so a repeated call rebuilds the rows instead of
     * appending to them. A null list in the bean is skipped, which leaves that tab empty.
     */
    private void parseRates(String housePerPayRate) {
        buzzRateMap.clear();
        counRateMap.clear();
        buzzRateModels.clear();
        counRateModels.clear();
        Gson gson=new Gson();
        PerpayHouseBean buzz=gson.fromJson(housePerPayRate,PerpayHouseBean.class);

        if(buzz.getBuzzRate()!=null){
            for(int i=0;i<buzz.getBuzzRate().size();i++){
                PerpayHouseBean.BuzzRateBean buzzRateBean=buzz.getBuzzRate().get(i);
                HTItemPrepayShowRateViewModel model=new HTItemPrepayShowRateViewModel(getContext());
                model.adjustTime.set(buzzRateBean.getTitle());
                // Rates are stored as fraction strings and scaled by 100 before formatting, so
                // "0.049" becomes about 4.9 and is shown with a trailing "%". A rate string that
                // is not numeric throws NumberFormatException and stops construction.
                model.oneToFive.set(AnbcmUtils.formatFloat(Double.parseDouble(buzzRateBean.getOneToFiveRate())*100)+"%");
                model.fieToThirty.set(AnbcmUtils.formatFloat(Double.parseDouble(buzzRateBean.getFiveRate())*100)+"%");
                buzzRateModels.add(model);
            }
        }

        // Same mapping as for the buzz entries, feeding the second tab.
        if(buzz.getCounRate()!=null){
            for(int i=0;i<buzz.getCounRate().size();i++){
                PerpayHouseBean.CounRateBean counRateBean=buzz.getCounRate().get(i);
                HTItemPrepayShowRateViewModel model=new HTItemPrepayShowRateViewModel(getContext());
                model.adjustTime.set(counRateBean.getTitle());
                model.oneToFive.set(AnbcmUtils.formatFloat(Double.parseDouble(counRateBean.getOneToFiveRate())*100)+"%");
                model.fieToThirty.set(AnbcmUtils.formatFloat(Double.parseDouble(counRateBean.getFiveRate())*100)+"%");
                counRateModels.add(model);
            }
        }
    }
}
