/*
 * A full-width popup for choosing items, with its content bound to HDNewDiaryChoosePopViewModel,
 * which is also given the popup itself. The popup is on the EventBus only between showAtLocation
 * and dismiss. While it is registered, each clicknewdiaryitem selection event sets the view
 * model's chosen flag. The owner reads that state through getViewModel.
 */
package com.jalvira.housedecorate.view.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.jalvira.housedecorate.BR;
import com.jalvira.housedecorate.bean.HDCommomPopSelectedEvent;
import com.jalvira.housedecorate.databinding.HdNewDiaryChoosePopBinding;
import com.jalvira.housedecorate.viewmodel.HDNewDiaryChoosePopViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新建日记本页底部弹出的户型 / 风格选择框。显示期间记下是否点过某一项。
 */
public class HDNewDiaryChoosePop extends PopupWindow {
    private final HDNewDiaryChoosePopViewModel viewModel;

    public HDNewDiaryChoosePop(Activity activity) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        viewModel = new HDNewDiaryChoosePopViewModel(activity, this);
        HdNewDiaryChoosePopBinding binding = HdNewDiaryChoosePopBinding.inflate(LayoutInflater.from(activity));
        binding.setVariable(BR.hdNewDiaryPopVm, viewModel);
        viewModel.setBinding(binding);
        setContentView(binding.getRoot());
        // A focusable, outside-touchable popup with a background drawable can be closed by a touch
        // outside it or by Back.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public HDNewDiaryChoosePopViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The check keeps a second show without a dismiss from registering twice, which EventBus
        // would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        // Unregistering before super.dismiss means no selection event is handled after the popup
        // closes.
        EventBus.getDefault().unregister(this);
        super.dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemSelected(HDCommomPopSelectedEvent event) {
        if ("com.jalvira.housedecorate.event.clicknewdiaryitem".equals(event.getAction())) {
            // Only the flag is set; this handler does not record which item was picked.
            viewModel.chosen = true;
        }
    }
}
