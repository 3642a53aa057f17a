/*
 * Builds a filter dialog whose content is a data-binding layout driven by
 * HDGalleryFiltrateDialogViewModel. The view model is given both the dialog and the binding so it
 * can reach them. The dialog listens on the EventBus only while it is started, and it closes on an
 * HDSearchTagEvent with the clicksearchtag action.
 */
package com.jalvira.housedecorate.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.jalvira.housedecorate.BR;
import com.jalvira.housedecorate.bean.HDSearchTagEvent;
import com.jalvira.housedecorate.databinding.HdGalleryfiltrateDialogBinding;
import com.jalvira.housedecorate.viewmodel.HDGalleryFiltrateDialogViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 图库筛选框：列出房屋标签，选中一个后关闭。
 */
public class HDGalleryFiltrateDialog extends Dialog {

    public HDGalleryFiltrateDialog(Context context) {
        super(context);
        HDGalleryFiltrateDialogViewModel viewModel = new HDGalleryFiltrateDialogViewModel(context);
        HdGalleryfiltrateDialogBinding binding = HdGalleryfiltrateDialogBinding.inflate(LayoutInflater.from(context));
        binding.setVariable(BR.hdFiltrateDialogVm, viewModel);
        viewModel.setDialog(this);
        viewModel.setBinding(binding);
        setContentView(binding.getRoot());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop limit the subscription to the time
        // the dialog is showing, so a dialog that is not showing gets no tag events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagSelected(HDSearchTagEvent event) {
        if ("com.jalvira.housedecorate.event.clicksearchtag".equals(event.action)) {
            dismiss();
        }
    }
}
