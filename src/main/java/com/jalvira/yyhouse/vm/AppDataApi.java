/*
 * Source of launch and next ad names, delivered as MutableLiveData.
 */
package com.jalvira.yyhouse.vm;

import android.arch.lifecycle.MutableLiveData;

public interface AppDataApi extends DataApi{
    public MutableLiveData<String> getLaunch(String posId);
    public MutableLiveData<String> getNextAd(String reqType);
}
