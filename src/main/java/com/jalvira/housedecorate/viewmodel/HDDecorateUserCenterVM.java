/*
 * Drives a user's centre page. One request fills the header fields, a diary list and a picture
 * grid, which sit as the two pages of a ViewPager built in onBindingCreate. userId is the user
 * asked for and may be left null; centreUserId is the id the response returned, and it is what the
 * picture viewer receives. isSelf, also taken from the response, gates changing the background.
 * That change takes two steps: changeBg opens the picker, and upLoadBg later uploads the first
 * picked image. Tabs, the enlarged avatar overlay and the back key work through binding views.
 */
package com.jalvira.housedecorate.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.jalvira.anbcm.netproxy.HttpRequest;
import com.jalvira.anbdata.data.net.subscriber.BaseSubscriber;
import com.jalvira.anbdata.data.net.subscriber.ProgressSubscriber;
import com.jalvira.anbui.viewmodel.BaseActivityViewModel;
import com.jalvira.housedecorate.BR;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.bean.HDDiaryBean;
import com.jalvira.housedecorate.bean.HDGalleryPicBean;
import com.jalvira.housedecorate.bean.HDUserCenterBean;
import com.jalvira.housedecorate.databinding.HdDecorateUserCenterActivityBinding;
import com.jalvira.housedecorate.utils.HDRequestUtils;
import com.jalvira.housedecorate.utils.HouseDecorateNetConfig;
import com.jalvira.housedecorate.view.activity.HDImageDetailActivity;
import com.jalvira.housedecorate.view.activity.HDSelectedAndCropPictureActivity;
import com.jalvira.housedecorate.view.adapter.HDCommonRCAdapter;
import com.jalvira.housedecorate.view.widget.imagepicker.ImagePicker;
import com.jalvira.housedecorate.view.widget.imagepicker.bean.ImageItem;
import com.jalvira.housedecorate.viewmodel.item.HDDecorateUserDiaryItemVM;
import com.jalvira.housedecorate.viewmodel.item.HDDecorateUserPicItemVM;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A decorator's centre (userId empty: the signed-in user's own): header with background, avatar
 * and name, then pages of diary books and of pictures. The owner can change the background.
 */
public class HDDecorateUserCenterVM extends BaseActivityViewModel<HdDecorateUserCenterActivityBinding> {
    /**
     * Only null leaves userId out of the request; any other value, an empty one included, is sent.
     */
    public ObservableField<String> userId = new ObservableField<>();
    public ObservableField<String> nickname = new ObservableField<>();
    public ObservableField<String> headImg = new ObservableField<>();
    public ObservableField<String> background = new ObservableField<>();
    public ObservableField<String> summary = new ObservableField<>();
    /**
     * Starts false and is set only from a response, so changeBg does nothing until a load
     * succeeds.
     */
    public ObservableField<Boolean> isSelf = new ObservableField<>(false);
    /**
     * Holds the current page index for the layout; it is written only through setSelected.
     */
    public ObservableInt selected = new ObservableInt(0);
    private HDCommonRCAdapter<HDDecorateUserDiaryItemVM> diaryAdapter;
    private HDCommonRCAdapter<HDDecorateUserPicItemVM> picAdapter;
    /**
     * Id of the user the response describes; it is null until the first successful load.
     */
    private String centreUserId;

