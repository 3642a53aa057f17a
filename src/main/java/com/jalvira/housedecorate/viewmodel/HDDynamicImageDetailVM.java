/*
 * Shows the images of a post as a scrolling list built from the URLs the caller passes in, and
 * keeps a "current/total" title. initData wraps each URL in an item view model, replaces the
 * adapter's data, scrolls to the opening position and sets the title for that image.
 * changeTitleAndPos can be called again with any URL to move the title to that image's position.
 */
package com.jalvira.housedecorate.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;
import android.view.View;

import com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter;
import com.jalvira.anbui.viewmodel.BaseActivityViewModel;
import com.jalvira.housedecorate.BR;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.databinding.HdDynamicImageDetailActivityBinding;
import com.jalvira.housedecorate.view.adapter.HDDynamicImageDetailAdapter;
import com.jalvira.housedecorate.viewmodel.item.HDDynamicImageDetailItemVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 帖子图片浏览：图片地址列表由打开方传入，标题显示 “当前/总数”。
 */
public class HDDynamicImageDetailVM extends BaseActivityViewModel<HdDynamicImageDetailActivityBinding> {
    public ObservableField<String> posTitle = new ObservableField<>();
    public ObservableField<DBRCBaseAdapter> adapter = new ObservableField<>();

    public HDDynamicImageDetailVM(Activity activity) {
        super(activity);
        // The adapter is created once here, so initData and changeTitleAndPos can call
        // adapter.get() without a null check.
        adapter.set(new HDDynamicImageDetailAdapter(activity, R.layout.hd_dynamic_image_detail_item, BR.hdDynamicImageDetailItemVM));
    }

    /** imageList：图片地址（String） */
    public void initData(ArrayList imageList, int currentPosition) {
        List<HDDynamicImageDetailItemVM> items = new ArrayList<>();
        if (imageList != null) {
            for (Object url : imageList) {
                // String.valueOf turns each entry into text whatever its type, so a null entry
                // becomes the text "null" rather than being skipped.
                items.add(new HDDynamicImageDetailItemVM(getContext(), String.valueOf(url)));
            }
        }
        // resetData replaces earlier items instead of appending, so calling initData twice shows
        // only the second list.
        adapter.get().resetData(items);
        adapter.get().notifyDataSetChanged();
        // An out-of-range position, such as -1 or items.size(), skips both the scroll and the
        // title, which then keeps its previous value.
        if (currentPosition >= 0 && currentPosition < items.size()) {
            getBinding().rvImageDetail.scrollToPosition(currentPosition);
            changeTitleAndPos(items.get(currentPosition).imageUrl.get());
        }
    }

    public void changeTitleAndPos(String url) {
        List<HDDynamicImageDetailItemVM> data = adapter.get().getData();
        for (int i = 0; i < data.size(); i++) {
            // The first match wins, so with URLs [a, b, a] the URL a always gives "1/3"; a URL
            // that is not in the list leaves the title unchanged.
            if (data.get(i).imageUrl.get().equals(url)) {
                posTitle.set((i + 1) + "/" + data.size());
                return;
            }
        }
    }

    public void clickBack(View view) {
        finish();
    }
}
