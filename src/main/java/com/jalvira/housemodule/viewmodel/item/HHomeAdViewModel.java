/*
 * Holds an advertisement banner's image, target and title; on click it logs the target URL and
 * routes to it as given, so targetUrl must be something the router accepts.
 */
package com.jalvira.housemodule.viewmodel.item;

import android.content.Context;
import android.databinding.ObservableField;

import com.jalvira.JZSS;
import com.jalvira.anbcm.router.AnbRouter;
import com.jalvira.anbui.viewmodel.BaseViewModel;

/**
 * 首页广告
 */

public class HHomeAdViewModel extends BaseViewModel {
    public ObservableField<String>adImgUrl= new ObservableField<>();
    public ObservableField<String>targetUrl=new ObservableField<>();
    public ObservableField<String>title = new ObservableField<>();

    public HHomeAdViewModel(Context context) {
        super(context);
    }

    public void showDetail(){
        JZSS.onEvent(getContext(),"home_bannerad_click",targetUrl.get());
        AnbRouter.router2PageByUrl(getContext(),targetUrl.get());
    }
}
