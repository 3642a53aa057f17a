/*
 * Runs the gallery search screen: keyword is bound to the input, and clickSearch trims it, rejects
 * an empty word, saves it to the history and asks the activity to show the results fragment.
 * Tapping a history or hot tag puts the tag into both the field and the EditText, then searches
 * the same way.
 */
package com.jalvira.housedecorate.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.jalvira.anbui.viewmodel.BaseActivityViewModel;
import com.jalvira.housedecorate.databinding.HdGallerySearchActivityBinding;
import com.jalvira.housedecorate.view.activity.HDGallerySearchActivity;

/**
 * 图库搜索：输入关键词或点历史/热门标签后显示搜索结果，关键词记入搜索历史。
 */
public class HDGallerySearchViewModel extends BaseActivityViewModel<HdGallerySearchActivityBinding> {
    public ObservableField<String> keyword = new ObservableField<>("");

    public HDGallerySearchViewModel(Activity activity) {
        super(activity);
    }

    public void clickSearch() {
        // A null keyword counts as empty; the trimmed word is what gets saved, so "  sofa " is
        // stored as "sofa".
        String word = keyword.get() == null ? "" : keyword.get().trim();
        if (TextUtils.isEmpty(word)) {
            showToast("请输入搜索内容");
            return;
        }
        // The word is saved before the results fragment is added.
        HDGallerySearchStartFgVM.saveHistory(getContext(), word);
        ((HDGallerySearchActivity) getActivity()).addResultFragment();
    }

    public void clickHistoryTag(String searchTag) {
        keyword.set(searchTag);
        // The EditText is set directly as well, and the cursor goes to the end of the tag.
        getBinding().fmHomeSearchEt.setText(searchTag);
        getBinding().fmHomeSearchEt.setSelection(searchTag.length());
        clickSearch();
    }

    public void clickCancel(View view) {
        finish();
    }
}
