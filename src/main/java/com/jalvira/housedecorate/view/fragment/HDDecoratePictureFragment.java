/*
 * Shows one picture of the edit screen with its tag layer and keeps it in step with bus events.
 * Each instance is addressed by its position string. Filter changes, tag additions and crop
 * results are applied only when the event names this position, while a finish-tag event with no
 * position reaches every instance. After a tag is added, or when a finish is requested, postTags
 * gathers the layer's tags as a name plus "x,y" scales and posts them with the position. A
 * finished crop replaces the shown file, is stored in the ImageItem's compressPath and is posted
 * again under a second action.
 */
package com.jalvira.housedecorate.view.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvira.anbcm.utils.AnbCommonEvent;
import com.jalvira.anbui.view.fragment.BindingBaseFragment;
import com.jalvira.housedecorate.BR;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.bean.HDCropFinishEvent;
import com.jalvira.housedecorate.bean.HDTagsBean;
import com.jalvira.housedecorate.bean.HDTagsChangedEvent;
import com.jalvira.housedecorate.databinding.HdEditDecoratePictureFragBinding;
import com.jalvira.housedecorate.view.widget.HDTagView;
import com.jalvira.housedecorate.view.widget.imagepicker.bean.ImageItem;
import com.jalvira.housedecorate.viewmodel.HDEditDecoratePictureFragVM;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.ArrayList;

/**
 * 编辑页的一张图片（position 为它在选中图片里的序号）：显示图片和标签，接收本页的滤镜、加标签和裁剪结果，
 * 标签变化后把全部标签（名称和相对位置 "x,y"）报给编辑页。
 */
public class HDDecoratePictureFragment extends BindingBaseFragment<HDEditDecoratePictureFragVM, HdEditDecoratePictureFragBinding> {
    /**
     * Action of the tag event, with the tag name in param1 and the target position in param2.
     * HDSearchTagActivity finishes on the same action.
     */
    public static final String ADD_TAG_ACTION = "com.jalvira.housedecorate.event.addtagtopic";
    /**
     * Set from the arguments before the bus registration, so the handlers can compare events with
     * it directly.
     */
    public String position;
    public ImageItem imageItem;

    public static HDDecoratePictureFragment newInstance(ImageItem imageItem, ArrayList<HDTagsBean> tags, String pos) {
        HDDecoratePictureFragment fragment = new HDDecoratePictureFragment();
        Bundle args = new Bundle();
        args.putSerializable("pic_image_item", imageItem);
        args.putSerializable("pic_tag_list", tags);
        args.putString("pic_position", pos);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hd_edit_decorate_picture_frag;
    }

    @Override
    protected int getBindingVariable() {
        return BR.hdEditDecoratePictureFragVm;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        imageItem = (ImageItem) getArguments().getSerializable("pic_image_item");
        position = getArguments().getString("pic_position");
        setContentViewModel(new HDEditDecoratePictureFragVM(this));
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The compressed copy is shown when it exists; otherwise the original path is used.
        showFile(new File(TextUtils.isEmpty(imageItem.compressPath) ? imageItem.path : imageItem.compressPath));
        EventBus.getDefault().register(this);
        return v;
    }

    private void showFile(File file) {
        getViewModel().setFile(file);
        getViewModel().setOriginalUri(Uri.fromFile(file));
    }

    private void postTags() {
        ArrayList<HDTagsBean> tags = new ArrayList<>();
        for (HDTagView tagView : getBinding().hdEditPictureTaglayout.getTagList()) {
            // The position is stored as the two scales joined by a comma; for example, scales 0.25
            // and 0.6 give "0.25,0.6".
            tags.add(new HDTagsBean(tagView.getTagName(), tagView.getXScale() + "," + tagView.getYScale()));
        }
        // Each post carries the whole tag list, not just the change, together with this picture's
        // position.
        EventBus.getDefault().post(new HDTagsChangedEvent(position, tags));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommonEvent(AnbCommonEvent event) {
        // Filter events carry the position in param1 and the filter in param2, the reverse of
        // add-tag events, which carry the position in param2.
        if ("com.jalvira.housedecorate.event.changeimagefilterfrg".equals(event.getAction()) && position.equals(event.getParam1())) {
            getViewModel().changeFilter(event.getParam2());
        } else if (ADD_TAG_ACTION.equals(event.getAction()) && position.equals(event.getParam2())) {
            getBinding().hdEditPictureTaglayout.addTagView(event.getParam1());
            postTags();
        } else if ("com.jalvira.housedecorate.event.tofinishtag".equals(event.getAction())
                && (event.getParam2() == null || position.equals(event.getParam2()))) {
            // Reached when param2 is null, which asks every picture to report, or when param2
            // names this picture.
            postTags();
        }
    }

    /** 本页图片裁剪完成：换成裁剪后的文件，再告诉编辑页 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCropFinished(HDCropFinishEvent event) {
        if ("com.jalvira.housedecorate.event.tocropfinishevent".equals(event.getAction()) && position.equals(event.getPosition())) {
            // Storing the path in compressPath makes later reads of this ImageItem use the cropped
            // file.
            imageItem.compressPath = event.getFile().getAbsolutePath();
            showFile(event.getFile());
            // Posted under a different action, so this handler's action check does not let it
            // handle its own event again.
            EventBus.getDefault().post(new HDCropFinishEvent("com.jalvira.housedecorate.event.cropfinishednoteact", event.getFile(), position));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // The subscription is cancelled when present, so its work does not reach the destroyed
        // view; the null check covers the case where none was started.
        if (getViewModel().subscription != null) {
            getViewModel().subscription.unsubscribe();
        }
    }
}
