/*
 * Holds a single skin id, fixed at construction, read through its getter.
 */
package com.jalvira.managecard.bean;

/**
 * 换肤事件：选中的皮肤 id。
 */
public class BillSkinData {
    private String skinId;

    public BillSkinData(String skinId) {
        this.skinId = skinId;
    }

    public String getSkinId() {
        return skinId;
    }
}