    public HDDecorateUserCenterVM(Activity activity) {
        super(activity);
        diaryAdapter = new HDCommonRCAdapter<>(activity, R.layout.hd_decorate_user_diary_item, BR.hdDecorateUserDiaryItemVM);
        picAdapter = new HDCommonRCAdapter<>(activity, R.layout.hd_decorate_user_pic_item, BR.hdDecorateUserPicItemVM);
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        // Both pages are created once here and reused for the life of the pager.
        final RecyclerView diaryList = new RecyclerView(getContext());
        diaryList.setLayoutManager(new LinearLayoutManager(getContext()));
        diaryList.setAdapter(diaryAdapter);
        final RecyclerView picList = new RecyclerView(getContext());
        // Pictures sit three to a row; diaries are a single column.
        picList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        picList.setAdapter(picAdapter);
        final View[] pages = {diaryList, picList};
        getBinding().vpUserDiary.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The stored view itself is returned as the page key, which is why
                // isViewFromObject can compare by identity.
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    /**
     * 点开这个中心的一张图片：大图浏览带上已加载的全部图片，向后按该用户分页。
     */
    public void showPicDetail(HDDecorateUserPicItemVM item) {
        // Taps on items that contains does not find in the current picture data open nothing;
        // contains relies on the item's equals.
        if (!picAdapter.getData().contains(item)) {
            return;
        }
        ArrayList<HDGalleryPicBean.PicBean> pics = new ArrayList<>();
        for (HDDecorateUserPicItemVM vm : picAdapter.getData()) {
            // Each PicBean is built from the row's image id, note id, url and content, in the
            // order of the loaded rows.
            pics.add(new HDGalleryPicBean.PicBean(vm.imageId.get(), vm.noteId.get(), vm.imgUrl.get(), vm.content.get()));
        }
        Intent intent = new Intent(getContext(), HDImageDetailActivity.class);
        intent.putExtra(HDImageDetailActivity.HD_DYNAMIC_PIC_DATA, pics);
        intent.putExtra(HDImageDetailActivity.HD_DYNAMIC_SELECTED_PIC_ID, item.imageId.get());
        intent.putExtra(HDImageDetailActivity.HD_DYNAMIC_SELECTED_DYNAMIC_ID, item.noteId.get());
        intent.putExtra(HDImageDetailActivity.HD_DYNAMIC_SELECTED_IMAGE_URL, item.imgUrl.get());
        // Sends the id from the response rather than userId, so it is set even when this page was
        // opened without a userId.
        intent.putExtra(HDImageDetailActivity.HD_USER_ID, centreUserId);
        getContext().startActivity(intent);
    }

    public void initData() {
        HashMap<String, String> params = HDRequestUtils.createParams();
        if (userId.get() != null) {
            params.put("userId", userId.get());
        }
        HDRequestUtils.executePostNoToken(params, HouseDecorateNetConfig.getInstance().queryUserCenter(), new BaseSubscriber<HDUserCenterBean>(getContext()) {
            @Override
            public void onNext(HDUserCenterBean bean) {
                // Each callback shown here stops the swipe-refresh spinner.
                getBinding().srlUserCenterDetail.setRefreshing(false);
                centreUserId = bean.getUserId();
                nickname.set(bean.getNickname());
                headImg.set(bean.getHeadImg());
                background.set(bean.getBackground());
                // Only "1" marks the viewer as the owner; null or any other value gives false.
                isSelf.set("1".equals(bean.getIsSelf()));
                List<HDDecorateUserDiaryItemVM> diaries = new ArrayList<>();
                if (bean.getDiaryList() != null) {
                    for (HDDiaryBean d : bean.getDiaryList()) {
                        diaries.add(new HDDecorateUserDiaryItemVM(getContext(), d));
                    }
                }
                List<HDDecorateUserPicItemVM> pics = new ArrayList<>();
                if (bean.getPicList() != null) {
                    for (HDUserCenterBean.PicBean p : bean.getPicList()) {
                        HDDecorateUserPicItemVM item = new HDDecorateUserPicItemVM(getContext());
                        item.noteId.set(p.getNoteId());
                        item.imageId.set(p.getImageId());
                        item.imgUrl.set(p.getImgUrl());
                        item.content.set(p.getContent());
                        item.addDate.set(p.getAddDate());
                        item.goodNum.set(p.getGoodNum());
                        item.collectionNum.set(p.getCollectionNum());
                        pics.add(item);
                    }
                }
                // Counts what this response delivered, e.g. two diaries and five pictures give "日记
                // 2 · 图片 5".
                summary.set("日记 " + diaries.size() + " · 图片 " + pics.size());
                // Both lists are replaced, not appended, because this single response is the whole
                // content.
                diaryAdapter.resetData(diaries);
                diaryAdapter.notifyDataSetChanged();
                picAdapter.resetData(pics);
                picAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getBinding().srlUserCenterDetail.setRefreshing(false);
            }

            @Override
            public void onServerError(int code, String msg) {
                super.onServerError(code, msg);
                getBinding().srlUserCenterDetail.setRefreshing(false);
            }

            @Override
            public void onNoData() {
                getBinding().srlUserCenterDetail.setRefreshing(false);
                // The previous contents stay; only a toast is shown.
                showToast("用户不存在");
            }

            @Override
            public void onNotLogin(int code) {
                super.onNotLogin(code);
                getBinding().srlUserCenterDetail.setRefreshing(false);
            }
        });
    }

    public void setSelected(int position) {
        selected.set(position);
    }

    public void selectTab(View v) {
        // The diary tab view selects page 0; any other view passed in selects the pictures page.
        getBinding().vpUserDiary.setCurrentItem(v == getBinding().tvUserDiaryTab ? 0 : 1);
    }

    public void showAvatar(View v) {
        getBinding().rlAvatarShow.setVisibility(View.VISIBLE);
    }

    public void hideAvatar(View v) {
        getBinding().rlAvatarShow.setVisibility(View.GONE);
    }

    /**
     * The owner picks a new background; the picture comes back as event toshowimage "userCenter".
     */
    public void changeBg(View v) {
        // Boolean.TRUE.equals treats a null isSelf as not the owner.
        if (!Boolean.TRUE.equals(isSelf.get())) {
            return;
        }
        Intent intent = new Intent(getContext(), HDSelectedAndCropPictureActivity.class);
        // The key is taken from HDCreateDiaryProductsViewModel, so the picker screen reads it
        // under the same name that view model uses.
        intent.putExtra(HDCreateDiaryProductsViewModel.EXTRA_STRING_VAL, "userCenter");
        startActivity(intent);
    }

    public void upLoadBg() {
        // Reads the selection held by the ImagePicker singleton, so it must run after the picker
        // flow has filled it; only the first image is uploaded.
        ArrayList<ImageItem> picked = ImagePicker.getInstance().getSelectedImages();
        if (picked == null || picked.isEmpty()) {
            return;
        }
        HouseDecorateNetConfig config = HouseDecorateNetConfig.getInstance();
        // Goes through the token path, unlike the other requests here which use
        // executePostNoToken, and attaches the image under the name "file".
        new HttpRequest.Builder().domain(config.getHttpDomain()).path(config.getHouseDecorateWithTokenPath())
                .method(config.getChangeUserCenterBgMethod()).params(HDRequestUtils.createParams())
                .addFiles("file", new File(picked.get(0).path))
                .executeUploadFiles(new ProgressSubscriber<Map<String, String>>(getContext()) {
                    @Override
                    public void onNext(Map<String, String> result) {
                        // The new background is read from the "background" key of the result map;
                        // a missing key sets it to null.
                        background.set(result.get("background"));
                        showToast("背景已更换");
                    }
                });
    }

    /**
     * Back first closes the enlarged avatar.
     */
    public boolean canBackPress() {
        // Returns false when closing the overlay used up the back press, and true when the caller
        // may handle back as usual.
        if (getBinding().rlAvatarShow.getVisibility() == View.VISIBLE) {
            getBinding().rlAvatarShow.setVisibility(View.GONE);
            return false;
        }
        return true;
    }
}
