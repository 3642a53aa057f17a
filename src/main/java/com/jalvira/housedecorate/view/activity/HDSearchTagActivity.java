/*
 * Hosts the tag search screen with an HDSearchTagVM and closes it once a tag is added. From
 * onCreate to onDestroy it listens on the default EventBus. An AnbCommonEvent whose action is
 * HDDecoratePictureFragment.ADD_TAG_ACTION finishes the activity, so the event that puts the tag
 * on the picture also dismisses this screen.
 */
package com.jalvira.housedecorate.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jalvira.anbcm.utils.AnbCommonEvent;
import com.jalvira.anbui.view.activity.BindingBaseActivity;
import com.jalvira.housedecorate.BR;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.databinding.HdSearchtagActivityBinding;
import com.jalvira.housedecorate.view.fragment.HDDecoratePictureFragment;
import com.jalvira.housedecorate.viewmodel.HDSearchTagVM;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选标签页（extra pic_position：要加标签的图片序号），选好即关闭。
 */
public class HDSearchTagActivity extends BindingBaseActivity<HDSearchTagVM, HdSearchtagActivityBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.hd_searchtag_activity;
    }

    @Override
    protected int getBindingVariableId() {
        return BR.hdSearchTagVM;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewModel(new HDSearchTagVM(this));
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagChosen(AnbCommonEvent event) {
        // AnbCommonEvent carries many actions, so every other action is ignored here.
        if (HDDecoratePictureFragment.ADD_TAG_ACTION.equals(event.getAction())) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
