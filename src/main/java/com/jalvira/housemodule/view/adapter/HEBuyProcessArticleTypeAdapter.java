/*
 * Expandable list adapter in which each group view model carries an observable list of child view
 * models. Group rows and child rows are inflated with data binding, given their view model, and
 * the binding is handed back to that view model. As a pinned-header source, it reports the header
 * state for each position and writes the group's subTypeName into the pinned header view.
 */
package com.jalvira.housemodule.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housemodule.BR;
import com.jalvira.housemodule.R;
import com.jalvira.housemodule.databinding.HeItemBuyProcessArticleTitleBinding;
import com.jalvira.housemodule.databinding.HeItemBuyProcessHeadBinding;
import com.jalvira.housemodule.view.widget.PinnedHeaderExpandableListView;
import com.jalvira.housemodule.viewmodel.item.HEBuyProcessArticleItemViewModel;
import com.jalvira.housemodule.viewmodel.item.HEBuyProcessArticleTypeItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class HEBuyProcessArticleTypeAdapter extends BaseExpandableListAdapter implements PinnedHeaderExpandableListView
        .HeaderAdapter {

    /**
     * Group view models; getChildrenCount and getChild read each one's list field.
     */
    private ArrayList<HEBuyProcessArticleTypeItemViewModel> items;
    private Context context;

    public HEBuyProcessArticleTypeAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    /**
     * Neither resetData nor addData calls notifyDataSetChanged, so the caller must do it. A null
     * list throws from addAll.
     */
    public void resetData(List<HEBuyProcessArticleTypeItemViewModel> itemViewModels) {
        items.clear();
        items.addAll(itemViewModels);
    }

    public void addData(List<HEBuyProcessArticleTypeItemViewModel> itemViewModels) {
        items.addAll(itemViewModels);
    }

    @Override
    public int getGroupCount() {
        return items.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 when there are no groups; otherwise the size of that group's child list is
        // read.
        return getGroupCount() == 0 ? 0 : items.get(groupPosition).list.get().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return items.get(groupPosition).list.get().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Every group and child id is 0 and hasStableIds is false, so the list cannot use ids to
        // tell rows apart.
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
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewDataBinding childBinding;
        // A new binding is inflated only when there is no view to recycle. Otherwise the binding
        // attached to the recycled view is reused and rebound.
        if (convertView == null) {
            childBinding = DataBindingUtil.inflate(LayoutInflater
                    .from(context), R.layout.he_item_buy_process_head, parent, false);
        } else {
            childBinding = DataBindingUtil.getBinding(convertView);
        }
        childBinding.setVariable(BR.articleTypeVM, getGroup(groupPosition));
        ((BaseViewModel) getGroup(groupPosition)).setBinding(childBinding);
        return childBinding.getRoot();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup
            parent) {
        ViewDataBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater
                    .from(context), R.layout.he_item_buy_process_article_title, parent, false);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        // Children must be HEBuyProcessArticleItemViewModel, and the binding must be
        // HeItemBuyProcessArticleTitleBinding, or the casts fail.
        HEBuyProcessArticleItemViewModel viewModel = (HEBuyProcessArticleItemViewModel) getChild(groupPosition, childPosition);
        binding.setVariable(BR.articleTitleVM, viewModel);
        viewModel.setBinding((HeItemBuyProcessArticleTitleBinding) binding);
        return binding.getRoot();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public int getHeaderState(int groupPosition, int childPosition) {
        // Example: a group with 3 children gives 2 for childPosition 2 and 1 for 0 or 1. A group
        // with 0 children gives childCount 0, so a childPosition of -1 also returns 2.
        final int childCount = getChildrenCount(groupPosition);
        // last child of a group pushes the pinned header up, otherwise it stays visible
        if (childPosition == childCount - 1) {
            return 2;
        }
        return 1;
    }

    @Override
    public void configureHeader(View header, int groupPosition, int childPosition, int alpha) {
        ViewDataBinding binding = DataBindingUtil.getBinding(header);
        // The pinned header must have been inflated with data binding from the head layout. Only
        // its text is set; alpha and childPosition are ignored.
        HeItemBuyProcessHeadBinding headBinding = (HeItemBuyProcessHeadBinding) binding;
        headBinding.tvArticleType.setText(items.get(groupPosition).subTypeName.get());
    }

    @Override
    public int getGroupClickStatus(int groupPosition) {
        // Click status is always reported as 0, and the setter below discards any value it is
        // given.
        return 0;
    }

    @Override
    public void setGroupClickStatus(int groupPosition, int status) {
    }
}
