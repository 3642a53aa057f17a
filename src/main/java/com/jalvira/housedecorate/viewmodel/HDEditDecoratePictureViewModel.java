/*
 * Drives an image-editing screen: it reads diary and space extras from the launching intent,
 * builds a filter preview list by running each GPUImage filter over one asset image, and pages
 * through the images selected in the shared ImagePicker. The tag and filter tab clicks switch the
 * observable fields between the two panels. The next step applies each image's chosen filter on an
 * io thread, writes the filtered copies to the cache, and points each image at its copy. Then, on
 * the main thread, it opens the publish screen with the activity's tag list. onBindingCreate must
 * create the filter adapter before the filter list fills it.
 */
package com.jalvira.housedecorate.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.jalvira.anbdata.loadinganim.AnbdataLoadingDialog;
import com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter;
import com.jalvira.anbui.uitils.glideTr.GlideCircleTransform;
import com.jalvira.anbui.uitils.glideTr.GlideRoundTransform;
import com.jalvira.anbui.viewmodel.BaseActivityViewModel;
import com.jalvira.housedecorate.BR;
import com.jalvira.housedecorate.bean.HDImageWithTagsBean;
import com.jalvira.housedecorate.databinding.HdEditDecoratePictureBinding;
import com.jalvira.housedecorate.utils.HDImageFilterUtils;
import com.jalvira.housedecorate.utils.HDImgUtils;
import com.jalvira.housedecorate.utils.Utility;
import com.jalvira.housedecorate.view.activity.HDEditDecoratePictureActivity;
import com.jalvira.housedecorate.view.activity.HDPublishNewDiaryActivity;
import com.jalvira.housedecorate.view.fragment.HDDecoratePictureFragment;
import com.jalvira.housedecorate.view.widget.imagepicker.ImagePicker;
import com.jalvira.housedecorate.view.widget.imagepicker.bean.ImageItem;
import com.jalvira.housedecorate.view.widget.imagepicker.ui.ImageGridActivity;
import com.jalvira.housedecorate.view.widget.imagepicker.util.ImageItemsUtil;
import com.jalvira.housedecorate.viewmodel.item.HDEditImageFilterItemViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class HDEditDecoratePictureViewModel extends BaseActivityViewModel<HdEditDecoratePictureBinding> {
    /**
     * The two tab colours are swapped by clickTagTab and clickFilterTab, and the initial values
     * match the tag tab being selected.
     */
    public ObservableField<Integer> tagBgColor = new ObservableField<>(Color.parseColor("#FDB433"));
    public ObservableField<Integer> filterBgColor = new ObservableField<>(Color.parseColor("#999999"));
    /**
     * These three flags start in the same state that clickTagTab sets, so the screen opens on the
     * tag panel.
     */
    public ObservableField<Boolean> showTag = new ObservableField<>(true);
    public ObservableField<Boolean> showFilter = new ObservableField<>(false);
    public ObservableField<Boolean> showTagPage = new ObservableField<>(true);
    public ObservableField<Boolean> hintGone = new ObservableField<>(false);
    public ObservableField<DBRCBaseAdapter> filterAdapter = new ObservableField<>();
    /**
     * Page indicator text in the form "current/total", with a 1-based current page.
     */
    public ObservableField<String> nowPageAndAll = new ObservableField<>();
    public MyPagerAdapter pagerAdapter;
    private ArrayList<HDEditDecoratePictureFragVM> fragmentViewModels = new ArrayList<>();
    private ArrayList<HDEditImageFilterItemViewModel> filterItems = new ArrayList<>();
    /**
     * Decoded once and kept, so every filter preview and the "原图" entry render from the same
     * source bitmap.
     */
    private Bitmap filterSourceImage;
    /**
     * These are filled from the intent in the constructor, but the extras forwarded on publish are
     * read from ImageGridActivity's static fields, not from these.
     */
    public boolean isDiary = true;
    public String spaceId;
    public String diaryName;
    public String diaryId;

    /**
     * Shared picker singleton whose selected-image list is the data behind the pager and the page
     * indicator.
     */
    private ImagePicker imagePicker = ImagePicker.getInstance();

    public HDEditDecoratePictureViewModel(Activity context) {
        super(context);
        Intent intent = getActivity().getIntent();
        if (null != intent) {
            // When the extra is absent, the default of true keeps the screen in diary mode.
            isDiary = intent.getBooleanExtra("extras_is_diary", true);
            spaceId = intent.getStringExtra("extras_is_spaceid");
            diaryName = intent.getStringExtra("extras_diary_name");
            diaryId = intent.getStringExtra("extras_diary_id");
        }
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        // The order matters: initPageInfo creates the adapter that loadFilterItems fills through
        // filterAdapter.get(), which would be null if the calls were swapped.
        initPageInfo();
        loadFilterItems();
        setupPager();
    }


    private void initPageInfo() {
        filterAdapter.set(new DBRCBaseAdapter<HDEditImageFilterItemViewModel>(getContext(), com.jalvira.housedecorate.R.layout.hd_edit_image_filter_item, BR.hdEditImageFilterVM));
        // With no selection the text reads "1/1" rather than "1/0"; with 3 selected images it
        // reads "1/3".
        nowPageAndAll.set("1/" + ((imagePicker.getSelectedImages().size() == 0) ? 1 : imagePicker.getSelectedImages().size()));
    }

    private void loadFilterItems() {
        filterSourceImage = Utility.getAssetsImg(getContext(), "hd_filter_image.png");
        filterItems.clear();
        // Produces one preview per map entry, in the map's iteration order, and each one needs a
        // full GPU render of the source image.
        for (Map.Entry<String, GPUImageFilter> filterEntry : HDImageFilterUtils.getImageFilterMap().entrySet()) {
            HDEditImageFilterItemViewModel itemViewModel = new HDEditImageFilterItemViewModel(getContext());
            GPUImage gpuImage = new GPUImage(getContext());
            gpuImage.setImage(filterSourceImage);
            gpuImage.setFilter(filterEntry.getValue());
            Bitmap bitmap = gpuImage.getBitmapWithFilterApplied();
            itemViewModel.filterBitmap.set(bitmap);
            itemViewModel.filterName.set(filterEntry.getKey());

            filterItems.add(itemViewModel);
        }

        // The unfiltered entry is inserted at index 0 so it heads the list. Its label "原图" is the
        // same string that applyFiltersAndPublish treats as "no filter".
        HDEditImageFilterItemViewModel itemOrigin = new HDEditImageFilterItemViewModel(getContext(), filterSourceImage, "原图", true);
        filterItems.add(0, itemOrigin);
        filterAdapter.get().resetData(filterItems);
        filterAdapter.get().notifyDataSetChanged();
    }

    /**
     * Clears the selected flag on every filter item.
     */
    public void resetBg() {
        if (null != filterItems) {
            for (int i = 0; i < filterItems.size(); i++) {
                filterItems.get(i).selected.set(false);
            }
        }
    }

    private void setupPager() {
        fragmentViewModels.clear();
        // If the picker has no selection list, neither an adapter nor a page listener is attached.
        if (null != imagePicker.getSelectedImages()) {
            pagerAdapter = new MyPagerAdapter(((FragmentActivity) getActivity()).getSupportFragmentManager(), imagePicker.getSelectedImages());
            getBinding().hdEditDecoratePictureVp.setAdapter(pagerAdapter);
            getBinding().hdEditDecoratePictureVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Position is 0-based, so selecting position 2 of 5 images shows "3/5". The
                    // total is re-read from the picker on each change.
                    nowPageAndAll.set((position + 1) + "/" + imagePicker.getSelectedImages().size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    public void clickTagTab(View view) {
        tagBgColor.set(Color.parseColor("#FDB433"));
        filterBgColor.set(Color.parseColor("#999999"));
        showTagPage.set(true);
        showTag.set(true);
        showFilter.set(false);
    }

    public void clickFilterTab(View view) {
        filterBgColor.set(Color.parseColor("#FDB433"));
        tagBgColor.set(Color.parseColor("#999999"));
        showTagPage.set(false);
        showTag.set(false);
        showFilter.set(true);
    }

    public void onBackClick(View view) {
        // The picker selection is cleared only when ImageItemsUtil holds no position items;
        // otherwise the selection is left as it is when the screen closes.
        if (ImageItemsUtil.getInstance().getPosItems().size() == 0) {
            imagePicker.clearSelectedImages();
        }
        finish();
    }

    public void clickToNext(View view) {
        applyFiltersAndPublish();
    }

    private void applyFiltersAndPublish() {
        // The dialog is shown before the background work and dismissed in the subscriber on both
        // the success and the failure result.
        final AnbdataLoadingDialog anbdataLoadingDialog = new AnbdataLoadingDialog(getActivity(), "");
        anbdataLoadingDialog.show();
        // just() reads the tag list on the calling thread, and subscribeOn moves the map step
        // below onto an io thread.
        Observable.just(((HDEditDecoratePictureActivity) getActivity()).getImageTagsList())
                .subscribeOn(Schedulers.io())
                .map(new Func1<ArrayList<HDImageWithTagsBean>, Boolean>() {
                    @Override
                    public Boolean call(ArrayList<HDImageWithTagsBean> hdImageWithTagsBeen) {
                        // A null list skips the filtering and still counts as success, so the
                        // publish screen opens.
                        if (null != hdImageWithTagsBeen) {
                            try {
                                for (int i = 0; i < hdImageWithTagsBeen.size(); i++) {
                                    String filterName = hdImageWithTagsBeen.get(i).getFilterName();
                                    // Images with no filter name, or with the "原图" entry, keep
                                    // their current file untouched.
                                    if (!TextUtils.isEmpty(filterName) && !filterName.equals("原图")) {
                                        // The prefix falls back to an empty string when the name
                                        // map has no entry, so the output name still starts with
                                        // "_".
                                        String filterPre = HDImageFilterUtils.getImageNameMap().get(filterName);
                                        if (TextUtils.isEmpty(filterPre)) {
                                            filterPre = "";
                                        }
                                        String filePath = hdImageWithTagsBeen.get(i).getImageItem().compressPath;
                                        Bitmap srcBitmap = BitmapFactory.decodeFile(filePath);
                                        GPUImage gpuImage = new GPUImage(getContext());
                                        gpuImage.setImage(srcBitmap);
                                        gpuImage.setFilter(HDImageFilterUtils.getImageFilterMap().get(filterName));
                                        Bitmap bitmap = gpuImage.getBitmapWithFilterApplied();
                                        // This is a path prefix rather than a real directory. For
                                        // example, with prefix "abc" and source "/x/img.jpg", the
                                        // saved file is
                                        // "<cache>/ImagePicker/filterTemp/abc_img.jpg".
                                        File dirFile = new File(getContext().getCacheDir() + "/ImagePicker/filterTemp/" + filterPre + "_");
                                        // The filter prefix is joined directly to the original file name
                                        File tempFile = new File(dirFile + new File(filePath).getName());
                                        HDImgUtils.saveBitmap2Local(bitmap, tempFile.getAbsolutePath(), 30);
                                        // Each pass decodes a full-size image, so the GPUImage
                                        // data and both bitmaps are released before the next image
                                        // to limit memory use.
                                        gpuImage.deleteImage();
                                        if (srcBitmap != null && !srcBitmap.isRecycled()) {
                                            srcBitmap.recycle();
                                        }
                                        if (bitmap != null && !bitmap.isRecycled()) {
                                            bitmap.recycle();
                                        }
                                        System.gc();
                                        // The bean now points at the filtered copy, so a later
                                        // read of this bean's image gets the filtered file.
                                        hdImageWithTagsBeen.get(i).getImageItem().compressPath = tempFile.getAbsolutePath();
                                    }
                                }
                                return true;
                            } catch (Exception e) {
                                e.printStackTrace();
                                return false;
                            }
                        }
                        return true;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean success) {
                        anbdataLoadingDialog.dismiss();
                        // Only on success does the flow move on, passing the activity's tag list
                        // under "all_image_data".
                        if (success) {
                            Intent intent = new Intent(getContext(), HDPublishNewDiaryActivity.class);
                            intent.putExtra("extras_is_diary", ImageGridActivity.isDiary);
                            intent.putExtra("extras_is_spaceid", ImageGridActivity.spaceId);
                            intent.putExtra("extras_diary_name", ImageGridActivity.diaryName);
                            intent.putExtra("extras_diary_id", ImageGridActivity.diaryId);
                            intent.putExtra("all_image_data", ((HDEditDecoratePictureActivity) getActivity()).getImageTagsList());
                            startActivity(intent);
                        } else {
                            // On failure the user stays on this screen, sees a toast, and can try
                            // again.
                            showToast("修改滤镜失败，请稍后重试！");
                        }
                    }
                });
    }

    /**
     * Binding adapter for the "anbuiUriImg" attribute alone: an empty Uri path clears any pending
     * Glide load on the view; otherwise the Uri is loaded as is.
     */
    @BindingAdapter(value = {"anbuiUriImg"})
    public static void loadUriImg(ImageView view, Uri uri) {
        if (TextUtils.isEmpty(uri.getPath())) {
            Glide.clear(view);
        } else {
            DrawableTypeRequest<Uri> request = Glide.with(view.getContext()).load(uri);
            request.into(view);
        }
    }

    /**
     * Shape 0 gives a circle crop and 1 gives rounded corners; any other value loads without a
     * transform, using the rectangle drawable. Each shape uses its matching drawable as both the
     * placeholder and the error image.
     */
    @BindingAdapter(value = {"anbuiUriImg", "anbuiUriImgShape"})
    public static void loadUriImg(ImageView view, Uri uri, int shapeType) {
        if (TextUtils.isEmpty(uri.getPath())) {
            Glide.clear(view);
        } else {
            BitmapTransformation transformation = null;
            int sourceId = com.jalvira.anbui.R.drawable.anbui_netimg_default_rect_shape;
            if (shapeType == 0) {
                transformation = new GlideCircleTransform(view.getContext());
                sourceId = com.jalvira.anbui.R.drawable.anbui_netimg_default_round_shape;
            } else if (1 == shapeType) {
                transformation = new GlideRoundTransform(view.getContext());
                sourceId = com.jalvira.anbui.R.drawable.anbui_netimg_default_fillet_shape;
            }
            if (transformation != null) {
                Glide.with(view.getContext()).load(uri).crossFade()
                        .placeholder(sourceId)
                        .error(sourceId)
                        .transform(transformation)
                        .into(view);
            } else {
                Glide.with(view.getContext()).load(uri).crossFade()
                        .placeholder(sourceId)
                        .error(sourceId)
                        .into(view);
            }
        }
    }

    /**
     * Serves one fragment per selected image. A position indexes both the images list and the
     * activity's tag list, so the tag list must be at least as long as the images list.
     */
    public class MyPagerAdapter extends FragmentStatePagerAdapter {

        private List<ImageItem> images;

        public MyPagerAdapter(FragmentManager fm, List<ImageItem> images) {
            super(fm);
            this.images = images;
        }

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each fragment gets its image, the tag positions from the tag bean at the same index,
            // and its position as a string.
            HDDecoratePictureFragment fragment = HDDecoratePictureFragment
                    .newInstance(images.get(position), ((HDEditDecoratePictureActivity) getActivity()).getImageTagsList().get(position).getTagsPostion(), String.valueOf(position));
            return fragment;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }
}
