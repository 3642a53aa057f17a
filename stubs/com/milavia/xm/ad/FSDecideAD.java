// Stand-in for the Funshion ad SDK (repackaged as com.milavia.xm), which no registry serves: which third-party ad SDKs the build carries (all four have stand-ins here).
package com.milavia.xm.ad;

public class FSDecideAD {
    public static boolean Isbd() {
        return true;
    }

    public static boolean Isgdt() {
        return true;
    }

    public static boolean Istt() {
        return true;
    }

    public static boolean Isks() {
        return true;
    }
}
