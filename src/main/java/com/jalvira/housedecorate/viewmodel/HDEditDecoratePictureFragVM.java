/*
 * View model for one picture page of a decorate-picture editor. It shows the picture, reapplying
 * any filter recorded for its path, and places saved tags once the image and the tag layout have
 * the same measured size. It turns tag add, long-click and move events into a search screen
 * launch, a tag removal or EventBus posts. Filters are rendered with GPUImage on an RxJava
 * computation thread, and the result is set on the image view on the main thread. setOriginalUri,
 * and setFile for changeFilter, must run first, because the background steps read originalUri and
 * file.
 */
package com.jalvira.housedecorate.viewmodel;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import com.jalvira.anbcm.utils.AnbCommonEvent;
import com.jalvira.anbdata.loadinganim.AnbdataLoadingDialog;
import com.jalvira.anbui.viewmodel.BaseFragmentViewModel;
import com.jalvira.housedecorate.bean.HDCropFinishEvent;
import com.jalvira.housedecorate.bean.HDTagsBean;
import com.jalvira.housedecorate.databinding.HdEditDecoratePictureFragBinding;
import com.jalvira.housedecorate.utils.HDCacheFilterDataUtils;
import com.jalvira.housedecorate.utils.HDImageFilterUtils;
import com.jalvira.housedecorate.utils.HDImgUtils;
import com.jalvira.housedecorate.utils.Utility;
import com.jalvira.housedecorate.view.activity.HDCropTagPictureActivity;
import com.jalvira.housedecorate.view.activity.HDSearchTagActivity;
import com.jalvira.housedecorate.view.fragment.HDDecoratePictureFragment;
import com.jalvira.housedecorate.view.widget.AutoWidthImageView;
import com.jalvira.housedecorate.view.widget.HDTagLayout;
import com.jalvira.housedecorate.view.widget.HDTagView;
import com.jalvira.housedecorate.view.widget.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class HDEditDecoratePictureFragVM extends BaseFragmentViewModel<HdEditDecoratePictureFragBinding> implements GPUImage.OnPictureSavedListener{
    /**
     * Only its name is read, by applyFilter, so setFile must be called before changeFilter; a null
     * file throws inside the map step and ends in the error handler.
     */
    public File file;
    /**
     * Set only when no cached filter exists for the picture; the filtered paths write the bitmap
     * straight to the view instead.
     */
    public ObservableField<Uri> fileUri = new ObservableField<>();
    public Uri originalUri;

    /**
     * Written from the computation thread by the map steps and from the main thread by initTags.
     */
    public Bitmap originalBitmap,bitmapWithFilterApplied;
    public GPUImage gpuImage = null;
    public GPUImageFilter gpuImageFilter = null;
    public File filterFile;
    /**
     * Copied once from the hosting fragment and attached to the posted events so listeners can
     * tell which picture an event concerns.
     */
    public String position;
    /**
     * Holds only the cached-filter subscription; applyFilter's subscription is not kept.
     */
    public Subscription subscription;
    public Fragment fragment;

    public HDEditDecoratePictureFragVM(Fragment fragment) {
        super(fragment);
        this.fragment = fragment;
        // The cast requires the fragment to be an HDDecoratePictureFragment, otherwise
        // construction throws ClassCastException.
        position = ((HDDecoratePictureFragment)fragment).position;
    }

    public void setFile(File file){
        this.file = file;
    }

    public void setOriginalUri(Uri uri){
        this.originalUri = uri;

        // The key is the resolved file path, the same key applyFilter writes, so a filter picked
        // earlier for a path is reapplied when that path is shown again.
        String mCurrentFilter = HDCacheFilterDataUtils.filterMap.get(HDImgUtils.getPath(getContext(),uri));
        if(!TextUtils.isEmpty(mCurrentFilter)){
            applyCachedFilter(mCurrentFilter);
        }else {
            fileUri.set(uri);
            HDEditDecoratePictureViewModel.loadUriImg(getBinding().hdEditPictureIv, uri);
        }

        // Place the tags only once the image and the tag layout have been measured to the same size
        getBinding().hdEditPictureTaglayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                AutoWidthImageView hdEditPictureIv = getBinding().hdEditPictureIv;
                HDTagLayout hdEditPictureTaglayout = getBinding().hdEditPictureTaglayout;
                int iviHeight = hdEditPictureIv.getMeasuredHeight();
                int ivwidth = hdEditPictureIv.getMeasuredWidth();
                int tlHeight = hdEditPictureTaglayout.getMeasuredHeight();
                int tlwidth = hdEditPictureTaglayout.getMeasuredWidth();
                // Returning keeps the listener registered, so the check repeats on each layout
                // pass until both views are measured and equal. Tag positions are fractions of the
                // layout size, so they must match the image's size.
                if(iviHeight<=0||ivwidth<=0||iviHeight!=tlHeight||ivwidth!=tlwidth){
                    return;
                }
                getBinding().getRoot().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Tags are laid out only after the sizes match, because initTags multiplies stored
                // fractions by the measured layout size.
                initTags();
            }
        });
    }



    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        getBinding().hdEditPictureTaglayout.setOnTagEventListener(new HDTagLayout.OnTagEventListener() {
            @Override
            public void onAddTagViewEvent() {
                List<HDTagView> lists = getBinding().hdEditPictureTaglayout.getTagList();
                // A null tag list also falls into the toast branch. A ninth tag is still allowed,
                // since the check runs while eight exist.
                if(lists!= null&&lists.size()<9){
                    Intent intent = new Intent(getContext(),HDSearchTagActivity.class);
                    // Passes this picture's position under the key pic_position to the search
                    // screen.
                    intent.putExtra("pic_position",((HDDecoratePictureFragment)fragment).position);
                    getContext().startActivity(intent);
                }else {
                    showToast("最多只能添加9个标签！");
                }
            }

            @Override
            public void onMoveTagEvent(HDTagView tagView, float xScale, float yScale) {}

            @Override
            public void onLongClickTagEvent(final HDTagView tagView, float xScale, float yScale) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("提示");
                builder.setMessage("是否删除该标签？");
                builder.setNegativeButton("取消",null);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        getBinding().hdEditPictureTaglayout.removeTagView(tagView);
                        // The removal event carries no tag name or position, unlike the
                        // move-finish event.
                        EventBus.getDefault().post(new AnbCommonEvent("com.jalvira.housedecorate.event.tofinishtag"));
                    }
                });
                builder.show();
            }

            @Override
            public void onMoveTagFinishEvent(HDTagView hdTagView) {
                String tagName = hdTagView.getTagName();
                // Posts the moved tag's name with this picture's position once dragging ends;
                // intermediate moves are ignored.
                EventBus.getDefault().post(new AnbCommonEvent("com.jalvira.housedecorate.event.tofinishtag",tagName,position));
            }
        });
    }

    public void initTags(){
        // Also refreshes originalBitmap by decoding the picture again from originalUri.
        originalBitmap = Utility.getBitmap(getContext().getContentResolver(), originalUri);
        if(getFragment().getArguments()!=null){
            List<HDTagsBean> lists = (List<HDTagsBean>) getFragment().getArguments().get("pic_tag_list");
            if(lists!=null&&lists.size()>0){
                // Existing tags are cleared before re-adding, so a repeated call does not
                // duplicate them.
                getBinding().hdEditPictureTaglayout.removeAllViews();
                // Any malformed position stops the loop silently; tags added before the failure
                // stay on screen.
                try {
                    for(int i=0;i<lists.size();i++){
                        HDTagsBean tagbean = lists.get(i);
                        // Each position is "x,y" as fractions; for example, "0.5,0.25" on an
                        // 800x600 layout places the tag at (400, 150).
                        float xscale = Float.valueOf(tagbean.getTagPostion().split(",")[0]);
                        float yscale = Float.valueOf(tagbean.getTagPostion().split(",")[1]);
                        getBinding().hdEditPictureTaglayout.addTagViewManual(tagbean.getTagName(),getBinding().hdEditPictureTaglayout.getMeasuredWidth()*xscale,getBinding().hdEditPictureTaglayout.getMeasuredHeight()*yscale, HDTagView.Direction.RIGHT);
                    }
                }catch (Exception e){}
            }
        }

    }

    public void changeFilter(String name){
        applyFilter(name);
    }

    private void applyFilter(final String name){
        final AnbdataLoadingDialog loadingDialog = new AnbdataLoadingDialog(getContext(), "");
        try {
            // Posted before rendering starts, so listeners learn the chosen filter name even if
            // rendering later fails.
            EventBus.getDefault().post(new AnbCommonEvent("com.jalvira.housedecorate.event.onchangedfilter",name,position));
            loadingDialog.show();
            Observable.just(name).subscribeOn(Schedulers.computation()).map(new Func1<String, Bitmap>() {
                @Override
                public Bitmap call(String string) {
                    String imgPath = HDImgUtils.getPath(getContext(),originalUri);
                    // The choice is cached before rendering, so setOriginalUri reapplies it
                    // whether or not this render succeeds.
                    HDCacheFilterDataUtils.filterMap.put(imgPath,string);
                    gpuImageFilter = HDImageFilterUtils.getImageFilterMap().get(string);
                    filterFile = new File("imageFilter",file.getName());
                    // A name missing from the filter map yields the unfiltered picture, which
                    // serves as the no-filter choice.
                    if(gpuImageFilter!=null){
                        gpuImage = new GPUImage(getContext());
                        // A fresh decode from originalUri is used each time, so filters replace
                        // one another instead of stacking.
                        gpuImage.setImage(Utility.getBitmap(getContext().getContentResolver(),originalUri));
                        gpuImage.setFilter(gpuImageFilter);
                        bitmapWithFilterApplied = gpuImage.getBitmapWithFilterApplied();
                        return bitmapWithFilterApplied;
                    }else {
                        originalBitmap = Utility.getBitmap(getContext().getContentResolver(),originalUri);
                        return originalBitmap;
                    }
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Bitmap>() {
                @Override
                public void call(Bitmap resultBitmap) {
                    getBinding().hdEditPictureIv.setImageBitmap(resultBitmap);
                    loadingDialog.dismiss();
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    loadingDialog.dismiss();
                }
            });
        }catch (Exception e){
            loadingDialog.dismiss();
        }
    }

    private void applyCachedFilter(final String name){
        try {
            // Unlike applyFilter, this shows no dialog, posts no event and does not write the
            // cache, since the cache is its source.
            subscription=Observable.just(name).subscribeOn(Schedulers.computation()).map(new Func1<String, Bitmap>() {
                @Override
                public Bitmap call(String string) {
                    try {
                        gpuImageFilter = HDImageFilterUtils.getImageFilterMap().get(string);
                        if(gpuImageFilter!=null){
                            gpuImage = new GPUImage(getContext());
                            gpuImage.setImage(Utility.getBitmap(getContext().getContentResolver(),originalUri));
                            gpuImage.setFilter(gpuImageFilter);
                            bitmapWithFilterApplied = gpuImage.getBitmapWithFilterApplied();
                            return bitmapWithFilterApplied;
                        }else {
                            originalBitmap = Utility.getBitmap(getContext().getContentResolver(),originalUri);
                            return originalBitmap;
                        }
                    }catch (Exception e){
                        // The null result reaches the subscriber, and setImageBitmap(null) clears
                        // the image view.
                        return null;
                    }
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Bitmap>() {
                @Override
                public void call(Bitmap resultBitmap) {
                    getBinding().hdEditPictureIv.setImageBitmap(resultBitmap);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onPictureSaved(Uri uri) {
        showToast("保存成功！");
        String imgPath = Utility.getRealPathFromURI(getContext(),uri);
        if (imgPath == null) {
            return;
        }
        File chageFilterFile = new File(imgPath);
        // Listeners receive the saved file together with this picture's position.
        EventBus.getDefault().post(new HDCropFinishEvent("com.jalvira.housedecorate.event.tochangefilterfinishevent",chageFilterFile,((HDDecoratePictureFragment)fragment).position));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Opens the crop screen with the fragment's original image path and this picture's position,
     * so the cropped result can be tied back to this page.
     */
    public void clickToCrop(View view){
        Intent intent = new Intent(getContext(), HDCropTagPictureActivity.class);
        ImageItem imageItem = new ImageItem();
        imageItem.path = ((HDDecoratePictureFragment)getFragment()).imageItem.originPath;
        if(imageItem != null){
            intent.putExtra("imageitem_data",(Parcelable) imageItem);
            intent.putExtra("pic_position",((HDDecoratePictureFragment)getFragment()).position);
            getContext().startActivity(intent);
        }
    }
}
