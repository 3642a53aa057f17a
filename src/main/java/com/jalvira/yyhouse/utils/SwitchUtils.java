package com.jalvira.yyhouse.utils;

import com.jalvira.anbdata.data.local.SpDataManager;

/**
 * Card and loan entry switches from the start config, kept for later starts.
 */
public class SwitchUtils {

    public static void setIntroCardSwitch(String value) {
        SpDataManager.getInstance().put("INTRO_CARD_SWITCH", value);
    }

    public static void setIntroLoanSwitch(String value) {
        SpDataManager.getInstance().put("INTRO_LOAN_SWITCH", value);
    }
}
