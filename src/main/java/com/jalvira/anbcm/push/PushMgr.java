/*
 * Keeps the user's push preference in shared preferences under one key and applies it. Each setter
 * writes the new value first and then calls AnbCm.dealPushSwitch with the application context, so
 * that call sees the stored value.
 */
package com.jalvira.anbcm.push;

import com.jalvira.anbcm.AnbCm;
import com.jalvira.anbdata.AnbData;
import com.jalvira.anbdata.data.local.SpDataManager;

/**
 * 推送开关：保存在 SP 中（默认开启），切换后立即注册或注销推送。
 */
public class PushMgr {
    private static final String KEY_PUSH_ENABLE = "anbcm_push_enable";
    /**
     * volatile plus the double check below makes concurrent first calls share one instance.
     */
    private static volatile PushMgr instance;

    public static PushMgr getInstance() {
        if (instance == null) {
            synchronized (PushMgr.class) {
                if (instance == null) {
                    instance = new PushMgr();
                }
            }
        }
        return instance;
    }

    public boolean checkPushEnable() {
        return (Boolean) SpDataManager.getInstance().get(KEY_PUSH_ENABLE, true);
    }

    public void enablePush() {
        SpDataManager.getInstance().put(KEY_PUSH_ENABLE, true);
        AnbCm.dealPushSwitch(AnbData.getContext());
    }

    public void disablePush() {
        SpDataManager.getInstance().put(KEY_PUSH_ENABLE, false);
        AnbCm.dealPushSwitch(AnbData.getContext());
    }
}
