/*
 * Builds the navigation for one entry of the decoration guide list. On click, showDetail loads the
 * full step list from HouseConfig and joins every step's id and title into pipe-separated strings.
 * It then routes to the decoration article page with both joined lists plus this entry's id as the
 * selected one, so the target page receives all steps and which one was tapped.
 */
package com.jalvira.housemodule.viewmodel.item;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;

import com.jalvira.JZSS;
import com.jalvira.anbcm.router.AnbRouter;
import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housemodule.utils.HouseConfig;

import java.util.List;

/**
 * 装修百科条目viewmodel
 */

public class HEDecorationProcessItemViewModel extends BaseViewModel {
    public ObservableField<String> processId = new ObservableField<>();
    public ObservableField<String> processTitle = new ObservableField<>();
    public ObservableField<Drawable> drawable = new ObservableField<>();
    public ObservableBoolean isShowDivider = new ObservableBoolean(true);

    public HEDecorationProcessItemViewModel(Context context) {
        super(context);
    }

    /**
     * ItemClick事件
     */
    public void showDetail() {
        StringBuilder sb_processId = new StringBuilder();
        StringBuilder sb_processTitle = new StringBuilder();

        List<HEDecorationProcessItemViewModel> list = HouseConfig.getDecorationProcessSteps(getContext());
        for (HEDecorationProcessItemViewModel item : list) {
            sb_processId.append(item.processId.get());
            sb_processTitle.append(item.processTitle.get());
            // A separator goes after every element except the last, so ids "a", "b", "c" become
            // "a|b|c"; an empty list leaves both strings empty. The same joined titles are also
            // the analytics label.
            if (list.indexOf(item) != list.size() - 1) {
                sb_processId.append("|");
                sb_processTitle.append("|");
            }
        }

        String hd_select_id = processId.get();
        JZSS.onEvent(getContext(), "home_decorationarticle_click", sb_processTitle.toString());
        AnbRouter.router2PageByUrl(getContext(), "/housedecorate/decorationarticle?hd_all_id=" + sb_processId.toString() + "&hd_all_title=" + sb_processTitle.toString() + "&hd_select_id=" + hd_select_id);
    }
}
