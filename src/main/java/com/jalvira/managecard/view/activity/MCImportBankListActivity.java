/*
 * Reuses MCSearchBankListActivity unchanged, adding only the IS_FROM_CARD_LIMIT extra key.
 */
package com.jalvira.managecard.view.activity;

/**
 * 导入账单时选择银行：与银行搜索列表同一界面，选中后进入网银导入。
 */
public class MCImportBankListActivity extends MCSearchBankListActivity {
    public static final String IS_FROM_CARD_LIMIT = "isFromCardLimit";
}
