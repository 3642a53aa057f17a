// Stand-in for the Funshion ad SDK (repackaged as com.milavia.xm), which no registry serves: its logger.
package com.funshion.video.logger;

import android.util.Log;

public class FSLogcat {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
