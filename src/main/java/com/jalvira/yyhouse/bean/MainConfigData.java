package com.jalvira.yyhouse.bean;

import android.support.v4.app.Fragment;

/**
 * One main tab: its fragment class (null for a tab that opens a screen instead), icon selector and title.
 */
public class MainConfigData {
    private Class<? extends Fragment> fg;
    private int tabSelector;
    private String tabName;
    private String params;

    public MainConfigData(Class<? extends Fragment> fg, int tabSelector, String tabName) {
        this.fg = fg;
        this.tabSelector = tabSelector;
        this.tabName = tabName;
    }

    public Class<? extends Fragment> getFg() {
        return fg;
    }

    public int getTabSelector() {
        return tabSelector;
    }

    public String getTabName() {
        return tabName;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
