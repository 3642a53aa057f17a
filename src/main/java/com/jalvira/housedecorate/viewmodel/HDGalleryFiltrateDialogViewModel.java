/*
 * Shows a dialog that lists house tags. On binding creation it gives the list a vertical layout
 * manager and a data-binding adapter, then posts a request for the tag list. Each tag in the
 * response is wrapped in an item view model, and the wrapped items replace the adapter's contents.
 * The close button dismisses the dialog.
 */
package com.jalvira.housedecorate.viewmodel;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jalvira.anbcm.netproxy.HttpRequest;
import com.jalvira.anbdata.data.net.subscriber.ProgressSubscriber;
import com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter;
import com.jalvira.anbui.viewmodel.BaseDialogViewModel;
import com.jalvira.housedecorate.BR;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.bean.HDHouseTagsBean;
import com.jalvira.housedecorate.databinding.HdGalleryfiltrateDialogBinding;
import com.jalvira.housedecorate.utils.HouseDecorateNetConfig;
import com.jalvira.housedecorate.viewmodel.item.HDSearchTagsItemViewModel;

import java.util.ArrayList;

public class HDGalleryFiltrateDialogViewModel extends BaseDialogViewModel<HdGalleryfiltrateDialogBinding> {
    public ObservableField<DBRCBaseAdapter> dataAdapter = new ObservableField<>();

    public HDGalleryFiltrateDialogViewModel(Context context) {
        super(context);
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        // The adapter is created before loadTags runs because onNext fills it through
        // dataAdapter.get().
        getBinding().hdHouseTagRview.setLayoutManager(new LinearLayoutManager(getContext()));
        dataAdapter.set(new DBRCBaseAdapter<HDSearchTagsItemViewModel>(getContext(), R.layout.hd_search_tags_item, BR.hdSearchTagsItemVm));
        loadTags();
    }

    private void loadTags() {
        // Progress display and error handling come from ProgressSubscriber; the error overrides
        // here only delegate to it.
        ProgressSubscriber<HDHouseTagsBean> subscriber = new ProgressSubscriber<HDHouseTagsBean>(getContext()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(HDHouseTagsBean bean) {
                super.onNext(bean);
                // A null response leaves the current list unchanged.
                if (bean != null) {

                    ArrayList<HDSearchTagsItemViewModel> temp = new ArrayList<>();
                    for (int i = 0; i < bean.getTagList().size(); i++) {
                        HDHouseTagsBean.TagListBean item = bean.getTagList().get(i);
                        HDSearchTagsItemViewModel searchTagsItemVm = new HDSearchTagsItemViewModel(getContext());
                        searchTagsItemVm.bean2VM(item);
                        temp.add(searchTagsItemVm);
                    }
                    // The adapter's data is replaced as a whole rather than appended to.
                    dataAdapter.get().resetData(temp);
                    dataAdapter.get().notifyDataSetChanged();
                }
            }

            @Override
            public void onServerError(int code, String msg) {
                super.onServerError(code, msg);
            }
        };
        // The request target is the domain, path and method name from the shared net config, sent
        // as a POST.
        HttpRequest.Builder builder = new HttpRequest.Builder();
        builder.domain(HouseDecorateNetConfig.getInstance().getHttpDomain())
                .path(HouseDecorateNetConfig.getInstance().getHouseDecoratePath())
                .method(HouseDecorateNetConfig.getInstance().getQueryTagList())
                .executePost(subscriber);
    }

    public void clickToClose(View view) {
        dissmiss();
    }
}
