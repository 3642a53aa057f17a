/*
 * View model for one collected-post row: its observable fields hold the post's title, author, date
 * and counts for data binding, and a tap either deletes the item or opens the post detail page.
 * The delete-mode flag, collection id and delete action come from the base class.
 */
package com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel;

import android.content.Context;
import android.databinding.ObservableField;
import android.text.SpannableString;

import com.jalvira.anbcm.router.AnbRouter;
import com.jalvira.housemodule.databinding.HpCollectionPostItemBinding;

public class HPCollectionPostItemViewModel extends HPCollectionItemBaseViewModel<HpCollectionPostItemBinding> {
    public ObservableField<SpannableString> postName =new ObservableField<>();
    public ObservableField<String> bbsUserAvatar=new ObservableField<>();
    public ObservableField<String> bbsUserNick=new ObservableField<>();
    public ObservableField<String> postDate=new ObservableField<>();
    public ObservableField<String> readNum=new ObservableField<>();
    public ObservableField<String> replyNum=new ObservableField<>();
    public ObservableField<String> cUserId=new ObservableField<>();

    public HPCollectionPostItemViewModel(Context context) {
        super(context);
    }

    /**
     * While delete mode is on, a tap goes to deleteClick and never navigates. Otherwise the
     * collection id becomes the postId query value, so id 42 routes to
     * /financebbsmodule/postdetail?postId=42.
     */
    public void showPost(){
        if(isShowDelete.get()){
            deleteClick();
            return;
        }
        AnbRouter.router2PageByUrl(getContext(), "/financebbsmodule/postdetail"+"?postId="+collectionId.get());
    }

}
