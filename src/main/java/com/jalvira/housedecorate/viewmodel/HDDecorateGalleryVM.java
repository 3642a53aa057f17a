/*
 * Loads gallery pictures into one adapter. It uses the search method when keyword is non-empty and
 * the hot-picture method otherwise, and pages by the id of the last loaded picture. refresh and
 * loadMore both go through load. Each request captures the generation counter, so answers from
 * before the latest refresh are dropped, and loading stops loadMore from starting overlapping
 * requests. showImageDetail hands every loaded picture to the detail screen.
 */
package com.jalvira.housedecorate.viewmodel;

import android.content.Intent;
import android.databinding.ObservableField;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.jalvira.anbdata.data.net.subscriber.BaseSubscriber;
import com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter;
import com.jalvira.anbui.viewmodel.BaseFragmentViewModel;
import com.jalvira.housedecorate.BR;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.bean.HDGalleryPicBean;
import com.jalvira.housedecorate.databinding.HdDecorategalleryFragmentBinding;
import com.jalvira.housedecorate.utils.HDRequestUtils;
import com.jalvira.housedecorate.utils.HouseDecorateNetConfig;
import com.jalvira.housedecorate.view.activity.HDImageDetailActivity;
import com.jalvira.housedecorate.view.dialog.HDGalleryFiltrateDialog;
import com.jalvira.housedecorate.viewmodel.item.HDDecorateGalleryItemVM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 图库列表：有关键词时是搜索结果（queryPicture），否则是热门图片（queryHotPic）；按最后一张的 id 分页。
 */
public class HDDecorateGalleryVM extends BaseFragmentViewModel<HdDecorategalleryFragmentBinding> {
    public ObservableField<DBRCBaseAdapter> adapter = new ObservableField<>();
    public ObservableField<String> keyword = new ObservableField<>("");
    /**
     * Starts false, so loadMore does nothing until a response has reported hasMore "1".
     */
    private boolean hasMore;
    private boolean loading;
    /**
     * Increased only by refresh; a request whose captured value no longer matches has its answer
     * ignored.
     */
    private int generation;

    public HDDecorateGalleryVM(Fragment fragment) {
        super(fragment);
        adapter.set(new DBRCBaseAdapter<HDDecorateGalleryItemVM>(getContext(), R.layout.hd_decorategallery_item, BR.decorateGalleryItemVm));
    }

    private DBRCBaseAdapter<HDDecorateGalleryItemVM> data() {
        return adapter.get();
    }

    public void refresh() {
        initP2RRefresh();
        // Increasing before load means any earlier request still in flight, refresh or load-more,
        // is ignored when it answers.
        generation++;
        load(true);
    }

    public void loadMore() {
        // Leaves generation alone, so a refresh started after this call still discards this
        // request's answer.
        if (hasMore && !loading) {
            load(false);
        }
    }

    private void load(final boolean refresh) {
        final int gen = generation;
        loading = true;
        HashMap<String, String> params = HDRequestUtils.createParams();
        List<HDDecorateGalleryItemVM> items = data().getData();
        // A refresh or an empty list sends an empty lastId; otherwise the picId of the last shown
        // picture is the cursor, e.g. after three pictures it is the third one's id.
        params.put("lastId", refresh || items.isEmpty() ? "" : items.get(items.size() - 1).bean.getPicId());
        String method;
        if (TextUtils.isEmpty(keyword.get())) {
            method = HouseDecorateNetConfig.getInstance().getQueryHotPic();
        } else {
            method = HouseDecorateNetConfig.getInstance().queryPicture();
            params.put("keyword", keyword.get());
        }
        HDRequestUtils.executePostNoToken(params, method, new BaseSubscriber<HDGalleryPicBean>(getContext()) {
            @Override
            public void onNext(HDGalleryPicBean bean) {
                // A stale answer returns before touching loading; the newer request clears loading
                // itself when it answers.
                if (gen != generation) {
                    return;
                }
                loading = false;
                stopP2RRefresh();
                List<HDDecorateGalleryItemVM> list = new ArrayList<>();
                if (bean.getPicList() != null) {
                    for (HDGalleryPicBean.PicBean pic : bean.getPicList()) {
                        list.add(new HDDecorateGalleryItemVM(getContext(), pic));
                    }
                }
                if (refresh) {
                    data().resetData(list);
                } else {
                    data().addData(list);
                }
                data().notifyDataSetChanged();
                hasMore = "1".equals(bean.getHasMore());
                // Checked after adding, so an empty load-more page shows no-data only when nothing
                // was loaded before.
                if (data().getItemCount() == 0) {
                    setStatusNoData();
                }
            }

            @Override
            public void onNoData() {
                if (gen != generation) {
                    return;
                }
                loading = false;
                stopP2RRefresh();
                hasMore = false;
                // On load-more, no data only stops paging and keeps the pictures already shown.
                if (refresh) {
                    data().resetData(new ArrayList<HDDecorateGalleryItemVM>());
                    data().notifyDataSetChanged();
                    setStatusNoData();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // super handles the error first; the list state changes only for the current
                // request.
                if (gen == generation) {
                    failed(refresh);
                }
            }

            @Override
            public void onServerError(int code, String msg) {
                super.onServerError(code, msg);
                if (gen == generation) {
                    failed(refresh);
                }
            }
        });
    }

    private void failed(boolean refresh) {
        loading = false;
        stopP2RRefresh();
        // Pictures already shown stay visible; the network-error status appears only when a
        // refresh fails on an empty list.
        if (refresh && data().getItemCount() == 0) {
            setStatusNetERR();
        }
    }

    /** 打开大图浏览，带上已加载的全部图片 */
    public void showImageDetail(HDDecorateGalleryItemVM item) {
        // Collects the beans of every loaded picture, not only the tapped one, and sends them with
        // the tapped picture's ids, its url and the current keyword.
        ArrayList<HDGalleryPicBean.PicBean> pics = new ArrayList<>();
        for (HDDecorateGalleryItemVM vm : data().getData()) {
            pics.add(vm.bean);
        }
        Intent intent = new Intent(getContext(), HDImageDetailActivity.class);
        intent.putExtra(HDImageDetailActivity.HD_DYNAMIC_PIC_DATA, pics);
        intent.putExtra(HDImageDetailActivity.HD_DYNAMIC_SELECTED_PIC_ID, item.bean.getPicId());
        intent.putExtra(HDImageDetailActivity.HD_DYNAMIC_SELECTED_DYNAMIC_ID, item.bean.getNoteId());
        intent.putExtra(HDImageDetailActivity.HD_DYNAMIC_SELECTED_IMAGE_URL, item.bean.getImgUrl());
        intent.putExtra(HDImageDetailVM.HD_KEYWORD, keyword.get());
        getContext().startActivity(intent);
    }

    public void clickFilter(View view) {
        // The dialog is created and shown here and not kept afterwards.
        new HDGalleryFiltrateDialog(getContext()).show();
    }

    @Override
    public void clickRetry(View v) {
        super.clickRetry(v);
        getBinding().hdGalleryPtr.autoRefresh(true);
    }
}
