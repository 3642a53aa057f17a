/*
 * On click, posts an AnbCommonEvent on the default EventBus carrying the event name, the current
 * diaryName value and id. Both are read at click time, so callers must fill the public fields
 * before the item can be clicked.
 */
package com.jalvira.housedecorate.viewmodel.item;

import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;

import com.jalvira.anbcm.utils.AnbCommonEvent;
import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housedecorate.databinding.HdChooseAddDiaryItemBinding;

import org.greenrobot.eventbus.EventBus;

public class HDChooseAddDiaryItemVM extends BaseViewModel<HdChooseAddDiaryItemBinding> {
    public String id;
    public ObservableField<String> diaryName = new ObservableField<>();
    public HDChooseAddDiaryItemVM(Context context) {
        super(context);
    }

    public void clickToChoose(View v){
        EventBus.getDefault().post(new AnbCommonEvent("com.jalvira.housedecorate.event.Choosediarylistitem",diaryName.get(),id));
    }
}
