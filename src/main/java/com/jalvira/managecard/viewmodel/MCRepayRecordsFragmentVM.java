/*
 * Lists a bill's repayment records in an ExpandableListView, using the adapter of an
 * MCExpandableData built at binding time. loadRepayStreamData posts the billId and hands the
 * returned month array to data.reset, together with the field names month, total, date and desc;
 * setNodata resets it with an empty array. A long press on a child row opens a confirm dialog.
 * Confirming posts a delete request whose success is announced only as a RecordDeleteMsg on the
 * default EventBus; this class does not reload the list itself. billId is fixed at construction.
 */
package com.jalvira.managecard.viewmodel;

import android.databinding.ObservableBoolean;
import android.support.v4.app.Fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvira.anbcm.netproxy.HttpRequest;
import com.jalvira.anbdata.data.net.subscriber.BaseSubscriber;
import com.jalvira.anbdata.data.net.subscriber.ProgressSubscriber;
import com.jalvira.anbui.view.widgets.anbuidialog.dialog.listener.OnBtnClickL;
import com.jalvira.anbui.view.widgets.anbuidialog.dialog.widget.MaterialDialog;
import com.jalvira.anbui.viewmodel.BaseFragmentViewModel;
import com.jalvira.managecard.databinding.McRepayrecordsFragmentBinding;
import com.jalvira.managecard.utils.MCNetConfig;
import com.jalvira.managecard.view.activity.MCAccountBillDetailActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 还款记录：按月分组的还款（即时还款与标记还款）；长按一条可删除，删除后发出 RecordDeleteMsg。
 */
public class MCRepayRecordsFragmentVM extends BaseFragmentViewModel<McRepayrecordsFragmentBinding> {
    public ObservableBoolean noData = new ObservableBoolean(false);
    private final String billId;
    private MCExpandableData data;

    public MCRepayRecordsFragmentVM(Fragment fragment, String billId) {
        super(fragment);
        this.billId = billId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindingCreate() {
        // data is created here, so loadRepayStreamData and setNodata must not run before
        // onBindingCreate.
        data = new MCExpandableData(getContext());
        getBinding().mcAccountRecordPinList.setAdapter(data.adapter);
        getBinding().mcAccountRecordPinList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener receives a flat row index that counts both headers and children; it
                // is converted to a packed position to tell which one was pressed.
                long packed = getBinding().mcAccountRecordPinList.getExpandableListPosition(position);
                if (ExpandableListView.getPackedPositionType(packed) != ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
                    // Returning false for a group header leaves the long press unconsumed, so only
                    // child rows can be deleted.
                    return false;
                }
                // Rows are stored as string maps, which is why the cast is unchecked. The dialog
                // shows the row's "sub" value and the request sends its "id".
                Map<String, String> record = (Map<String, String>) data.adapter.getChild(
                        ExpandableListView.getPackedPositionGroup(packed), ExpandableListView.getPackedPositionChild(packed));
                confirmDelete(record);
                return true;
            }
        });
    }

    private void confirmDelete(final Map<String, String> record) {
        // There are two buttons: the first only closes the dialog, the second closes it and sends
        // the delete.
        final MaterialDialog dialog = new MaterialDialog(getContext()).title("删除还款记录").content(record.get("sub")).btnNum(2).btnText("取消", "删除");
        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
                HashMap<String, String> params = new HashMap<>();
                params.put("billId", String.valueOf(billId));
                params.put("recordId", record.get("id"));
                new HttpRequest.Builder().domain(MCNetConfig.getInstance().getHttpDomain())
                        .path(MCNetConfig.getInstance().getManagecardWithTokenPath())
                        .method(MCNetConfig.getInstance().getDeleteRepayRecord())
                        .params(params)
                        .executePost(new ProgressSubscriber<JsonObject>(getContext()) {
                            @Override
                            public void onNext(JsonObject result) {
                                EventBus.getDefault().post(new MCAccountBillDetailActivity.RecordDeleteMsg());
                            }
                        });
            }
        });
        dialog.show();
    }

    public void loadRepayStreamData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("billId", String.valueOf(billId));
        new HttpRequest.Builder().domain(MCNetConfig.getInstance().getHttpDomain())
                .path(MCNetConfig.getInstance().getManagecardWithTokenPath())
                .method(MCNetConfig.getInstance().getRepayRecords())
                .params(params)
                .executePost(new BaseSubscriber<JsonArray>(getContext()) {
                    @Override
                    public void onNext(JsonArray months) {
                        data.reset(getBinding().mcAccountRecordPinList, months, "month", "total", "date", "desc");
                        // noData follows data.isEmpty() after the reset, not the raw array's size.
                        noData.set(data.isEmpty());
                    }

                    @Override
                    public void onNoData() {
                        setNodata();
                    }
                });
    }

    public void setNodata() {
        data.reset(getBinding().mcAccountRecordPinList, new JsonArray(), "month", "total", "date", "desc");
        // Set straight to true, since the reset above used an empty array.
        noData.set(true);
    }
}
