/*
 * Fills a LoginWebViewFragment's injected members from Dagger providers. injectMembers first hands
 * the Android injector to the DaggerFragment base, then stores a ViewModelProvider in the
 * fragment's viewModelProvider field. Each Provider's get runs once per injectMembers call, so the
 * providers' own scoping decides whether fragments share an instance.
 */
package com.eldavik.ncpmobile.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.OfSupportFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LoginWebViewFragment_MembersInjector implements MembersInjector<LoginWebViewFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider> viewModelProvider;

    public LoginWebViewFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProvider> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Only wraps the two providers; neither is asked for a value until injectMembers runs.
     */
    public static MembersInjector<LoginWebViewFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider> viewModelProvider) {
        return new LoginWebViewFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
    }

    @Override
    public void injectMembers(LoginWebViewFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectViewModelProvider(instance, viewModelProvider.get());
    }

    /**
     * The qualifier repeats the one on the binding the field uses. The method writes the field
     * directly, so the field must stay non-private.
     */
    @OfSupportFragment(LoginWebViewFragment.class)
    public static void injectViewModelProvider(LoginWebViewFragment instance, ViewModelProvider viewModelProvider) {
        instance.viewModelProvider = viewModelProvider;
    }
}
