/*
 * Backs the tag search screen for one image. Every text change, plus one initial empty query when
 * the binding is created, sends a searchTag request. requestSeq numbers each request so that only
 * the newest response updates the list. show lists the returned tags and, when the typed word is
 * non-empty and matches no returned tag exactly, puts an add-tag row for the word itself at the
 * top. Each row carries the image position from the pic_position extra.
 */
package com.jalvira.housedecorate.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.jalvira.anbdata.data.net.subscriber.BaseSubscriber;
import com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter;
import com.jalvira.anbui.viewmodel.BaseActivityViewModel;
import com.jalvira.housedecorate.BR;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.bean.HDHouseTagsBean;
import com.jalvira.housedecorate.databinding.HdSearchtagActivityBinding;
import com.jalvira.housedecorate.utils.HDRequestUtils;
import com.jalvira.housedecorate.utils.HouseDecorateNetConfig;
import com.jalvira.housedecorate.viewmodel.item.HDSearchTagResultItemVM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 给图片加标签：输入时按关键词搜索标签（searchTag），输入的文字本身也可以直接作为标签。
 */
public class HDSearchTagVM extends BaseActivityViewModel<HdSearchtagActivityBinding> {
    public ObservableField<String> keyword = new ObservableField<>("");
    public ObservableField<DBRCBaseAdapter> adapter = new ObservableField<>();
    private final String position;
    /**
     * Counts the searches sent; a response is applied only if its number is still the latest.
     * Typing "a" then "ab" sends requests 1 and 2, so a late reply to request 1 is dropped.
     */
    private int requestSeq;

    public HDSearchTagVM(Activity activity) {
        super(activity);
        position = activity.getIntent().getStringExtra("pic_position");
        adapter.set(new DBRCBaseAdapter<HDSearchTagResultItemVM>(activity, R.layout.hd_search_tag_result_item, BR.hdSearchTagResultItemVM));
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        getBinding().hdSearchTagRv.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().hdSearchTagEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString().trim());
            }
        });
        // Fills the list once before any typing.
        search("");
    }

    private void search(final String word) {
        final int seq = ++requestSeq;
        HashMap<String, String> params = HDRequestUtils.createParams();
        params.put("keyword", word);
        HDRequestUtils.executePostNoToken(params, HouseDecorateNetConfig.getInstance().getSearchTag(), new BaseSubscriber<HDHouseTagsBean>(getContext()) {
            @Override
            public void onNext(HDHouseTagsBean bean) {
                if (seq == requestSeq) {
                    show(word, bean.getTagList());
                }
            }

            @Override
            public void onNoData() {
                if (seq == requestSeq) {
                    // With no data, the list shows only the add row, or nothing at all for an
                    // empty word.
                    show(word, null);
                }
            }
        });
    }

    private void show(String word, List<HDHouseTagsBean.TagListBean> tags) {
        List<HDSearchTagResultItemVM> items = new ArrayList<>();
        // Stays true once any tag name equals the word exactly, because of |=.
        boolean exact = false;
        if (tags != null) {
            for (HDHouseTagsBean.TagListBean tag : tags) {
                exact |= tag.getTagName().equals(word);
                items.add(new HDSearchTagResultItemVM(getContext(), tag.getTagName(), tag.getTagName(), position));
            }
        }
        // The word "sofa" with only "sofa bed" returned gets an add row first, carrying "sofa".
        // Results that contain "sofa" itself give no add row, and an empty word never gets one.
        if (!TextUtils.isEmpty(word) && !exact) {
            items.add(0, new HDSearchTagResultItemVM(getContext(), word, "添加标签：" + word, position));
        }
        adapter.get().resetData(items);
        adapter.get().notifyDataSetChanged();
    }

    public void clickCancel(View view) {
        finish();
    }
}
