/*
 * Row view model for one reply in the user-center reply list. The list screen fills its observable
 * fields from the server bean, and a tap routes to the comment detail page for supported reply
 * types.
 */
package com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel;

import android.content.Context;
import android.databinding.ObservableField;

import com.jalvira.anbcm.router.AnbRouter;
import com.jalvira.anbui.viewmodel.BaseViewModel;

public class HPUserCenterCommentItemVM extends BaseViewModel {
    public ObservableField<String> commentId = new ObservableField<>();
    public ObservableField<String> postId = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> createTime = new ObservableField<>();
    public ObservableField<String> browseCount = new ObservableField<>();
    public ObservableField<String> commentCount = new ObservableField<>();
    public ObservableField<String> categoryName = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> type = new ObservableField<>();
    public ObservableField<String> parentCommentId = new ObservableField<>();

    public HPUserCenterCommentItemVM(Context context) {
        super(context);
    }

    public void showComment(){
        // Only type "1" navigates, passing the parent comment id and this comment's id. For
        // parentId 7 and commentId 9, the route is
        // /housedecorate/commentDetail?parentId=7&childId=9&commentType=2. Any other type does
        // nothing. type must be set before a tap, since switching on a null String throws
        // NullPointerException.
        switch (type.get()){
            case "1":
                AnbRouter.router2PageByUrl(getContext(), "/housedecorate/commentDetail"+"?parentId="+parentCommentId.get()+"&childId="+commentId.get()+"&commentType=2");
                break;
        }
    }
}
