/*
 * Backs one row of the bill home list with observable fields that data binding reads; the caller
 * fills them. Clicks open the bill detail, the add-bill screen (after login) or the ad's url. The
 * update button goes through doUpdate, which joins a running session for this billid, reruns an
 * import, or starts a new update session on BillWBSUtils. All three paths hand over the same
 * callBack, so session events flow back into updating, updateTipType and updateTip. Call
 * setFragment before a session needs a dialog or an import, because both need the fragment's
 * activity.
 */
package com.jalvira.managecard.viewmodel.item;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.jalvira.anbcm.login.LoginMgr;
import com.jalvira.anbcm.router.AnbRouter;
import com.jalvira.anbcm.utils.AnbCommonEvent;
import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.managecard.bean.MCHskHomeBean;
import com.jalvira.managecard.utils.BillWBSUtils;
import com.jalvira.managecard.utils.CreditCardBillUtils;
import com.jalvira.managecard.view.activity.MCAccountBillDetailActivity;
import com.jalvira.managecard.view.activity.MCAddBillActivity;
import com.jalvira.managecard.view.fragment.MCHskHomeFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

/**
 * 账单首页的一行：账单、广告、导入按钮、空状态或导入中的卡片（字段由 MCHskHomeBean.BillBean 同名拷贝）。
 */
public class MCBillItemViewModel extends BaseViewModel {
    public ObservableField<String> billid = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> logo = new ObservableField<>();
    public ObservableField<String> billType = new ObservableField<>();
    public ObservableField<String> billStatus = new ObservableField<>();
    public ObservableField<String> money = new ObservableField<>();
    public ObservableField<String> arrivalDays = new ObservableField<>();
    public ObservableField<String> shouldUpdateFlag = new ObservableField<>();
    public ObservableField<String> itemFlag = new ObservableField<>();
    public ObservableField<String> updateTipType = new ObservableField<>();
    public ObservableField<String> updateTip = new ObservableField<>();
    public ObservableField<MCHskHomeBean.AdBean> ad = new ObservableField<>();
    public ObservableField<List<MCHskHomeBean.BankBean>> bankList = new ObservableField<>();
    public ObservableBoolean importItemFlag = new ObservableBoolean(false);
    /**
     * True from the start of doUpdate until callBack sees completion or one of the failure events;
     * only those callBack branches set it back to false.
     */
    public ObservableBoolean updating = new ObservableBoolean(false);
    /**
     * Used only when no session for this billid is running and a fragment with an activity is
     * attached; then doUpdate reruns the import with this data instead of starting a plain update.
     */
    public CreditCardBillUtils.CreditCardInfo importInfo;

    /**
     * Passed to every session call that registers callBack; defaults to the bill list fragment
     * unless setSourceType changes it.
     */
    private BillWBSUtils.SourceType sourceType = BillWBSUtils.SourceType.BILL_LIST_FRAGMENT;
    private Fragment fragment;
    /**
     * Forwarded as the embedinloan extra of the add-bill screen; "0" unless setFromLoan changes
     * it.
     */
    private String fromLoan = "0";

    /**
     * One callback instance per row, created through the BillWBSUtils singleton, so joining and
     * starting sessions all report into the same fields of this row.
     */
    private final BillWBSUtils.BillWBSCallBackAdapter callBack = BillWBSUtils.getInstance().new BillWBSCallBackAdapter() {
        @Override
        public void onTalk(BillWBSUtils.WbsMessage message) {
            // Maps each connection event to row state: waiting for input shows the tip and a
            // dialog, completion and the failure events clear updating, and anything else only
            // changes the tip.
            switch (message.connectEvent) {
                case WAIT_INPUT:
                    showTip(message.tipsType, message.desc);
                    if (fragment != null && fragment.getActivity() != null) {
                        // The dialog is prepared with this message before it is shown; both steps
                        // are skipped when there is no fragment or it is detached, leaving only
                        // the tip.
                        CreditCardBillUtils.preInitDialog(billid.get(), message);
                        CreditCardBillUtils.showWaitingDialog(billid.get(), fragment.getActivity(), null);
                    }
                    break;
                case PROGRESS_COMPLETE:
                    updating.set(false);
                    // Marks the bill as no longer needing an update once the session completes.
                    shouldUpdateFlag.set("0");
                    showTip(BillWBSUtils.TipsType.UPDATING, "更新完成");
                    // The finish event is posted only when no client of any bill is still
                    // connected, so a batch of parallel updates announces completion once, from
                    // whichever row ends last.
                    if (BillWBSUtils.getInstance().isAllClientDisconnect()) {
                        EventBus.getDefault().post(new AnbCommonEvent("com.jalvira.managecardmodule.event.updatecardinfofinish"));
                    }
                    break;
                case UPDATE_FAILED:
                // All four outcomes end the row's update the same way; the message's desc is shown
                // when present, otherwise the default failure text.
                case CONNECT_REFUSED:
                case RECEIVE_TIMEOUT:
                case CANCEL:
                    updating.set(false);
                    showTip(BillWBSUtils.TipsType.UPDATE_FAILED, TextUtils.isEmpty(message.desc) ? "更新失败" : message.desc);
                    break;
                default:
                    // Any other event keeps updating unchanged and only replaces the tip, falling
                    // back to the generic updating text when desc is empty.
                    showTip(message.tipsType, TextUtils.isEmpty(message.desc) ? "正在更新" : message.desc);
            }
        }

        @Override
        public void showTip(BillWBSUtils.TipsType type, String tip) {
            // The tip type is stored as its enum name, so the binding compares strings.
            updateTipType.set(type.toString());
            updateTip.set(tip);
        }
    };

