/*
 * One row of tag search results; a tap posts HDDecoratePictureFragment.ADD_TAG_ACTION with the tag
 * name and the image position.
 */
package com.jalvira.housedecorate.viewmodel.item;

import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;

import com.jalvira.anbcm.utils.AnbCommonEvent;
import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housedecorate.view.fragment.HDDecoratePictureFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * 标签搜索结果的一行；点击把标签加到 position 那张图片上。
 */
public class HDSearchTagResultItemVM extends BaseViewModel {
    public ObservableField<String> showName = new ObservableField<>();
    /**
     * Can differ from showName: the add row shows a prefixed label but sends the bare word.
     */
    private final String tagName;
    /**
     * Passed through unchanged from the search screen's pic_position extra.
     */
    private final String position;

    public HDSearchTagResultItemVM(Context context, String tagName, String showName, String position) {
        super(context);
        this.tagName = tagName;
        this.position = position;
        this.showName.set(showName);
    }

    public void clickItem(View view) {
        EventBus.getDefault().post(new AnbCommonEvent(HDDecoratePictureFragment.ADD_TAG_ACTION, tagName, position));
    }
}
