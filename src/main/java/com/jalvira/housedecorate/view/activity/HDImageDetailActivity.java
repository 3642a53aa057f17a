/*
 * Full-screen image viewer that pages horizontally through pictures handed over in the intent.
 * onCreate copies the list, the selected picture, dynamic, user and image URL from the extras into
 * the view model, then sets up the pager, loads the data and moves to the selected item. Each time
 * scrolling settles, the listener may request more data near the end, then reports the page now on
 * screen so the view model can update its title and position.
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
import com.jalvira.housedecorate.databinding.HdImageDetailActivityBinding;
import com.jalvira.housedecorate.view.adapter.HDImageDetailAdapter;
import com.jalvira.housedecorate.viewmodel.HDImageDetailVM;
import com.jalvira.housedecorate.viewmodel.item.HDImageDetailItemVM;

import java.util.ArrayList;

public class HDImageDetailActivity extends BindingBaseActivity<HDImageDetailVM,HdImageDetailActivityBinding> {

    public static final String HD_DYNAMIC_PIC_DATA = "hdDynamicPicData";
    public static final String HD_DYNAMIC_SELECTED_PIC_ID = "hdDynamicSelectedPicId";
    public static final String HD_DYNAMIC_SELECTED_DYNAMIC_ID = "hdDynamicSelectedDynamicId";
    public static final String HD_DYNAMIC_SELECTED_IMAGE_URL = "hdDynamicSelectedImageUrl";
    public static final String HD_USER_ID = "hdUserId";

    @Override
    protected int getLayoutId() {
        return R.layout.hd_image_detail_activity;
    }

    @Override
    protected int getBindingVariableId() {
        return BR.hdImageDetailVM;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewModel(new HDImageDetailVM(this));

        //获取传过来的图片列表和点击项的图片id并设置到viewmodel中
        getViewModel().picList.set((ArrayList) getIntent().getSerializableExtra(HD_DYNAMIC_PIC_DATA));
        String picId = getIntent().getStringExtra(HD_DYNAMIC_SELECTED_PIC_ID);
        getViewModel().selectedPicId.set(picId);
        getViewModel().userId.set(getIntent().getStringExtra(HD_USER_ID));
        getViewModel().selectedDynamicImgUrl.set(getIntent().getStringExtra(HD_DYNAMIC_SELECTED_IMAGE_URL));
        // The pager is configured before initData so the listener is in place when the first data
        // arrives.
        setupRecyclerView();

        String dynamicId = getIntent().getStringExtra(HD_DYNAMIC_SELECTED_DYNAMIC_ID);
        getViewModel().initData(true, getViewModel().picList.get());

        // Passes the intent's dynamic id, together with the picture id and URL stored just above,
        // so the initial title and position match the tapped picture.
        getViewModel().changeTitleAndPos(dynamicId, picId, getViewModel().selectedDynamicImgUrl.get());
    }

    private void setupRecyclerView(){
        RecyclerView rvImageDetail = getBinding().rvImageDetail;
        // Horizontal list plus PagerSnapHelper gives one image per swipe, snapped to the centre.
        LinearLayoutManager manager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        rvImageDetail.setLayoutManager(manager);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvImageDetail);
        rvImageDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only acts once the snap has finished, so paging and title updates happen once
                // per swipe and not on every frame.
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    HDImageDetailAdapter adapter = (HDImageDetailAdapter) recyclerView.getAdapter();

                    //判断是否需要加载更多
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    int itemCount = adapter.getItemCount();
                    // Loads more when one of the last two items is visible and requestState is 1.
                    // Example: with 10 items, a last visible position of 8 meets 8 >= 8.
                    if (lastVisibleItemPosition >= itemCount - 2 && getViewModel().requestState == 1) {
                        getViewModel().loadMore();
                    }

                    // After snapping, the first visible position is the page being shown, whose
                    // ids and URL become the current title and position.
                    int position = layoutManager.findFirstVisibleItemPosition();
                    HDImageDetailItemVM curItem = adapter.getData().get(position);
                    getViewModel().changeTitleAndPos(curItem.dynamicId.get(),  curItem.imageId.get(), curItem.imageUrl.get());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
