/*
 * Runs the photo editing step after images are picked: it sizes the preview area, builds one
 * HDImageWithTagsBean per selected picker image, and keeps those beans up to date from EventBus
 * events. Crop, filter and tag events name an image by its index as a string, which selects the
 * bean in imageTags. The filter-change request is re-broadcast with the pager's current page
 * index. The activity registers itself with HDCacheActivity and EventBus in onCreate and, in
 * onDestroy, undoes both and clears HDCacheFilterDataUtils.filterMap.
 */
package com.jalvira.housedecorate.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.android.tpush.service.cache.CacheManager;
import com.jalvira.anbcm.utils.AnbCommonEvent;
import com.jalvira.anbui.view.activity.BindingBaseActivity;
import com.jalvira.housedecorate.BR;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.bean.HDCropFinishEvent;
import com.jalvira.housedecorate.bean.HDFilterFinishEvent;
import com.jalvira.housedecorate.bean.HDImageWithTagsBean;
import com.jalvira.housedecorate.bean.HDTagsChangedEvent;
import com.jalvira.housedecorate.databinding.HdEditDecoratePictureBinding;
import com.jalvira.housedecorate.utils.HDCacheActivity;
import com.jalvira.housedecorate.utils.HDCacheFilterDataUtils;
import com.jalvira.housedecorate.utils.HDImgUtils;
import com.jalvira.housedecorate.utils.Utility;
import com.jalvira.housedecorate.view.widget.imagepicker.ImagePicker;
import com.jalvira.housedecorate.view.widget.imagepicker.bean.ImageItem;
import com.jalvira.housedecorate.view.widget.imagepicker.util.ImageItemsUtil;
import com.jalvira.housedecorate.viewmodel.HDEditDecoratePictureViewModel;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HDEditDecoratePictureActivity extends BindingBaseActivity<HDEditDecoratePictureViewModel, HdEditDecoratePictureBinding> {
    /**
     * Same order as the picker's selected images, so event positions index straight into it.
     */
    private ArrayList<HDImageWithTagsBean> imageTags;
    private ImagePicker imagePicker;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Removed again in onDestroy through finishSingleActivity.
        HDCacheActivity.addActivity(this);
        // Checked first so that registering twice does not throw.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        setContentViewModel(new HDEditDecoratePictureViewModel(this));
        imagePicker = ImagePicker.getInstance();
        initViews();
        initImageTags();
    }

    private void initViews(){
        FrameLayout frameLayout = getBinding().hdEditDecoratePictureFl;
        int w = Utility.getScreenSize(CacheManager.getContext())[0];
        ViewGroup.LayoutParams lp = frameLayout.getLayoutParams();
        // Makes the preview slightly taller than the screen width, for example 1080 px wide gives
        // (int) 1088.64 = 1088 px.
        lp.height = (int) (w * 1.008);

        frameLayout.setLayoutParams(lp);

        RecyclerView mRecycleView = getBinding().hdEditDecorateFilterRv;
        mRecycleView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
    }

    private void initImageTags(){
        // Built only once per instance from the picker's selection; a null selection leaves an
        // empty list.
        if(imageTags == null){
            imageTags = new ArrayList<>();
            ArrayList<ImageItem> selected = imagePicker.getSelectedImages();
            if(null != selected){
                for(int i=0;i<selected.size();i++){
                    HDImageWithTagsBean item = new HDImageWithTagsBean();
                    item.setImageItem(selected.get(i));
                    imageTags.add(item);
                }
            }
        }
    }

    public ArrayList<HDImageWithTagsBean> getImageTagsList(){
        return imageTags;
    }

    @Override
    public void onBackPressed() {
        // Leaving while ImageItemsUtil holds no position items clears the picker's selection as
        // well.
        if(ImageItemsUtil.getInstance().getPosItems().size()==0) {
            imagePicker.clearSelectedImages();
        }
        super.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilterFinishedEvent(HDFilterFinishEvent event){
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCropFinishedEvent(HDCropFinishEvent event) {
        // HDCropFinishEvent may carry other actions; only this one updates a bean, using the
        // event's file and position.
        if ("com.jalvira.housedecorate.event.cropfinishednoteact".equals(event.getAction())) {
            updateImageInfo(event.getFile(), event.getPosition());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangedFilterEvent(AnbCommonEvent event) {
        if ("com.jalvira.housedecorate.event.onchangedfilter".equals(event.getAction())) {
            String filterName = event.getParam1();
            String position = event.getParam2();

            if(imageTags != null) {
                // param1 is the filter name and param2 the image index; a non-numeric index throws
                // NumberFormatException here because it is not caught.
                imageTags.get(Integer.valueOf(position)).setFilterName(filterName);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagsChangedEvent(HDTagsChangedEvent event){
        // Any tag change hides the hint before the tag positions are saved.
        getViewModel().hintGone.set(true);
        updateTagsPosition(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilterBgResetEvent(AnbCommonEvent event){
        if("com.jalvira.housedecorate.event.resetfilterbg".equals(event.getAction())){
            getViewModel().resetBg();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeImageFilter(AnbCommonEvent event){
        if("com.jalvira.housedecorate.event.changeimagefilter".equals(event.getAction())){
            // Re-posts the request under a different action string, with the current pager page as
            // param1 and the original param1 as param2.
            int pos = getBinding().hdEditDecoratePictureVp.getCurrentItem();
            EventBus.getDefault().post(new AnbCommonEvent("com.jalvira.housedecorate.event.changeimagefilterfrg",String.valueOf(pos),event.getParam1()));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hd_edit_decorate_picture;
    }

    @Override
    protected int getBindingVariableId() {
        return BR.hdEditPictureVM;
    }

    private void updateTagsPosition(HDTagsChangedEvent event){
        try{
            // A non-numeric or out-of-range position is caught and ignores the event, leaving
            // every bean unchanged.
            int pos = Integer.parseInt(event.position);
            HDImageWithTagsBean imageBean = getImageTagsList().get(pos);
            imageBean.setTagsPostion(event.tagsList);
        } catch (Exception e){

        }
    }

    private void updateImageInfo(File file, String position) {
        try {
            int pos = Integer.parseInt(position);
            HDImageWithTagsBean imageBean = getImageTagsList().get(pos);
            // Points the image at the cropped file and refreshes its size from that file, where
            // index 0 is the width and index 1 is the height.
            imageBean.getImageItem().compressPath = file.getPath();
            int[] widthHeight = HDImgUtils.getImageSize(file);
            imageBean.getImageItem().width = widthHeight[0];
            imageBean.getImageItem().height = widthHeight[1];
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        HDCacheActivity.finishSingleActivity(this);
        // The shared filter map is emptied when this screen is destroyed.
        HDCacheFilterDataUtils.filterMap.clear();
    }
}
