/*
 * Builds a diary-book row from a diary bean: id, title, cover and a summary line. showDiary routes
 * to the full diary page with the stored id.
 */
package com.jalvira.housedecorate.viewmodel.item;

import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;

import com.jalvira.anbcm.router.AnbRouter;
import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housedecorate.bean.HDDiaryBean;
import com.jalvira.housedecorate.utils.HDClassicPopConfig;

/**
 * A diary book in a decorator's centre; a tap opens the whole book.
 */
public class HDDecorateUserDiaryItemVM extends BaseViewModel {
    public ObservableField<String> diaryId = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> cover = new ObservableField<>();
    public ObservableField<String> info = new ObservableField<>();

    public HDDecorateUserDiaryItemVM(Context context, HDDiaryBean bean) {
        super(context);
        diaryId.set(bean.getId());
        title.set(bean.getTitle());
        cover.set(bean.getHouseImg());
        // An area of 120 with 5 notes gives "120㎡ | typeName | styleName | 共5篇", with type and
        // style mapped through HDClassicPopConfig.
        info.set(bean.getArea() + "㎡ | " + HDClassicPopConfig.getNameForValue(HDClassicPopConfig.Type.TYPE, bean.getHouseType())
                + " | " + HDClassicPopConfig.getNameForValue(HDClassicPopConfig.Type.STYLE, bean.getStyle())
                + " | 共" + bean.getNoteNum() + "篇");
    }

    public void showDiary(View v) {
        // Reads the id from the observable field, so changing diaryId changes which book opens.
        AnbRouter.router2PageByUrl(getContext(), "/housedecorate/fullDiaryDetail?diaryBookId=" + diaryId.get());
    }
}
