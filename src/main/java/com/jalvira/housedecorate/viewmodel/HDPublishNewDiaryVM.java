/*
 * Backs the publish screen, which uploads edited images together with text as a note. The
 * constructor reads the image list, the target and the ids from the launching intent, and builds a
 * horizontal preview list. clickPublish checks login, non-blank text and at least one image, in
 * that order. It then builds form fields and one file part per image and sends them in a single
 * upload request. On success it calls the picker and image-util clear methods, calls
 * HDCacheActivity.finishSingleActivity for each cached activity, and finishes this screen.
 */
package com.jalvira.housedecorate.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.jalvira.anbcm.login.LoginMgr;
import com.jalvira.anbcm.netproxy.HttpRequest;
import com.jalvira.anbdata.data.net.subscriber.ProgressSubscriber;
import com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter;
import com.jalvira.anbui.viewmodel.BaseActivityViewModel;
import com.jalvira.housedecorate.BR;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.bean.HDImageWithTagsBean;
import com.jalvira.housedecorate.bean.HDTagsBean;
import com.jalvira.housedecorate.databinding.HdPublishNewDiaryActivityBinding;
import com.jalvira.housedecorate.utils.HDCacheActivity;
import com.jalvira.housedecorate.utils.HouseDecorateNetConfig;
import com.jalvira.housedecorate.view.widget.imagepicker.ImagePicker;
import com.jalvira.housedecorate.view.widget.imagepicker.bean.ImageItem;
import com.jalvira.housedecorate.view.widget.imagepicker.util.ImageItemsUtil;
import com.jalvira.housedecorate.viewmodel.item.HDPublishDisplayItemVM;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 发布：编辑好的图片（带滤镜后的文件、标签位置）和文字一起上传到日记本（extras_diary_id）或空间（extras_is_spaceid）。
 */
public class HDPublishNewDiaryVM extends BaseActivityViewModel<HdPublishNewDiaryActivityBinding> {
    /**
     * Action handed to the login manager when publishing starts without a login.
     */
    public static final String LOGIN_ACTION = "loginpublishdiary";
    public ObservableField<String> content = new ObservableField<>("");
    public ObservableField<String> target = new ObservableField<>();
    public ObservableField<DBRCBaseAdapter> adapter = new ObservableField<>();
    private final ArrayList<HDImageWithTagsBean> images;
    private final boolean isDiary;
    private final String spaceId;
    private final String diaryId;

    public HDPublishNewDiaryVM(Activity activity) {
        super(activity);
        Intent intent = activity.getIntent();
        ArrayList<HDImageWithTagsBean> list = (ArrayList<HDImageWithTagsBean>) intent.getSerializableExtra("all_image_data");
        // A missing extra yields an empty list, so clickPublish stops at the no-image check
        // instead of failing.
        images = list == null ? new ArrayList<HDImageWithTagsBean>() : list;
        // Defaults to true, so an intent without this extra publishes to a diary book.
        isDiary = intent.getBooleanExtra("extras_is_diary", true);
        spaceId = intent.getStringExtra("extras_is_spaceid");
        diaryId = intent.getStringExtra("extras_diary_id");
        String diaryName = intent.getStringExtra("extras_diary_name");
        // In diary mode with no name extra, the prefix is shown followed by an empty name.
        target.set(isDiary ? "发布到日记本：" + (diaryName == null ? "" : diaryName) : "发布为生活小记");
        setToolbarTitle("发布");
        DBRCBaseAdapter<HDPublishDisplayItemVM> a = new DBRCBaseAdapter<>(activity, R.layout.hd_adapter_newdiary_display_item, BR.hdPublishDisplayItemVM);
        List<HDPublishDisplayItemVM> items = new ArrayList<>();
        for (HDImageWithTagsBean bean : images) {
            // Each preview uses the compressed local file and the image's tag count, which is 0
            // when the tag list is null.
            items.add(new HDPublishDisplayItemVM(activity, bean.getImageItem().compressPath,
                    bean.getTagsPostion() == null ? 0 : bean.getTagsPostion().size()));
        }
        a.resetData(items);
        adapter.set(a);
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        getBinding().hdPublishImgRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    public void clickPublish(View view) {
        if (!LoginMgr.getInstance().isLogin()) {
            LoginMgr.getInstance().doTarget(getContext(), LOGIN_ACTION);
            return;
        }
        // Text that is blank after trimming, such as three spaces, is rejected; the trimmed text
        // is what gets sent.
        if (TextUtils.isEmpty(content.get().trim())) {
            showToast("说点什么吧！");
            return;
        }
        if (images.isEmpty()) {
            showToast("请选择图片！");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("content", content.get().trim());
        // Type is "1" for a diary book and "0" otherwise. diaryId goes along only in diary mode
        // and only when it is not empty, while spaceId goes along whenever it is not empty.
        params.put("type", isDiary ? "1" : "0");
        if (isDiary && !TextUtils.isEmpty(diaryId)) {
            params.put("diaryId", diaryId);
        }
        if (!TextUtils.isEmpty(spaceId)) {
            params.put("spaceId", spaceId);
        }
        HttpRequest.Builder builder = new HttpRequest.Builder()
                .domain(HouseDecorateNetConfig.getInstance().getHttpDomain())
                .path(HouseDecorateNetConfig.getInstance().getHouseDecorateWithTokenPath())
                .method(HouseDecorateNetConfig.getInstance().getYouyuEstateNoteDetailSave());
        try {
            for (int i = 0; i < images.size(); i++) {
                HDImageWithTagsBean bean = images.get(i);
                ImageItem item = bean.getImageItem();
                File file = new File(item.compressPath);
                builder.addFiles(file.getName(), file);
                // Fields are indexed by list position: the second image gets imgs[1].name,
                // imgs[1].order "1", imgs[1].width and so on. Its name equals the name of its
                // uploaded file part.
                String key = "imgs[" + i + "].";
                params.put(key + "name", file.getName());
                params.put(key + "order", String.valueOf(i));
                params.put(key + "width", String.valueOf(item.width));
                params.put(key + "height", String.valueOf(item.height));
                JSONArray tags = new JSONArray();
                if (bean.getTagsPostion() != null) {
                    for (HDTagsBean tag : bean.getTagsPostion()) {
                        tags.put(new JSONObject().put("tagName", tag.getTagName()).put("tagPostion", tag.getTagPostion()));
                    }
                }
                // Tags are sent as a JSON array string such as [{"tagName":"x","tagPostion":...}];
                // an image without tags sends "[]".
                params.put(key + "tags", tags.toString());
            }
        } catch (JSONException e) {
            showToast("发布失败，请稍后重试！");
            return;
        }
        // Params are set after the loop so the per-image fields are included.
        builder.params(params);
        builder.executeUploadFiles(new ProgressSubscriber<Object>(getContext()) {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                showToast("发布成功！");
                ImagePicker.getInstance().clearSelectedImages();
                ImageItemsUtil.getInstance().clear();
                // Iterating a copy keeps the loop unaffected by any change finishSingleActivity
                // makes to activityList.
                for (Activity activity : new ArrayList<>(HDCacheActivity.activityList)) {
                    HDCacheActivity.finishSingleActivity(activity);
                }
                finish();
            }

            @Override
            public void onServerError(int errorCode, String msg) {
                super.onServerError(errorCode, msg);
            }
        });
    }

    public void clickBack(View view) {
        // Going back leaves the picker selection and the cached activities untouched.
        finish();
    }
}
