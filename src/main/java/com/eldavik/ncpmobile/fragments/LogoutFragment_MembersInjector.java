/*
 * Sets a LogoutFragment's injected members. injectMembers passes the Android injector to the
 * DaggerFragment base first, then fetches a ViewModelProvider and writes it into
 * fragmentViewModelProvider. Each provider's get runs once per call, so scoping is decided by the
 * providers, not here.
 */
package com.eldavik.ncpmobile.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.OfSupportFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LogoutFragment_MembersInjector implements MembersInjector<LogoutFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider> fragmentViewModelProvider;

    public LogoutFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProvider> fragmentViewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.fragmentViewModelProvider = fragmentViewModelProvider;
    }

    /**
     * Only stores the providers; nothing is fetched until injectMembers.
     */
    public static MembersInjector<LogoutFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider> fragmentViewModelProvider) {
        return new LogoutFragment_MembersInjector(androidInjectorProvider, fragmentViewModelProvider);
    }

    @Override
    public void injectMembers(LogoutFragment instance) {
        // The base-class member is set before this fragment's own field.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectFragmentViewModelProvider(instance, fragmentViewModelProvider.get());
    }

    /**
     * Keeps the field's qualifier so the setter is tied to the same ViewModelProvider binding. It
     * assigns the non-private field directly.
     */
    @OfSupportFragment
    public static void injectFragmentViewModelProvider(LogoutFragment instance, ViewModelProvider fragmentViewModelProvider) {
        instance.fragmentViewModelProvider = fragmentViewModelProvider;
    }
}
