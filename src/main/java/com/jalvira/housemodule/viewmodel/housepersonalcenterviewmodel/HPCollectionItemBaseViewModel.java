/*
 * Base class for rows in the collection lists, holding the id, tab and delete-mode flags that
 * HPCollectionFragViewModel reads when counting, removing and cancelling checked rows.
 */
package com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;

import com.jalvira.anbui.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

public class HPCollectionItemBaseViewModel<B extends ViewDataBinding> extends BaseViewModel<B>{
    public ObservableField<String> collectionId = new ObservableField<>();
    public ObservableBoolean isShowDelete = new ObservableBoolean(false);
    public ObservableBoolean isDeleteChecked = new ObservableBoolean(false);
    public ObservableBoolean isCollected = new ObservableBoolean(true);
    public ObservableField<String> tabType = new ObservableField<>();

    public HPCollectionItemBaseViewModel(Context context) {
        super(context);
    }

    /**
     * Flips the check before posting this item on EventBus, so receivers read its new
     * isDeleteChecked state.
     */
    public void deleteClick(){
        isDeleteChecked.set(!isDeleteChecked.get());
        EventBus.getDefault().post(this);
    }
}
