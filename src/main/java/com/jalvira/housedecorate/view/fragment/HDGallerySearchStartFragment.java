/*
 * Sets up the gallery search start page: two four-column grids for search history and hot words,
 * both filled by the view model right after the layout is bound. History is reloaded each time the
 * fragment is shown again, so words searched in the meantime appear; hot words are loaded only
 * once.
 */
package com.jalvira.housedecorate.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvira.anbui.view.fragment.BindingBaseFragment;
import com.jalvira.housedecorate.BR;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.databinding.HdGallerySearchStartFragmentBinding;
import com.jalvira.housedecorate.viewmodel.HDGallerySearchStartFgVM;

/**
 * 图库搜索起始页：搜索历史和热门搜索词。回到这一页时重新读历史。
 */
public class HDGallerySearchStartFragment extends BindingBaseFragment<HDGallerySearchStartFgVM, HdGallerySearchStartFragmentBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.hd_gallery_search_start_fragment;
    }

    @Override
    protected int getBindingVariable() {
        return BR.hdGalleryStartFgVm;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setContentViewModel(new HDGallerySearchStartFgVM(this));
        View v = super.onCreateView(inflater, container, savedInstanceState);
        getBinding().hdSearchHistoryRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        getBinding().hdSearchHotRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        getViewModel().loadHistory();
        getViewModel().loadHotWords();
        return v;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged runs only on show and hide transactions, not on the first display, which
        // onCreateView already covers.
        if (!hidden) {
            getViewModel().loadHistory();
        }
    }
}
