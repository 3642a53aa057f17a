/*
 * ViewModel that exposes AppDataApi to the UI. Both methods forward to the inherited dataApi, and
 * getLaunchInfo calls getLaunch with the same posId.
 */
package com.jalvira.yyhouse.vm;

import android.arch.lifecycle.MutableLiveData;

public class AppDataViewModel extends BaseViewModel<AppDataApi> {
    public AppDataViewModel(AppDataApi appDataApi) {
        super(appDataApi);
    }

    public MutableLiveData<String> getLaunchInfo(String posId) {
        return this.dataApi.getLaunch(posId);
    }

    public MutableLiveData<String> getNextAd(String reqType) {
        return this.dataApi.getNextAd(reqType);
    }

}
