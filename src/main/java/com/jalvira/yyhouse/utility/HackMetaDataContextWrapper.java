package com.jalvira.yyhouse.utility;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Context used to read the package meta-data (SOURCE, UMENG_CHANNEL ...).
 */
public class HackMetaDataContextWrapper extends ContextWrapper {

    public HackMetaDataContextWrapper(Context base) {
        super(base);
    }
}
