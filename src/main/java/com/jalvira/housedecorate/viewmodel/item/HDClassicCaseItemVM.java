/*
 * Builds one classic-case row from a case bean, and on tap opens that diary book's full detail
 * page.
 */
package com.jalvira.housedecorate.viewmodel.item;

import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;

import com.jalvira.anbcm.router.AnbRouter;
import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housedecorate.bean.HDClassicCaseBean;
import com.jalvira.housedecorate.utils.HDClassicPopConfig;

/**
 * 经典案例的一行：封面、日记本名称和 “面积 · 户型 · 风格 · 城市”，点击打开整本日记。
 */
public class HDClassicCaseItemVM extends BaseViewModel {
    public ObservableField<String> coverImg = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> desc = new ObservableField<>();
    /**
     * Kept only for the tap route.
     */
    private final String diaryBookId;

    public HDClassicCaseItemVM(Context context, HDClassicCaseBean.CaseBean bean) {
        super(context);
        diaryBookId = bean.getId();
        coverImg.set(bean.getHouseImg());
        title.set(bean.getTitle());
        // House type and style values are turned into display names through HDClassicPopConfig, so
        // an area of 90 gives text like "90㎡ · typeName · styleName · city".
        desc.set(bean.getArea() + "㎡ · " + HDClassicPopConfig.getNameForValue(HDClassicPopConfig.Type.TYPE, bean.getHouseType())
                + " · " + HDClassicPopConfig.getNameForValue(HDClassicPopConfig.Type.STYLE, bean.getStyle()) + " · " + bean.getCity());
    }

    public void clickItem(View view) {
        // The id captured in the constructor becomes the diaryBookId query value.
        AnbRouter.router2PageByUrl(getContext(), "/housedecorate/fullDiaryDetail?diaryBookId=" + diaryBookId);
    }
}
