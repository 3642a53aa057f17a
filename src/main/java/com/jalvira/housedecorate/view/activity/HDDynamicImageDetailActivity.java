/*
 * Shows a post's images full screen as a horizontal pager. The image list and starting index come
 * from intent extras and go to the view model's initData. A PagerSnapHelper settles the list on
 * one image per page. Whenever scrolling stops, the URL of the settled image is passed to the view
 * model to update the title and position.
 */
package com.jalvira.housedecorate.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;

import com.jalvira.anbui.view.activity.BindingBaseActivity;
import com.jalvira.housedecorate.BR;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.databinding.HdDynamicImageDetailActivityBinding;
import com.jalvira.housedecorate.view.adapter.HDDynamicImageDetailAdapter;
import com.jalvira.housedecorate.viewmodel.HDDynamicImageDetailVM;
import com.jalvira.housedecorate.viewmodel.item.HDDynamicImageDetailItemVM;

import java.util.ArrayList;

/**
 * 详情图片展示
 */

public class HDDynamicImageDetailActivity extends BindingBaseActivity<HDDynamicImageDetailVM, HdDynamicImageDetailActivityBinding> {

    /**
     * Extra keys; the position is sent as a String and parsed with Integer.valueOf, so a missing
     * or non-numeric value throws NumberFormatException in onCreate.
     */
    public static final String HD_IMAGE_LIST = "hdImageList";
    public static final String HD_CURRENT_POSITION = "hdCurrentPosition";

    @Override
    protected int getLayoutId() {
        return R.layout.hd_dynamic_image_detail_activity;
    }

    @Override
    protected int getBindingVariableId() {
        return BR.hdDynamicImageDetailVM;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentViewModel(new HDDynamicImageDetailVM(this));
        initRecyclerView();

        ArrayList imageList = (ArrayList) getIntent().getSerializableExtra(HD_IMAGE_LIST);
        int currentPosition = Integer.valueOf(getIntent().getStringExtra(HD_CURRENT_POSITION));
        getViewModel().initData(imageList, currentPosition);
    }

    private void initRecyclerView() {
        RecyclerView rvImageDetail = getBinding().rvImageDetail;
        // A horizontal, non-reversed layout makes each adapter item one page.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvImageDetail.setLayoutManager(manager);

        // Snaps flings and drags so that exactly one image fills the screen when scrolling ends.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvImageDetail);

        rvImageDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//停止滑动
                    // Once snapped, the first visible position is the page on screen. Its item is
                    // looked up in the adapter data, which is cast to HDDynamicImageDetailAdapter.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    HDDynamicImageDetailAdapter adapter = (HDDynamicImageDetailAdapter) recyclerView.getAdapter();
                    HDDynamicImageDetailItemVM hdDynamicImageDetailItemVM = adapter.getData().get(layoutManager.findFirstVisibleItemPosition());

                    getViewModel().changeTitleAndPos(hdDynamicImageDetailItemVM.imageUrl.get());
                }
            }
        });
    }
}
