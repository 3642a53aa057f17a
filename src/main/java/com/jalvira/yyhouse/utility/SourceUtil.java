/*
 * Copies the install source, channel and company name from the application's manifest meta-data
 * into a new SourceMsg. If the package lookup fails or there is no meta-data, the returned object
 * keeps null fields.
 */
package com.jalvira.yyhouse.utility;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.jalvira.yyhouse.bean.SourceMsg;

public class SourceUtil {

    public static SourceMsg getSourceMsg(Context context) {
        SourceMsg msg = new SourceMsg();
        try {
            Context ctx = new HackMetaDataContextWrapper(context);
            Bundle meta = ctx.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (meta != null) {
                // String.valueOf turns a missing key into the text "null", while appCompany below
                // stays a real null, which App checks to fall back to a default name.
                msg.source = String.valueOf(meta.get("SOURCE"));
                msg.channel = String.valueOf(meta.get("UMENG_CHANNEL"));
                Object company = meta.get("APP_COMPANY");
                msg.appCompany = company == null ? null : company.toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return msg;
    }
}
