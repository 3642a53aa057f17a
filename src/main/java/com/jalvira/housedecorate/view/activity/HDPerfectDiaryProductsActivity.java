/*
 * Screen for completing a diary: a form backed by HDCreateDiaryProductsViewModel that reacts to
 * EventBus events. onCreate registers for events, attaches the view model and sets up the image
 * picker for single-image choice with no camera and no cropping. Events from the bottom popup, the
 * submit button and the popup-reset action are passed on to view-model methods. A picker event
 * shows the first chosen image as either the house-type image or the cover, depending on param1,
 * and stores its path on the view model. A GPS city change copies the current city name into the
 * view model.
 */
package com.jalvira.housedecorate.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalvira.anbcm.gps.GpsManager;
import com.jalvira.anbcm.gps.event.GpsCityChangedEvent;
import com.jalvira.anbcm.utils.AnbCommonEvent;
import com.jalvira.anbui.view.activity.BindingBaseActivity;
import com.jalvira.housedecorate.BR;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.bean.HDCommomPopSelectedEvent;
import com.jalvira.housedecorate.databinding.HdPerfectDiaryProductsActivityBinding;
import com.jalvira.housedecorate.view.widget.imagepicker.GlideImageLoader;
import com.jalvira.housedecorate.view.widget.imagepicker.ImagePicker;
import com.jalvira.housedecorate.view.widget.imagepicker.bean.ImageItem;
import com.jalvira.housedecorate.viewmodel.HDCreateDiaryProductsViewModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Desc 完善日记页
 */
public class HDPerfectDiaryProductsActivity extends
        BindingBaseActivity<HDCreateDiaryProductsViewModel, HdPerfectDiaryProductsActivityBinding> {

    public static final String TO_EDIT_DIARY_ID = "TO_EDIT_DIARY";

    @Override
    protected int getLayoutId() {
        return R.layout.hd_perfect_diary_products_activity;
    }

    @Override
    protected int getBindingVariableId() {
        return BR.hdCreateDiaryVM;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded so a second register call on the same instance does not happen; the subscription
        // is removed in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setContentViewModel(new HDCreateDiaryProductsViewModel(this));
        initImagePicker();

    }

    private void initImagePicker() {
        // Settings are applied to the picker returned by getInstance, the same one onShowImage
        // later reads selections from, so they must be in place before a picker is opened.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setMultiMode(false);
        imagePicker.setShowCamera(false);
        imagePicker.setCrop(false);        //不裁剪
    }


    /*底部pop选中*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectedHouseProperty(HDCommomPopSelectedEvent event) {
        if ("com.jalvira.housedecorate.event.clicknewdiaryitem".equals(event.getAction())) {
            // Passes on the chosen option's display name, type and id, so the view model can fill
            // the matching house property.
            getViewModel().setHouseProperty(event.getSelectedName(), event.getType(), event.getId());
        }
    }

    /*提交完善日记*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubmitEvent(AnbCommonEvent event) {
        if ("com.jalvira.housedecorate.event.clickToSubmit".equals(event.getAction())) {
            getViewModel().onItemClick();
        }
    }

    /*重置弹窗选项背景*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResetBgEvent(AnbCommonEvent event) {
        if ("com.jalvira.housedecorate.event.clickToResetBg".equals(event.getAction())) {
            getViewModel().resetPopItemBg();
        }
    }

    /*图片选择器选择照片*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowImage(AnbCommonEvent event) {
        if ("com.jalvira.housedecorate.event.toshowimage".equals(event.getAction())) {
            // Only the first selected image is used, matching the single-select mode set in
            // initImagePicker. A null or empty selection leaves both images untouched.
            ArrayList<ImageItem> imgList = ImagePicker.getInstance().getSelectedImages();
            if (imgList != null && imgList.size() > 0) {
                // param1 "house" targets the house-type image; any other value is taken as the
                // cover image.
                if (event.getParam1().equals("house")) {
                    // The target view's current width and height are passed as the load size. The
                    // path is also stored on the view model, and the view is made visible.
                    ImagePicker.getInstance().getImageLoader().displayImage(HDPerfectDiaryProductsActivity.this,
                            imgList.get(0).path,
                            getBinding().hdPerfectDiaryHouseImg,
                            getBinding().hdPerfectDiaryHouseImg.getWidth(), getBinding().hdPerfectDiaryHouseImg.getHeight());
                    getViewModel().houseTypeImgPath = imgList.get(0).path;
                    getBinding().hdPerfectDiaryHouseImg.setVisibility(View.VISIBLE);
                } else {
                    ImagePicker.getInstance().getImageLoader().displayImage(HDPerfectDiaryProductsActivity.this,
                            imgList.get(0).path,
                            getBinding().hdPerfectDiaryCoverImg,
                            getBinding().hdPerfectDiaryCoverImg.getWidth(), getBinding().hdPerfectDiaryCoverImg.getHeight());
                    getViewModel().coverImgPath = imgList.get(0).path;

                    getBinding().hdPerfectDiaryCoverImg.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GpsCityChangedEvent event) {
        // Reads the name from GpsManager rather than from the event, so the field shows whatever
        // city GpsManager currently reports.
        getViewModel().cityName.set(GpsManager.getInstance().getCurrentCityName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
