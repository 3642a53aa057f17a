/*
 * Displays the home-buying process steps for a house type and tab passed in as arguments, and
 * keeps its view model in step with EventBus events. Create it through newInstance so that
 * onCreateView finds both arguments. It registers on EventBus while its view exists and
 * unregisters in onDestroyView.
 */
package com.jalvira.housemodule.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvira.anbui.view.fragment.BindingBaseFragment;
import com.jalvira.housemodule.BR;
import com.jalvira.housemodule.R;
import com.jalvira.housemodule.databinding.HeHouseBuyProcessFragmentBinding;
import com.jalvira.housemodule.view.activity.HEArticleDetailActivity;
import com.jalvira.housemodule.viewmodel.houseencylopediaviewmodel.HEHouseBuyProcessFragmentViewModel;
import com.jalvira.housemodule.viewmodel.item.HEBuyProcessItemViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Action:购房流程Fragment
 */

public class HEHouseBuyProcessFragment
        extends BindingBaseFragment<HEHouseBuyProcessFragmentViewModel,HeHouseBuyProcessFragmentBinding>{

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setContentViewModel(new HEHouseBuyProcessFragmentViewModel(this));
        // getArguments is null unless the fragment was built with newInstance or given arguments
        // some other way. The view model is created and its step adapter set up before
        // super.onCreateView builds the view.
        getViewModel().initStepAdapter(getArguments().getString("houseType"),getArguments().getString("checkedTab"));
        // EventBus throws if the same subscriber registers twice, so this check lets onCreateView
        // run again on the same instance without an error.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public static HEHouseBuyProcessFragment newInstance(String houseType, String checkedTab){
        HEHouseBuyProcessFragment fragment=new HEHouseBuyProcessFragment();
        Bundle arg=new Bundle();
        arg.putString("houseType",houseType);
        arg.putString("checkedTab",checkedTab);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.he_house_buy_process_fragment;
    }

    @Override
    protected int getBindingVariable() {
        return BR.processFragVM;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread when a process step item is posted, and marks that step as selected
     * in the view model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void processCheck(HEBuyProcessItemViewModel vm){
        getViewModel().selectProcess(vm);
    }

    /**
     * Receives events posted from the article detail screen and handles them on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void collectionOption(HEArticleDetailActivity.CollectionTempBean tempBean){
        //收藏和取消收藏操作
        getViewModel().changeArticleStatus(tempBean);
    }
}
