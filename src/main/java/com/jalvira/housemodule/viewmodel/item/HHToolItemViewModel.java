/*
 * Represents one tool entry on the home page and routes to it when tapped. The tool id is fixed at
 * construction, and the target URL is set afterwards through setToolUrl. showTool picks the
 * destination from that URL.
 */
package com.jalvira.housemodule.viewmodel.item;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.jalvira.JZSS;
import com.jalvira.anbcm.router.AnbRouter;
import com.jalvira.anbcm.utils.AnbcmUtils;
import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housemodule.databinding.HpItemToolBinding;

/**
 * 首页工具类条目viewModel
 */

public class HHToolItemViewModel extends BaseViewModel<HpItemToolBinding>{
    public ObservableField<String> toolImgResId = new ObservableField<>();
    public ObservableField<String> toolName = new ObservableField<>();
    public ObservableBoolean isShowHot = new ObservableBoolean(false);
    private String toolId;
    private String toolUrl;

    public HHToolItemViewModel(Context context,String toolId) {
        super(context);
        this.toolId = toolId;
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        // The hot badge is shown or hidden only when the binding is created, so isShowHot must be
        // set before then; later changes do not update the view here.
        if(isShowHot.get()){
            getBinding().imgHot.setVisibility(View.VISIBLE);
        }else{
            getBinding().imgHot.setVisibility(View.GONE);
        }
    }


    public void showTool() {
        JZSS.onEvent(getContext(), "home_tool_click", toolUrl);

        // A null or empty URL opens the built-in single-tool page by id. A URL starting with
        // "http" (which also matches "https") opens in the web page with login=1. Anything else is
        // used as a route path.
        if (TextUtils.isEmpty(toolUrl)){
            AnbRouter.router2PageByUrl(getContext(), "/housetoolmodule/singleTool?toolId=" + toolId);
        }else if (toolUrl.startsWith("http")){
            AnbRouter.router2PageByUrl(getContext(), "/anbcm/webkit?urlKey="+ Uri.encode(toolUrl) +"&tagKey="+Uri.encode(toolName.get())+"&login=1");
        }else {
            AnbRouter.router2PageByUrl(getContext(), toolUrl);
        }
        if (!TextUtils.isEmpty(toolName.get())) AnbcmUtils.doEvent(getContext(), "房产_首页入口",toolName.get());
    }

    public String getToolUrl() {
        return toolUrl;
    }

    public void setToolUrl(String toolUrl) {
        this.toolUrl = toolUrl;
    }
}
