/*
 * Creates ViewModels for ViewModelProvider from one shared DataApi.
 */
package com.jalvira.yyhouse.vm;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import io.reactivex.annotations.NonNull;

public class ViewModelFactory implements ViewModelProvider.Factory {

    private DataApi dataApi;

    public ViewModelFactory(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    @Override
    public @NonNull
    <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Only AppDataViewModel, or a supertype of it, is built, and the stored DataApi must be an
        // AppDataApi or the cast throws. Any other class gets IllegalArgumentException.
        if (modelClass.isAssignableFrom(AppDataViewModel.class)) {
            return (T) new AppDataViewModel((AppDataApi) dataApi);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
