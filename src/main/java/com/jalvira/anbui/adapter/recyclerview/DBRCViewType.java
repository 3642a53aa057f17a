package com.jalvira.anbui.adapter.recyclerview;

/**
 * The layout and binding variable used for one row type of a DBRCBaseAdapter.
 */
public class DBRCViewType {
    private int layoutId;
    private int varId;

    public DBRCViewType(int type, int layoutId, int varId) {
        this.layoutId = layoutId;
        this.varId = varId;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public int getVarId() {
        return varId;
    }
}
