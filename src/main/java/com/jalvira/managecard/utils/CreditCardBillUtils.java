/*
 * Helps screens drive a bill import through BillWBSUtils. importBill turns a card and optional
 * login data into task parameters and starts an IMPORT session. When a session reports WAIT_INPUT,
 * preInitDialog stores the server's prompt by billId, and showWaitingDialog shows it over a
 * numeric input whose buttons either submit the answer or cancel the session. CreditCardInfo
 * carries the option, card and import data between screens.
 */
package com.jalvira.managecard.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;

import com.jalvira.managecard.bean.BillImportData;
import com.jalvira.managecard.bean.CardData;

import java.util.HashMap;
import java.util.Map;

/**
 * 信用卡账单导入：开始导入会话、等待输入（验证码等）的对话框。
 */
public class CreditCardBillUtils {
    /**
     * Static and keyed by billId. Each new prompt overwrites the last, and entries are never
     * removed here.
     */
    private static final Map<String, String> waitingPrompts = new HashMap<>();

    public static void importBill(Activity activity, CardData cardData, BillImportData importData,
                                  BillWBSUtils.BillWBSCallBackAdapter callBack, BillWBSUtils.SourceType sourceType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("bankId", cardData.getBankId());
        params.put("bankName", cardData.getBankname());
        // Without import data, only the bank fields are sent.
        if (importData != null) {
            params.put("loginType", importData.getLoginType());
            params.put("account", importData.getAccount());
            params.put("password", importData.getPassword());
        }
        // Replaces any session already running for the same bill.
        BillWBSUtils.getInstance().startSession(activity, cardData.getBillid(), BillWBSUtils.OptionType.IMPORT,
                params, callBack, sourceType);
    }

    /**
     * 记下服务端要求输入的提示语，供随后的对话框显示。
     */
    public static void preInitDialog(String billId, BillWBSUtils.WbsMessage message) {
        // Must run before showWaitingDialog for the same billId, or the dialog title is null.
        waitingPrompts.put(billId, message.desc);
    }

    /**
     * 输入框对话框：确定提交输入，取消结束本次导入。
     */
    public static void showWaitingDialog(final String billId, Activity activity, String bankId) {
        final EditText input = new EditText(activity);
        // Limits the keyboard to digits, for codes such as SMS verification.
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The dialog cannot be dismissed, so the user must pick confirm or cancel. Confirm goes
        // through submitInput, which drops the input unless the session is waiting.
        new AlertDialog.Builder(activity)
                .setTitle(waitingPrompts.get(billId))
                .setView(input)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        BillWBSUtils.getInstance().submitInput(billId, input.getText().toString());
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Ends the session with CANCEL, which every registered callback receives.
                        BillWBSUtils.getInstance().cancel(billId);
                    }
                })
                .show();
    }

    /**
     * 导入/更新的卡片信息（导入页返回时发出，账单列表据此插入导入中的卡片）。
     */
    public static class CreditCardInfo {
        private BillWBSUtils.OptionType optionType;
        private CardData cardData;
        private BillImportData importData;

        public CreditCardInfo(BillWBSUtils.OptionType optionType, CardData cardData, BillImportData importData) {
            this.optionType = optionType;
            this.cardData = cardData;
            this.importData = importData;
        }

        public CardData getCardData() {
            return cardData;
        }

        public BillImportData getImportData() {
            return importData;
        }
    }
}
