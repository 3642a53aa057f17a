/*
 * Wraps one MCMyCardActivity.CardOption value, fixed at construction and returned unchanged by
 * getCardOption.
 */
package com.jalvira.managecard.bean;

import com.jalvira.managecard.view.activity.MCMyCardActivity;

/**
 * 卡片增删事件。
 */
public class MCMyCardBean {
    private MCMyCardActivity.CardOption cardOption;

    public MCMyCardBean(MCMyCardActivity.CardOption cardOption) {
        this.cardOption = cardOption;
    }

    public MCMyCardActivity.CardOption getCardOption() {
        return cardOption;
    }
}
