/*
 * Holds the fields of one picture entry for binding: note and image ids, date, two counts, text
 * and image URL. showPicDetail posts the instance itself on the default EventBus, so a subscriber
 * registered for this class gets the clicked entry with all of its fields.
 */
package com.jalvira.housedecorate.viewmodel.item;

import android.content.Context;
import android.databinding.ObservableField;

import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housedecorate.databinding.HdDecorateUserPicItemBinding;

import org.greenrobot.eventbus.EventBus;

public class HDDecorateUserPicItemVM extends BaseViewModel<HdDecorateUserPicItemBinding> {
    public ObservableField<String> noteId= new ObservableField<>();
    public ObservableField<String> addDate = new ObservableField<>();
    public ObservableField<String> collectionNum = new ObservableField<>();
    public ObservableField<String> goodNum = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> imgUrl= new ObservableField<>();
    public ObservableField<String> imageId= new ObservableField<>();

    public HDDecorateUserPicItemVM(Context context) {
        super(context);
    }

    public void showPicDetail(){
        EventBus.getDefault().post(this);
    }
}
