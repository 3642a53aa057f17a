/*
 * Fragment that hosts the house qualification steps as horizontally paged cards in a RecyclerView.
 * onCreateView registers the view model, lets the base fragment inflate and bind, sets up paging,
 * loads data through initData and subscribes to EventBus. City, question, retest and finish events
 * arrive on the main thread and go to matching view model calls, and onDestroyView unsubscribes.
 */
package com.jalvira.housetoolmodule.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvira.anbui.view.fragment.BindingBaseFragment;
import com.jalvira.housetoolmodule.BR;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.databinding.HtFragmentVpLayoutBinding;
import com.jalvira.housetoolmodule.viewmodel.housequalificationviewmodel.HTHouseQualificationResultyViewModel;
import com.jalvira.housetoolmodule.viewmodel.housequalificationviewmodel.HTHouseQualificationViewModel;
import com.jalvira.housetoolmodule.viewmodel.housequalificationviewmodel.HTHouseQuestionFrgViewModel;
import com.jalvira.housetoolmodule.viewmodel.housequalificationviewmodel.HTHouserQualifViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HTFragmentVPHouseQualification
        extends BindingBaseFragment<HTHouserQualifViewModel,HtFragmentVpLayoutBinding>{
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setContentViewModel(new HTHouserQualifViewModel(this));
        View rootView= super.onCreateView(inflater, container, savedInstanceState);
        // Needs the binding from super.onCreateView, and runs before initData so the RecyclerView
        // has its layout manager before data arrives.
        setupRecyclerView();
        getViewModel().initData();
        if (!EventBus.getDefault().isRegistered(this)){
                EventBus.getDefault().register(this);
        }
        return rootView;
    }

    /**
     * A horizontal LinearLayoutManager with a PagerSnapHelper settles on one card per swipe; once
     * scrolling goes idle, the view model resets its page indicator.
     */
    private void setupRecyclerView(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getBinding().rvQualification.setLayoutManager(layoutManager);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(getBinding().rvQualification);
        getBinding().rvQualification.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only the idle state is acted on, so the indicator updates once per settled page
                // rather than during dragging.
                if(newState==RecyclerView.SCROLL_STATE_IDLE){
                    getViewModel().resetIndicator();
                }
            }
        });
    }
    @Override
    protected int getLayoutId() {
        return R.layout.ht_fragment_vp_layout;
    }

    @Override
    protected int getBindingVariable() {
        return BR.htFragmentVpVM;
    }

    /**
     * Events are typed by the view model classes that post them, so each class maps to exactly one
     * handler here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCitySelected(HTHouseQualificationViewModel viewModel){
        getViewModel().onCitySelected(viewModel);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuestionSelected(HTHouseQuestionFrgViewModel viewModel){
        getViewModel().onQuestionSelected(viewModel);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReTest(HTHouseQualificationResultyViewModel viewModel){
        getViewModel().reTest();
    }

    /**
     * OnFinish carries no data; receiving any instance makes the view model check whether its
     * dialog can be shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinish(OnFinish finish){
        getViewModel().canShowDialog();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Empty marker type used only as an EventBus event for onFinish.
     */
    public static class OnFinish{

    }
}
