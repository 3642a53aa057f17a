/*
 * Shows a single-wheel picker over a caller-supplied list, starting at the caller's default
 * position. commitClick posts CheckedItemData with this popup's name, the selected index and the
 * selected text, then stores that index in defaultPosition before dismissing. cancelClick
 * dismisses without posting or changing defaultPosition. The list and select listener are only
 * held here for the layout to bind.
 */
package com.jalvira.housetoolmodule.viewmodel.housloanviewmode;

import android.content.Context;
import android.databinding.ObservableInt;
import android.view.View;

import com.jalvira.housetoolmodule.bean.CheckedItemData;
import com.jalvira.housetoolmodule.databinding.HtYearsPopBinding;
import com.jalvira.housetoolmodule.view.popup.HTYearsBottomPop;
import com.jalvira.housetoolmodule.view.widget.WheelView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class HTYearsPopViewModel extends BasePopViewModel<HtYearsPopBinding, HTYearsBottomPop> {
    public ArrayList<String> data;
    public ObservableInt defaultPosition = new ObservableInt();
    public WheelView.OnSelectListener onSelectListener;

    public HTYearsPopViewModel(Context context, ArrayList<String> data, int defaultPosition, String name, WheelView.OnSelectListener listener) {
        super(context, name);
        this.data = data;
        this.defaultPosition.set(defaultPosition);
        this.onSelectListener = listener;
    }

    public void cancelClick(View view) {
        dismiss();
    }

    /**
     * Posting happens before dismiss, while the binding's wheel is still readable.
     */
    public void commitClick(View view) {
        EventBus.getDefault().post(new CheckedItemData(getPopName(), getBinding().wheelView.getSelected(), getBinding().wheelView.getSelectedText()));
        defaultPosition.set(getBinding().wheelView.getSelected());
        dismiss();
    }
}
