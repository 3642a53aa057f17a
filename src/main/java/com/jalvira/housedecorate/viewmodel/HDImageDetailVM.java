/*
 * Shows gallery pictures full screen, with the first page supplied by the caller through
 * initData(true, ...) and later pages fetched on demand. selectedPicId must be set before that
 * first call, since it picks the picture to scroll to. changeTitleAndPos records the current post
 * id, image id and URL and rebuilds the "current/total" title. loadMore sends the last picture's
 * id as the cursor, with the keyword from the intent and userId when set, and requestState allows
 * one request at a time. After a page is appended the title is rebuilt from the stored selection,
 * because the total has changed.
 */
package com.jalvira.housedecorate.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.jalvira.anbdata.data.net.subscriber.BaseSubscriber;
import com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter;
import com.jalvira.anbui.viewmodel.BaseActivityViewModel;
import com.jalvira.housedecorate.BR;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.bean.HDGalleryPicBean;
import com.jalvira.housedecorate.databinding.HdImageDetailActivityBinding;
import com.jalvira.housedecorate.utils.HDRequestUtils;
import com.jalvira.housedecorate.utils.HouseDecorateNetConfig;
import com.jalvira.housedecorate.view.activity.HDDynamicDetailActivity;
import com.jalvira.housedecorate.view.adapter.HDImageDetailAdapter;
import com.jalvira.housedecorate.viewmodel.item.HDImageDetailItemVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 图库大图浏览：第一页来自 intent，滑到末尾时按最后一张的 id 向服务器要下一页（同一关键词 / 用户）。
 */
public class HDImageDetailVM extends BaseActivityViewModel<HdImageDetailActivityBinding> {
    public static final String HD_KEYWORD = "hdKeyword";
    /** requestState：1 可以加载更多，0 加载中，2 没有更多 */
    public static final int STATE_CAN_LOAD = 1, STATE_LOADING = 0, STATE_NO_MORE = 2;

    public ObservableField<ArrayList> picList = new ObservableField<>();
    /**
     * Read by initData(true, ...) to choose the starting picture and by loadMore's callback to
     * rebuild the title.
     */
    public ObservableField<String> selectedPicId = new ObservableField<>();
    public ObservableField<String> userId = new ObservableField<>();
    public ObservableField<String> selectedDynamicImgUrl = new ObservableField<>();
    public ObservableField<String> posTitle = new ObservableField<>();
    public ObservableField<DBRCBaseAdapter> adapter = new ObservableField<>();
    public int requestState = STATE_CAN_LOAD;
    private String selectedDynamicId;
    private final String keyword;

    public HDImageDetailVM(Activity activity) {
        super(activity);
        // May be null; then no keyword is sent with load-more requests.
        keyword = activity.getIntent().getStringExtra(HD_KEYWORD);
        adapter.set(new HDImageDetailAdapter(activity, R.layout.hd_image_detail_item, BR.hdImageDetailItemVM));
    }

    public void initData(boolean isFirst, ArrayList list) {
        List<HDImageDetailItemVM> items = new ArrayList<>();
        if (list != null) {
            for (Object o : list) {
                // Every element must be a PicBean; any other type throws ClassCastException.
                items.add(new HDImageDetailItemVM(getContext(), (HDGalleryPicBean.PicBean) o));
            }
        }
        if (isFirst) {
            adapter.get().resetData(items);
        } else {
            adapter.get().addData(items);
        }
        adapter.get().notifyDataSetChanged();
        if (isFirst) {
            // An id that is not found, or a null id, scrolls to the first picture, because indexOf
            // returns 0 in that case.
            getBinding().rvImageDetail.scrollToPosition(indexOf(selectedPicId.get()));
        }
    }

    /**
     * Returns 0 both for the first picture and for no match, so callers cannot tell the two apart.
     */
    private int indexOf(String imageId) {
        List<HDImageDetailItemVM> data = adapter.get().getData();
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).imageId.get(), imageId)) {
                return i;
            }
        }
        return 0;
    }

    public void changeTitleAndPos(String dynamicId, String imageId, String url) {
        selectedDynamicId = dynamicId;
        selectedPicId.set(imageId);
        selectedDynamicImgUrl.set(url);
        int size = adapter.get().getItemCount();
        // The third picture of 20 gives "3/20"; an empty adapter gives an empty title.
        posTitle.set(size == 0 ? "" : (indexOf(imageId) + 1) + "/" + size);
    }

    public void loadMore() {
        List<HDImageDetailItemVM> data = adapter.get().getData();
        // Nothing is sent while a request is running, after the server has reported no more, or
        // when the list is empty and there is no last id to use.
        if (requestState != STATE_CAN_LOAD || data.isEmpty()) {
            return;
        }
        requestState = STATE_LOADING;
        java.util.HashMap<String, String> params = HDRequestUtils.createParams();
        // The last picture's id is the cursor, so the server returns pictures after it.
        params.put("lastId", data.get(data.size() - 1).imageId.get());
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        if (!TextUtils.isEmpty(userId.get())) {
            params.put("userId", userId.get());
        }
        HDRequestUtils.executePostNoToken(params, HouseDecorateNetConfig.getInstance().queryPicture(), new BaseSubscriber<HDGalleryPicBean>(getContext()) {
            @Override
            public void onNext(HDGalleryPicBean bean) {
                // A null picture list appends nothing but still notifies the adapter.
                initData(false, bean.getPicList() == null ? null : new ArrayList<>(bean.getPicList()));
                requestState = "1".equals(bean.getHasMore()) ? STATE_CAN_LOAD : STATE_NO_MORE;
                // Rebuilds the title with the stored selection so the total counts the new
                // pictures, for example "5/20" becomes "5/40".
                changeTitleAndPos(selectedDynamicId, selectedPicId.get(), selectedDynamicImgUrl.get());
            }

            @Override
            public void onNoData() {
                requestState = STATE_NO_MORE;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // An error re-arms loading so the next request can retry from the same last id.
                requestState = STATE_CAN_LOAD;
            }

            @Override
            public void onServerError(int code, String msg) {
                super.onServerError(code, msg);
                requestState = STATE_CAN_LOAD;
            }
        });
    }

    /** 打开当前图片所属的帖子 */
    public void clickToDynamic(View view) {
        // Does nothing until changeTitleAndPos has recorded a non-empty post id.
        if (!TextUtils.isEmpty(selectedDynamicId)) {
            Intent intent = new Intent(getContext(), HDDynamicDetailActivity.class);
            intent.putExtra(HDDynamicDetailActivity.DYNAMIC_ID, selectedDynamicId);
            startActivity(intent);
        }
    }

    public void clickBack(View view) {
        finish();
    }
}