    public MCBillItemViewModel(Context context) {
        super(context);
    }

    public void setSourceType(BillWBSUtils.SourceType sourceType) {
        this.sourceType = sourceType;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setFromLoan(String fromLoan) {
        this.fromLoan = fromLoan;
    }

    /**
     * 更新这张卡的账单：已有会话时接上它的进度，导入中的卡片重新开始导入，其余开始一次更新。
     */
    public void doUpdate() {
        // Set before choosing a branch, so the row shows as updating at once.
        updating.set(true);
        // A session already running for this billid is joined rather than started again: the
        // callback is added and the tip reset to the generic updating text.
        if (BillWBSUtils.getInstance().isConnecting(billid.get())) {
            BillWBSUtils.getInstance().addCallBack(billid.get(), callBack, sourceType);
            callBack.showTip(BillWBSUtils.TipsType.UPDATING, "正在更新");
        } else if (importInfo != null && fragment != null && fragment.getActivity() != null) {
            CreditCardBillUtils.importBill(fragment.getActivity(), importInfo.getCardData(), importInfo.getImportData(), callBack, sourceType);
        } else {
            // The bank name is the only parameter sent with an update session.
            HashMap<String, String> params = new HashMap<>();
            params.put("bankName", name.get());
            BillWBSUtils.getInstance().startSession(getContext(), billid.get(), BillWBSUtils.OptionType.UPDATE, params, callBack, sourceType);
        }
    }

    public void onUpdateClick(View view) {
        doUpdate();
    }

    public void onItemClick(View view) {
        Intent intent = new Intent(getContext(), MCAccountBillDetailActivity.class);
        intent.putExtra("billId", billid.get());
        intent.putExtra("billType", billType.get());
        getContext().startActivity(intent);
    }

    public void onImportClick(View view) {
        // When not logged in, login starts with GO_IMPORT as its target and this click opens
        // nothing itself.
        if (!LoginMgr.getInstance().isLogin()) {
            LoginMgr.getInstance().doTarget(getContext(), MCHskHomeFragment.GO_IMPORT, true);
            return;
        }
        Intent intent = new Intent(getContext(), MCAddBillActivity.class);
        intent.putExtra("embedinloan", fromLoan);
        getContext().startActivity(intent);
    }

    public void onAdClick(View view) {
        // Ignored when the row holds no ad.
        if (ad.get() != null) {
            AnbRouter.router2PageByUrl(getContext(), ad.get().actionUrl);
        }
    }

    /**
     * 状态文字：未出账 "N天后出账"，未到期 "N天后到期"（0 天为今天），已逾期 "已逾期N天"。
     */
    public String statusText() {
        String days = arrivalDays.get();
        // billStatus holds the status as a string, so it is compared with the enum name; example:
        // WDQ with arrivalDays "3" gives "3天后到期", and with "0" gives "今天到期". Any other status,
        // null included, gives an empty string.
        if (MCHskHomeFragment.BillStatus.WCZ.toString().equals(billStatus.get())) {
            return "0".equals(days) ? "今天出账" : days + "天后出账";
        } else if (MCHskHomeFragment.BillStatus.WDQ.toString().equals(billStatus.get())) {
            return "0".equals(days) ? "今天到期" : days + "天后到期";
        } else if (MCHskHomeFragment.BillStatus.YYQ.toString().equals(billStatus.get())) {
            return "已逾期" + days + "天";
        }
        return "";
    }

    /**
     * 空状态下列出支持导入的银行。
     */
    public String banksText() {
        if (bankList.get() == null || bankList.get().isEmpty()) {
            return "";
        }
        // Example: banks A and B give "支持：A B"; trim drops the space after the last name.
        StringBuilder sb = new StringBuilder("支持：");
        for (MCHskHomeBean.BankBean bank : bankList.get()) {
            sb.append(bank.bankName).append(' ');
        }
        return sb.toString().trim();
    }
}
