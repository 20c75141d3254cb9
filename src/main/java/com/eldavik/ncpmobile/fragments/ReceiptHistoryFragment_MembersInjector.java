/*
 * Fills a ReceiptHistoryFragment's injected fields from two providers. injectMembers takes the
 * dispatching injector and hands it to the DaggerFragment base, then takes a ViewModelProvider and
 * assigns it through injectViewModelProvider. The constructor or the create factory stores the
 * providers, and every injectMembers call queries them again.
 */
package com.eldavik.ncpmobile.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.OfSupportFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ReceiptHistoryFragment_MembersInjector implements MembersInjector<ReceiptHistoryFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelProvider> viewModelProvider;

    public ReceiptHistoryFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProvider> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<ReceiptHistoryFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider> viewModelProvider) {
        return new ReceiptHistoryFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
    }

    @Override
    public void injectMembers(ReceiptHistoryFragment instance) {
        // The base class's injector field is set before this class's own field.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectViewModelProvider(instance, viewModelProvider.get());
    }

    /**
     * Writes the field directly with no checks. The qualifier matches the one on
     * ReceiptHistoryFragment.viewModelProvider and ties this setter to that binding.
     */
    @OfSupportFragment(ReceiptHistoryFragment.class)
    public static void injectViewModelProvider(ReceiptHistoryFragment instance,
                                               ViewModelProvider viewModelProvider) {
        instance.viewModelProvider = viewModelProvider;
    }
}
