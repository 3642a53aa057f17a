/*
 * Implements AppDataApi by forwarding each call unchanged to the DataHelp given to the
 * constructor, which does the network, cache and rule work.
 */
package com.jalvira.yyhouse.vm;

import android.arch.lifecycle.MutableLiveData;

public class AppDataImpl implements AppDataApi {
    private final DataHelp dataHelp;
    public AppDataImpl(DataHelp dataHelp) {

        this.dataHelp=dataHelp;
    }

    @Override
    public MutableLiveData<String> getLaunch(String posId) {
        return this.dataHelp.getLaunch(posId);
    }

    @Override
    public MutableLiveData<String> getNextAd(String reqType) {
        return this.dataHelp.getNextAd(reqType);
    }
}
