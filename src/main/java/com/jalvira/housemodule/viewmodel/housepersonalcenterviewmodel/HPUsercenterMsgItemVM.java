/*
 * One row of the message centre, holding a category's title, preview text, date and unread badge.
 * setCount turns the server's count into the badge text and the hasNew flag. clickItem opens the
 * likes screen for type "2" and the comments screen otherwise, tells it whether the row was
 * unread, and then clears the badge. fadeOutBadge clears the badge with a fade instead.
 */
package com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housemodule.databinding.HpUsercenterMsgItemBinding;
import com.jalvira.housemodule.view.activity.HPUserMsgCommentActivity;
import com.jalvira.housemodule.view.activity.HPUserMsgLikesActivity;

/**
 * One category row of the message centre: type "1" opens the comment messages, "2" the likes.
 * Screens opened while the row has unread messages get isread "1" and mark them read on leaving.
 */
public class HPUsercenterMsgItemVM extends BaseViewModel<HpUsercenterMsgItemBinding> {
    public String type;
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> date = new ObservableField<>();
    public ObservableField<String> count = new ObservableField<>();
    public ObservableBoolean hasNew = new ObservableBoolean(false);

    public HPUsercenterMsgItemVM(Context context) {
        super(context);
    }

    public void setCount(String messageCount) {
        // Null or empty counts as 0, and the badge caps at "99+". For example, "150" gives "99+"
        // with hasNew true, and "0" gives "0" with hasNew false. A non-numeric string makes
        // Integer.valueOf throw NumberFormatException.
        int n = TextUtils.isEmpty(messageCount) ? 0 : Integer.valueOf(messageCount);
        count.set(n > 99 ? "99+" : String.valueOf(n));
        hasNew.set(n > 0);
    }

    public void fadeOutBadge() {
        // With no binding there is no view to animate, so the flag is cleared at once.
        if (getBinding() == null) {
            hasNew.set(false);
            return;
        }
        // The badge fades to transparent over 300 ms. Only when the fade ends is hasNew set to
        // false and the alpha set back to 1, so the badge is fully opaque the next time it shows.
        getBinding().tvMsgCount.animate().alpha(0f).setDuration(300).withEndAction(new Runnable() {
            @Override
            public void run() {
                hasNew.set(false);
                getBinding().tvMsgCount.setAlpha(1f);
            }
        }).start();
    }

    public void clickItem() {
        // Any type other than "2", null included, opens the comment messages.
        Intent intent = new Intent(getContext(), "2".equals(type) ? HPUserMsgLikesActivity.class : HPUserMsgCommentActivity.class);
        intent.putExtra("isread", hasNew.get() ? "1" : "0");
        getContext().startActivity(intent);
        hasNew.set(false);
    }
}
