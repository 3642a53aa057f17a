/*
 * Presents one collected diary case. bean2Vm copies a dynamic bean's user and diary data into
 * observable fields, onBindingCreate loads the cover image, and the two click handlers open either
 * the diary or the author's user center by router URL. In delete mode both clicks go to the base
 * deleteClick instead of navigating.
 */
package com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.net.Uri;

import com.jalvira.anbcm.router.AnbRouter;
import com.jalvira.anbui.uitils.DBViewUtils;
import com.jalvira.housemodule.R;
import com.jalvira.housemodule.bean.HPDynamicBean;
import com.jalvira.housemodule.databinding.HpClassiccaseItemBinding;

public class HPCollectionClassicCaseItemViewModel extends HPCollectionItemBaseViewModel<HpClassiccaseItemBinding> {
    public ObservableField<String> imgUrl=new ObservableField<>();
    public ObservableField<String> userIcon=new ObservableField<>();
    public ObservableField<String> diaryTitle=new ObservableField<>();
    public ObservableField<String> userName=new ObservableField<>();
    public ObservableField<String> homeProperty=new ObservableField<>();
    public ObservableField<String> type=new ObservableField<>();
    public ObservableField<String> userId=new ObservableField<>();
    public ObservableBoolean isShield=new ObservableBoolean(false);

    public HPCollectionClassicCaseItemViewModel(Context context) {
        super(context);
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        // isShield and imgUrl are read once here, so they must be set before the binding is
        // created; later changes do not reload the image.
        if(isShield.get()){
            getBinding().imgDiary.setImageResource(R.drawable.h_collection_diary_delete_bg);
        }else {
            DBViewUtils.loadNetImg(getBinding().imgDiary,imgUrl.get());
        }
    }

    /**
     * Expects both getUserInfo and getDiaryInfo to be non-null. collectionId takes the diary id,
     * and userId and isShield are not set here.
     */
    public void bean2Vm(HPDynamicBean b){

        userIcon.set(b.getUserInfo().getAvatarUrl());
        imgUrl.set(b.getDiaryInfo().getHouseImg());
        diaryTitle.set(b.getDiaryInfo().getDiaryName());
        userName.set(b.getUserInfo().getNickname());
        homeProperty.set(b.getDiaryInfo().getFootNote());
        collectionId.set(b.getDiaryInfo().getDiaryId());
        type.set(b.getcType());
    }

    public void clickToDetail(){
        if(isShowDelete.get()){
            deleteClick();
        }else {

            AnbRouter.router2PageByUrl(getContext(), "/housedecorate/fullDiaryDetail?diaryBookId="+collectionId.get());
        }

    }
    public void clickToMainUser(){
        if(isShowDelete.get()){
            deleteClick();
        }else {
            // The user id is URI-encoded before it is appended as the query value.
            AnbRouter.router2PageByUrl(getContext(), "/housedecorate/decorateUserCenter?userId="+ Uri.encode(userId.get()));
        }

    }
}
