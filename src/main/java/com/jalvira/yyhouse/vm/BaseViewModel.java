/*
 * Holds one DataApi implementation in a public field that subclass methods call.
 */
package com.jalvira.yyhouse.vm;

import android.arch.lifecycle.ViewModel;

public class BaseViewModel<T extends DataApi> extends ViewModel {
    public T dataApi;

    public BaseViewModel(T dataApi) {
        this.dataApi = dataApi;
    }
}
