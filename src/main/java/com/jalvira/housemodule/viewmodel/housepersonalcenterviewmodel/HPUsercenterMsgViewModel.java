/*
 * Builds the message-centre list from the queryUserMessage answer, one HPUsercenterMsgItemVM per
 * category, and switches to the no-data or error status when there is nothing to show. checkIsRead
 * and startMsgAnimation both walk the adapter's current rows. The first sets request when any row
 * still has unread messages. The second marks each unread category read through
 * HPUserMsgCommentVM.requestRead and fades its badge. The ignore menu item only posts an IgnoreMsg
 * event, and retry reloads the list.
 */
package com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel;

import android.app.Activity;
import android.databinding.ObservableField;
import android.view.MenuItem;

import com.jalvira.anbcm.netproxy.HttpRequest;
import com.jalvira.anbdata.data.net.subscriber.BaseSubscriber;
import com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter;
import com.jalvira.anbui.viewmodel.BaseActivityViewModel;
import com.jalvira.housemodule.BR;
import com.jalvira.housemodule.R;
import com.jalvira.housemodule.bean.HPUsercenterMsgListBean;
import com.jalvira.housemodule.databinding.HpUserMsgActivityBinding;
import com.jalvira.housemodule.utils.HouseNetConfig;
import com.jalvira.housemodule.view.activity.HPUserCenterMsgActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Message centre: one row per message category (comments, likes) with its unread count. "忽略"
 * marks every category read.
 */
public class HPUsercenterMsgViewModel extends BaseActivityViewModel<HpUserMsgActivityBinding> {
    /**
     * Set in the constructor. loadList, checkIsRead and startMsgAnimation dereference it without a
     * null check.
     */
    public ObservableField<DBRCBaseAdapter<HPUsercenterMsgItemVM>> adapter = new ObservableField<>();
    /**
     * Set by checkIsRead: true while a category still has unread messages.
     */
    public boolean request;

    public HPUsercenterMsgViewModel(Activity activity) {
        super(activity);
        adapter.set(new DBRCBaseAdapter<HPUsercenterMsgItemVM>(activity, R.layout.hp_usercenter_msg_item, BR.hpUsercenterMsgItemVM));
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        setToolbarTitle("消息");
    }

    public void loadList() {
        initP2RRefresh();
        new HttpRequest.Builder()
                .domain(HouseNetConfig.getHttpDomain())
                .path(HouseNetConfig.getHouseDerationWithTokenPath())
                .method(HouseNetConfig.getInstance().queryUserMessage())
                .executePost(new BaseSubscriber<ArrayList<HPUsercenterMsgListBean>>(getContext()) {
                    @Override
                    public void onNext(ArrayList<HPUsercenterMsgListBean> list) {
                        super.onNext(list);
                        List<HPUsercenterMsgItemVM> items = new ArrayList<>();
                        // A null list yields an empty row list, so the adapter is still cleared
                        // and the no-data status is shown.
                        if (list != null) {
                            for (HPUsercenterMsgListBean bean : list) {
                                HPUsercenterMsgItemVM vm = new HPUsercenterMsgItemVM(getContext());
                                vm.type = bean.getType();
                                vm.title.set(bean.getTitle());
                                vm.content.set(bean.getContent());
                                vm.date.set(bean.getDate());
                                vm.setCount(bean.getMessageCount());
                                items.add(vm);
                            }
                        }
                        // The rows are replaced in full on every load, never merged with earlier
                        // rows.
                        adapter.get().resetData(items);
                        adapter.get().notifyDataSetChanged();
                        // The status is set after the adapter has been emptied, so an empty answer
                        // also removes rows from an earlier load.
                        if (items.isEmpty()) {
                            setStatusNoData();
                        }
                    }

                    @Override
                    public void onNoData() {
                        setStatusNoData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Exceptions and server error codes lead to the same network-error status.
                        setStatusNetERR();
                    }

                    @Override
                    public void onServerError(int code, String msg) {
                        super.onServerError(code, msg);
                        setStatusNetERR();
                    }
                });
    }

    public void checkIsRead() {
        // request is reset first so that it reflects only the current rows, and it stays false
        // when the list is empty. With badges of 0 and 3, it ends true.
        request = false;
        for (HPUsercenterMsgItemVM vm : adapter.get().getData()) {
            if (vm.hasNew.get()) {
                request = true;
            }
        }
    }

    /**
     * Marks every category with unread messages read on the server and fades its badge out.
     */
    public void startMsgAnimation() {
        // Rows without unread messages are skipped. For example, with only the likes row unread, a
        // single requestRead is made, carrying that row's type.
        for (HPUsercenterMsgItemVM vm : adapter.get().getData()) {
            if (vm.hasNew.get()) {
                HPUserMsgCommentVM.requestRead(getContext(), vm.type);
                vm.fadeOutBadge();
            }
        }
    }

    @Override
    public void onMemuItemClick(MenuItem item) {
        super.onMemuItemClick(item);
        if (item.getItemId() == R.id.h_msg_ignore) {
            // Nothing is marked read here; the menu action only posts an IgnoreMsg event on the
            // default EventBus.
            EventBus.getDefault().post(new HPUserCenterMsgActivity.IgnoreMsg());
        }
    }

    @Override
    public void clickRetry(android.view.View v) {
        super.clickRetry(v);
        // A retry reloads the whole list after the base handling.
        loadList();
    }
}
