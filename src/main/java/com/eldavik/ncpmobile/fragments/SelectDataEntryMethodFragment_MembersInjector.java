/*
 * Fills a SelectDataEntryMethodFragment's dependencies. Each injectMembers call takes one value
 * from each of two providers, setting the DaggerFragment base's Android injector first and then
 * the viewModelProvider field.
 */
package com.eldavik.ncpmobile.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.OfSupportFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SelectDataEntryMethodFragment_MembersInjector implements MembersInjector<SelectDataEntryMethodFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelProvider> viewModelProvider;

    public SelectDataEntryMethodFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<SelectDataEntryMethodFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider> viewModelProvider) {
        return new SelectDataEntryMethodFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
    }

    @Override
    public void injectMembers(SelectDataEntryMethodFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        // Must finish before onCreate runs, because onCreate reads viewModelProvider without a
        // null check.
        injectViewModelProvider(instance, this.viewModelProvider.get());
    }

    @OfSupportFragment(SelectDataEntryMethodFragment.class)
    public static void injectViewModelProvider(SelectDataEntryMethodFragment instance, ViewModelProvider viewModelProvider) {
        instance.viewModelProvider = viewModelProvider;
    }
}
