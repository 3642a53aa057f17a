/*
 * Shows one tab of a paged collection list, the tab being chosen by the string position given to
 * newInstance. onCreateView builds the view model for that position, starts the first load, wires
 * scroll-to-end paging and subscribes to EventBus; onDestroyView unsubscribes. Every tab receives
 * every event, so both handlers compare the event's position or tab type with this fragment's own
 * and ignore the rest.
 */
package com.jalvira.housemodule.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvira.anbui.view.fragment.BindingBaseFragment;
import com.jalvira.anbui.view.widgets.recyclerview.LinearRecyclerViewLoadMoreListener;
import com.jalvira.housemodule.BR;
import com.jalvira.housemodule.R;
import com.jalvira.housemodule.databinding.HpCollectionFragmentBinding;
import com.jalvira.housemodule.view.activity.HPCollectionActivity;
import com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionFragViewModel;
import com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionItemBaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HPCollectionFragment extends BindingBaseFragment<HPCollectionFragViewModel, HpCollectionFragmentBinding> {
    /**
     * Argument key under which newInstance stores the tab position that onCreateView reads back.
     */
    public static final String HP_COLLECTION_POSITION = "hpCollectionPosition";
    private String collectionPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.hp_collection_fragment;
    }

    @Override
    protected int getBindingVariable() {
        return BR.hpCollectionFragViewModel;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments must already be set, as newInstance does; a fragment built with the plain
        // constructor has none to read here.
        collectionPosition = getArguments().getString(HP_COLLECTION_POSITION);
        HPCollectionFragViewModel collectionFragViewModel = new HPCollectionFragViewModel(this, collectionPosition);
        setContentViewModel(collectionFragViewModel);

        // The view model is installed before the base onCreateView runs, and getViewModel and
        // getBinding are used only after it returns.
        View v = super.onCreateView(inflater, container, savedInstanceState);

        getViewModel().loadData(false);
        getBinding().rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each time the list reports that its end is reached, the view model is asked for the next
        // page.
        getBinding().rvList.addOnScrollListener(new LinearRecyclerViewLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getViewModel().loadMore();
            }
        });

        // EventBus throws on a second register of the same subscriber, so the check keeps a
        // repeated onCreateView on a registered instance from failing.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditEvent(HPCollectionActivity.HPCollectionEvent event){
        // Edit-mode changes posted by the activity apply only to the tab whose position matches.
        if (event.position.equals(collectionPosition)){
            getViewModel().changeDeleteState(event.eventType);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onArticleDelete(HPCollectionItemBaseViewModel fankuiItemBaseVM) {
        // Delete clicks arrive as item view models; only the tab whose position equals the item's
        // tabType removes it.
        if (fankuiItemBaseVM.tabType.get().equals(collectionPosition)) {
            getViewModel().deleteClickEvent(fankuiItemBaseVM);
        }
    }

    /**
     * Factory that stores the position as an argument, so the value read in onCreateView exists.
     */
    public static HPCollectionFragment newInstance(String position){
        Bundle bundle = new Bundle();
        bundle.putString(HP_COLLECTION_POSITION, position);
        HPCollectionFragment fragment = new HPCollectionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Usable only after onCreateView has set the view model; true once the adapter holds at least
     * one item.
     */
    public boolean hasData(){
        return getViewModel().adapter.get().getItemCount() > 0;
    }
}
