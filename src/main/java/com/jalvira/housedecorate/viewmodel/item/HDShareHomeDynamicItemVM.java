/*
 * Fills a note row from a note bean via initData, and on tap opens HDDynamicDetailActivity for
 * that note.
 */
package com.jalvira.housedecorate.viewmodel.item;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housedecorate.bean.HDDynamicBean;
import com.jalvira.housedecorate.view.activity.HDDynamicDetailActivity;

/**
 * A note row: author, date, text, first picture and counts; a tap opens the note.
 */
public class HDShareHomeDynamicItemVM extends BaseViewModel {
    public ObservableField<String> dynamicId = new ObservableField<>();
    public ObservableField<String> nickname = new ObservableField<>();
    public ObservableField<String> headImg = new ObservableField<>();
    public ObservableField<String> addDate = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> imgUrl = new ObservableField<>();
    public ObservableField<String> counts = new ObservableField<>();

    public HDShareHomeDynamicItemVM(Context context) {
        super(context);
    }

    /**
     * Must be called after construction; until then every field is null.
     */
    public void initData(HDDynamicBean bean) {
        dynamicId.set(bean.getNoteId());
        nickname.set(bean.getNickname());
        headImg.set(bean.getHeadImg());
        addDate.set(bean.getAddDate());
        content.set(bean.getContent());
        // Only the first image is shown, and a null or empty list gives an empty URL.
        imgUrl.set(bean.getImgList() == null || bean.getImgList().isEmpty() ? "" : bean.getImgList().get(0).getImgUrl());
        // With 3 likes, 1 comment and 0 saves the text is "赞 3  评论 1  收藏 0".
        counts.set("赞 " + bean.getGoodNum() + "  评论 " + bean.getCommentNum() + "  收藏 " + bean.getCollectionNum());
    }

    public void showDetail(View v) {
        Intent intent = new Intent(getContext(), HDDynamicDetailActivity.class);
        // The note id set by initData travels as the DYNAMIC_ID extra, so initData must run first.
        intent.putExtra(HDDynamicDetailActivity.DYNAMIC_ID, dynamicId.get());
        getContext().startActivity(intent);
    }
}
