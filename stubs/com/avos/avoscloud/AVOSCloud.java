// Stand-in for the LeanCloud SDK, which no registry serves: no cloud service, it logs the init.
package com.avos.avoscloud;

import android.content.Context;
import android.util.Log;

public class AVOSCloud {
    public static void initialize(Context context, String appId, String appKey) {
        Log.d("AVOSCloud", "initialize " + appId);
    }
}
