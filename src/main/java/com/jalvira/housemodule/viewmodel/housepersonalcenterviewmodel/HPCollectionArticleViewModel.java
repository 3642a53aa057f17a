/*
 * Holds one collected article row and decides what a tap does: outside delete mode it opens the
 * article detail screen, and inside delete mode it toggles this row's selection and announces the
 * change.
 */
package com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;

import com.jalvira.housemodule.databinding.HpItemCollectionArticleBinding;
import com.jalvira.housemodule.view.activity.HEArticleDetailActivity;

import org.greenrobot.eventbus.EventBus;

public class HPCollectionArticleViewModel extends HPCollectionItemBaseViewModel<HpItemCollectionArticleBinding> {
    public ObservableField<String> title=new ObservableField<>();
    public ObservableField<String> tagName=new ObservableField<>();
    public ObservableField<String> imageUrl=new ObservableField<>();
    public ObservableField<String> targetUrl=new ObservableField<>();
    public ObservableField<String> type=new ObservableField<>();
    public ObservableField<String> date=new ObservableField<>();


    public HPCollectionArticleViewModel(Context context) {
        super(context);
    }

    public void showDetail(){
        // In delete mode the flipped isDeleteChecked is posted with this view model itself as the
        // EventBus event, so subscribers can read which row changed.
        if(!isShowDelete.get()){
            Intent i=new Intent(getContext(), HEArticleDetailActivity.class);
            i.putExtra("articleId",collectionId.get());
            i.putExtra("titleKey",title.get());
            i.putExtra("urlKey",targetUrl.get());
            // articleId carries the collectionId value, and isCollect is fixed at "1".
            i.putExtra("isCollect","1");
            getContext().startActivity(i);
        }else {
            isDeleteChecked.set(!isDeleteChecked.get());
            EventBus.getDefault().post(this);
        }
    }
}
