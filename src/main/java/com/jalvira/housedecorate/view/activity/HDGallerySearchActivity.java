/*
 * Search screen for the decoration gallery, built from two fragments that share one container. The
 * start fragment is added first. After a search, the gallery fragment is added in search-result
 * mode with the keyword as an argument, and the start fragment is hidden. The keyboard's search
 * action and EventBus events for clearing history or tapping a history tag all go through the view
 * model. Any fragment the FragmentManager restores after recreation is reused by its tag, so
 * neither fragment is added twice.
 */
package com.jalvira.housedecorate.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.jalvira.anbcm.utils.AnbCommonEvent;
import com.jalvira.anbui.view.activity.BindingBaseActivity;
import com.jalvira.housedecorate.BR;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.bean.HDSearchTagEvent;
import com.jalvira.housedecorate.databinding.HdGallerySearchActivityBinding;
import com.jalvira.housedecorate.view.fragment.HDDecorateGalleryFragment;
import com.jalvira.housedecorate.view.fragment.HDGallerySearchStartFragment;
import com.jalvira.housedecorate.viewmodel.HDGallerySearchViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HDGallerySearchActivity extends BindingBaseActivity<HDGallerySearchViewModel, HdGallerySearchActivityBinding> {

    /**
     * Created eagerly, then replaced in onCreate by any instance the FragmentManager restored
     * under the same tag.
     */
    private HDGallerySearchStartFragment startFragment = new HDGallerySearchStartFragment();
    private HDDecorateGalleryFragment galleryFragment = new HDDecorateGalleryFragment();

    @Override
    protected int getLayoutId() {
        return R.layout.hd_gallery_search_activity;
    }

    @Override
    protected int getBindingVariableId() {
        return BR.hdGallerySearchVm;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewModel(new HDGallerySearchViewModel(this));
        EventBus.getDefault().register(this);
        // After recreation the FragmentManager has already re-attached both fragments. Rebinding
        // the fields to them keeps isAdded checks and hide calls aimed at the fragments actually
        // on screen.
        if (savedInstanceState != null) {
            HDGallerySearchStartFragment restoredStart = (HDGallerySearchStartFragment) getSupportFragmentManager().findFragmentByTag("hd_search_start");
            if (restoredStart != null) {
                startFragment = restoredStart;
            }
            HDDecorateGalleryFragment restoredGallery = (HDDecorateGalleryFragment) getSupportFragmentManager().findFragmentByTag("hd_search_result");
            if (restoredGallery != null) {
                galleryFragment = restoredGallery;
            }
        }
        // Set before the fragment's view is created, so it is in search-result mode from its
        // first display.
        galleryFragment.isSearchResult = true;
        // Prevents a second start fragment from being stacked on a restored one.
        if (!startFragment.isAdded()) {
            addStartFragment();
        }
        getBinding().fmHomeSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //hide keyboard when click find
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager manager = (InputMethodManager) getBinding().fmHomeSearchEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    manager.hideSoftInputFromWindow(HDGallerySearchActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    //点击搜索
                    getViewModel().clickSearch();
                    // Returning true consumes the search action; other IME actions fall through to
                    // default handling.
                    return true;
                }
                return false;
            }
        });
    }

    private void addStartFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.hd_gallery_search_fl, startFragment, "hd_search_start");
        transaction.commit();
    }

    /**
     * 切换清除搜索历史记录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCleanRecord(AnbCommonEvent event) {
        if ("com.jalvira.housedecorate.event.cleanRecord".equals(event.getAction())) {
            // Clearing the history also empties the search box through the bound keyword.
            getViewModel().keyword.set("");
        }
    }

    /**
     * 点击历史标签重新查询
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTagClick(HDSearchTagEvent event) {
        if ("com.jalvira.housedecorate.event.clicksearchtag".equals(event.action)) {
            getViewModel().clickHistoryTag(event.searchTag);
        }
    }


    /**
     * On the first search, the keyword goes into the gallery fragment's arguments. The start
     * fragment is hidden, and the transaction is put on the back stack so Back pops the results
     * and shows the start fragment again. After that, a search only refreshes the gallery while it
     * is visible; its arguments are not updated. While it is added but hidden, nothing happens.
     */
    public void addResultFragment() {
        if (!galleryFragment.isAdded()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Bundle bundle = new Bundle();
            bundle.putString("arg_keyword", getViewModel().keyword.get());
            galleryFragment.setArguments(bundle);
            transaction.hide(startFragment);
            transaction.add(R.id.hd_gallery_search_fl, galleryFragment, "hd_search_result");
            transaction.addToBackStack(null);
            transaction.commit();
        } else if (!galleryFragment.isHidden()) {
            galleryFragment.autoRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
