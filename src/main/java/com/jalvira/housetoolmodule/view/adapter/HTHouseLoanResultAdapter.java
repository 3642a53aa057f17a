/*
 * Backs an expandable list of loan result groups, where each group view model holds a list of
 * child view models, and also supplies the pinned header of PinnedHeaderExpandableListView.
 * resetData replaces the group list. Group and child rows are inflated or reused through data
 * binding, and each view model is set as a binding variable and then handed its binding back.
 * configureHeader reads the title of the group under the pinned header, whose view must come from
 * the group layout so that its binding can be cast.
 */
package com.jalvira.housetoolmodule.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housetoolmodule.BR;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.databinding.HtHouseLoanResultChildBinding;
import com.jalvira.housetoolmodule.databinding.HtHouseLoanResultGroupBinding;
import com.jalvira.housetoolmodule.view.widget.PinnedHeaderExpandableListView;
import com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTHouseLoanResultChildViewModel;
import com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTHouseLoanResultGroupViewModel;

import java.util.ArrayList;

public class HTHouseLoanResultAdapter extends BaseExpandableListAdapter implements PinnedHeaderExpandableListView.HeaderAdapter {

    private Context context;
    /**
     * Owned by the adapter: resetData copies entries into it instead of keeping the caller's list.
     */
    private ArrayList<HTHouseLoanResultGroupViewModel> groupList;

    public HTHouseLoanResultAdapter(Context context) {
        this.context = context;
        groupList = new ArrayList<>();
    }

    /**
     * The list view is not notified here, so the caller has to trigger a refresh after swapping
     * the data.
     */
    public void resetData(ArrayList<HTHouseLoanResultGroupViewModel> newList) {
        groupList.clear();
        groupList.addAll(newList);
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 for a negative position, a null group or a null item list, so later child
        // lookups are never asked for; for example, a group holding 3 items gives 3.
        return (groupPosition < 0 || groupList.get(groupPosition) == null || groupList.get(groupPosition).getItemData() == null) ? 0 : groupList.get(groupPosition).getItemData().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return ((HTHouseLoanResultGroupViewModel)getGroup(groupPosition)).getItemData().get(childPosition);
    }

    /**
     * Every group and child id is 0, and hasStableIds returns false, so the list cannot match rows
     * by id.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup viewGroup) {
        ViewDataBinding binding;
        // A recycled convertView is expected to come from the same group layout, so that
        // getBinding finds a binding of the matching type.
        if(convertView==null){
            binding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ht_house_loan_result_group, viewGroup, false);
        }else{
            binding=DataBindingUtil.getBinding(convertView);
        }
        binding.setVariable(BR.resultGroupVM,getGroup(groupPosition));
        ((BaseViewModel) getGroup(groupPosition)).setBinding(binding);
        return binding.getRoot();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup viewGroup) {
        ViewDataBinding binding;
        if(convertView==null){
            binding=DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ht_house_loan_result_child, viewGroup, false);
        }else{
            binding=DataBindingUtil.getBinding(convertView);
        }
        // The framework only asks for child positions below getChildrenCount, which is 0 when the
        // item list is null, so this lookup does not hit a null list.
        final HTHouseLoanResultChildViewModel viewModel = ((HTHouseLoanResultGroupViewModel) getGroup(groupPosition)).getItemData().get(childPosition);
        binding.setVariable(BR.resultChildVM,viewModel);
        // The cast holds only because the view was inflated from ht_house_loan_result_child.
        viewModel.setBinding((HtHouseLoanResultChildBinding) binding);
        return binding.getRoot();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    //---------------------Header

    @Override
    public int getGroupClickStatus(int groupPosition) {
        return 0;
    }

    @Override
    public void setGroupClickStatus(int groupPosition, int status) {

    }

    @Override
    public int getHeaderState(int groupPosition, int childPosition) {
        // the last child of a group gets a different header state
        return childPosition == (getChildrenCount(groupPosition) - 1) ? 2 : 1;
    }

    @Override
    public void configureHeader(View header, int groupPosition, int childPosition, int alpha) {
        // The header view must have been inflated with the group layout, or the binding cast
        // fails.
        HtHouseLoanResultGroupBinding binding = (HtHouseLoanResultGroupBinding) DataBindingUtil.getBinding(header);
        binding.houseloanDetailItemTitle.setText(groupList.get(groupPosition).title.get());
    }
}
