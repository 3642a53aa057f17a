/*
 * Base for popup view models: it keeps the popup window it controls and a name given at
 * construction, which subclasses read through getPopName, for example to tag results they send
 * out.
 */
package com.jalvira.housetoolmodule.viewmodel.housloanviewmode;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.widget.PopupWindow;

import com.jalvira.anbui.viewmodel.BaseViewModel;

public class BasePopViewModel<VDB extends ViewDataBinding, PW extends PopupWindow> extends BaseViewModel<VDB> {
    private PW popupWindow;
    private String popName;

    public BasePopViewModel(Context context,String popName) {
        super(context);
        this.popName=popName;
    }

    public void setPopupWindow(PW popupWindow) {
        this.popupWindow = popupWindow;
    }

    public PW getPopupWindow() {
        return popupWindow;
    }

    /**
     * Does nothing until setPopupWindow has been called, or when the window is already hidden.
     */
    public void dismiss() {
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }


    public String getPopName() {
        return popName;
    }

    public void setPopName(String popName) {
        this.popName = popName;
    }
}
