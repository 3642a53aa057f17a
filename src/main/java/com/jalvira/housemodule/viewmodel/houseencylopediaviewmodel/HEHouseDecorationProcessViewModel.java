/*
 * Shows the decoration steps from HouseConfig in a horizontal RecyclerView. The adapter is created
 * in the constructor so the binding can read it immediately. The layout manager is attached in
 * onBindingCreate, once the binding exists, and initDecorationProcessAdapter fills in the rows.
 */
package com.jalvira.housemodule.viewmodel.houseencylopediaviewmodel;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;

import com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter;
import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housemodule.BR;
import com.jalvira.housemodule.R;
import com.jalvira.housemodule.databinding.HeHouseDecorationBinding;
import com.jalvira.housemodule.utils.HouseConfig;
import com.jalvira.housemodule.viewmodel.item.HEDecorationProcessItemViewModel;

public class HEHouseDecorationProcessViewModel extends BaseViewModel<HeHouseDecorationBinding>{
    public ObservableField<DBRCBaseAdapter<HEDecorationProcessItemViewModel>> processAdapter = new ObservableField<>();

    public HEHouseDecorationProcessViewModel(Context context) {
        super(context);
        processAdapter.set(new DBRCBaseAdapter<>(context, R.layout.he_item_decoration_process, BR.decorationProcessVM));
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        // Horizontal and not reversed, so the first step sits at the left.
        getBinding().rvDecorationProcess.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    public void initDecorationProcessAdapter() {
        // resetData replaces the rows, so repeat calls do not duplicate steps.
        processAdapter.get().resetData(HouseConfig.getDecorationProcessSteps(getContext()));
        processAdapter.get().notifyDataSetChanged();
    }
}
