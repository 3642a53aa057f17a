/*
 * Lazily created single instance holding one flag, set by init, that says whether QQ sharing is
 * enabled.
 */
package com.jalvira.anbcm.share;

/**
 * 分享模块设置：是否启用 QQ 分享。
 */
public class ShareMgr {
    private static volatile ShareMgr instance;
    /**
     * Stays false until init is called.
     */
    private boolean needQQ;

    public static ShareMgr getInstance() {
        if (instance == null) {
            synchronized (ShareMgr.class) {
                if (instance == null) {
                    instance = new ShareMgr();
                }
            }
        }
        return instance;
    }

    public void init(boolean needQQ) {
        this.needQQ = needQQ;
    }
}
