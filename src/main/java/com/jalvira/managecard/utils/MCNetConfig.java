/*
 * Supplies the managecard module's request pieces: the HTTP domain from DomainMgr, two path
 * prefixes, one method name per endpoint, and the app-message socket URL. Callers pass domain,
 * path and method to HttpRequest.Builder separately, as BillWBSUtils and
 * MCAccountBillDetailActivity do.
 */
package com.jalvira.managecard.utils;

import com.jalvira.anbdata.data.DomainMgr;

/**
 * 管卡模块的接口地址：域名取公共域名，路径以 "/" 结尾，方法为接口名。
 */
public class MCNetConfig {
    /**
     * 迭代版本号，首页和弹窗接口按它下发内容。
     */
    public static String iterativeVersionCode = "1";

    private static final MCNetConfig instance = new MCNetConfig();

    public static MCNetConfig getInstance() {
        return instance;
    }

    public String getHttpDomain() {
        // Read from DomainMgr on every call, so a domain change applies to the next request.
        return DomainMgr.getInstance().getHttpDomain();
    }

    public String getManagecardPath() {
        // Prefix without the user segment, for requests that do not need the user's token.
        return "/managecard/";
    }

    /**
     * 需要登录的接口（请求带 token）。
     */
    public String getManagecardWithTokenPath() {
        // BillWBSUtils and the bill delete request both use this prefix.
        return "/managecard/user/";
    }

    public String getQueryCreditIndexV2() {
        return "queryCreditIndexV2.go";
    }

    public String getFreeDays() {
        return "queryFreeDays.go";
    }

    public String getQueryPopup() {
        return "queryPopup.go";
    }

    /**
     * Start, status and input are the three calls of one BillWBSUtils session. Start creates the
     * task, status is polled with its taskId, and input answers a WAIT_INPUT step.
     */
    public String getStartImport() {
        return "startBillImport.go";
    }

    public String getImportStatus() {
        return "queryBillImportStatus.go";
    }

    public String getImportInput() {
        return "submitBillImportInput.go";
    }

    public String getAddBill() {
        return "addBill.go";
    }

    public String getBillAnalysis() {
        return "queryBillAnalysis.go";
    }

    public String getMyCardList() {
        return "queryMyCards.go";
    }

    public String getAddMyCard() {
        return "addMyCard.go";
    }

    public String getBankList() {
        return "queryBankList.go";
    }

    public String getTempLimitBanks() {
        return "queryTempLimitBanks.go";
    }

    public String getTempLimitDetail() {
        return "queryTempLimitDetail.go";
    }

    public String getCardBill() {
        return "queryCardBill.go";
    }

    public String getStatement() {
        return "queryStatement.go";
    }

    public String getBillStream() {
        return "queryBillStream.go";
    }

    public String getRepayRecords() {
        return "queryRepayRecords.go";
    }

    public String getAccountInfo() {
        return "queryAccountInfo.go";
    }

    public String getUpdateBill() {
        return "updateBill.go";
    }

    public String getOtherBillRecords() {
        return "queryOtherBillRecords.go";
    }

    public String getBankService() {
        return "queryBankService.go";
    }

    public String getRepayInfo() {
        return "queryRepayInfo.go";
    }

    public String getRepay() {
        return "repay.go";
    }

    public String getMajordomo() {
        return "queryMajordomo.go";
    }

    /**
     * Used by the account detail screen's delete action.
     */
    public String getDeleteBill() {
        return "deleteBill.go";
    }

    public String getDeleteRepayRecord() {
        return "deleteRepayRecord.go";
    }

    public String getAppMsgWBSUrl() {
        // The socket domain is derived from the current HTTP domain, and the path is appended
        // after it.
        return DomainMgr.getInstance().getSocketDomain(getHttpDomain()) + "/managecard/appmsg";
    }
}
