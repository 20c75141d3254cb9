/*
 * Fills the injectable fields of a ReceiptDetailsFragment from three providers. The constructor or
 * the static create factory only stores the providers. injectMembers then pulls one value from
 * each: it first hands the dispatching injector to the DaggerFragment base through
 * DaggerFragment_MembersInjector, then assigns the fragment's viewModelProvider and
 * getReceiptStatusColorAction fields through the two static inject methods. Every injectMembers
 * call asks each provider again, so whether a fragment gets a shared or a fresh instance depends
 * on how those providers are bound.
 */
package com.eldavik.ncpmobile.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.actions.GetReceiptStatusColorAction;
import com.eldavik.ncpmobile.di.OfSupportFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ReceiptDetailsFragment_MembersInjector implements MembersInjector<ReceiptDetailsFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelProvider> viewModelProvider;

    private final Provider<GetReceiptStatusColorAction> getReceiptStatusColorActionProvider;

    public ReceiptDetailsFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider> viewModelProvider, Provider<GetReceiptStatusColorAction> getReceiptStatusColorActionProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelProvider = viewModelProvider;
        this.getReceiptStatusColorActionProvider = getReceiptStatusColorActionProvider;
    }

    public static MembersInjector<ReceiptDetailsFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider> viewModelProvider, Provider<GetReceiptStatusColorAction> getReceiptStatusColorActionProvider) {
        return new ReceiptDetailsFragment_MembersInjector(androidInjectorProvider, viewModelProvider, getReceiptStatusColorActionProvider);
    }

    /**
     * The providers are read here rather than in the constructor, so a binding that is not ready
     * when this injector is built is only consulted when a fragment is actually injected. The
     * base-class injector field is set before this class's own fields.
     */
    @Override public void injectMembers(ReceiptDetailsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectViewModelProvider(instance, viewModelProvider.get());
        injectGetReceiptStatusColorAction(instance, getReceiptStatusColorActionProvider.get());
    }

    /**
     * The qualifier annotation matches the one on the fragment's field and marks which
     * ViewModelProvider binding this setter takes. The method only writes the field and does no
     * null check.
     */
    @OfSupportFragment(ReceiptDetailsFragment.class)
    public static void injectViewModelProvider(ReceiptDetailsFragment instance,
                                               ViewModelProvider viewModelProvider) {
        instance.viewModelProvider = viewModelProvider;
    }

    public static void injectGetReceiptStatusColorAction(ReceiptDetailsFragment instance,
                                                         GetReceiptStatusColorAction getReceiptStatusColorAction) {
        instance.getReceiptStatusColorAction = getReceiptStatusColorAction;
    }
}
