/*
 * Fills the dependencies of a RewardsFragment. The three providers are stored at construction,
 * either directly or through create. Each injectMembers call takes one value from each provider
 * and writes it into the fragment: first the Android injector held by the DaggerFragment base,
 * then the view-model provider, then the snackbar action. The static setters assign the fragment's
 * fields directly, so those fields cannot be private.
 */
package com.eldavik.ncpmobile.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.actions.ShowUnderConstructionSnackbarAction;
import com.eldavik.ncpmobile.di.OfSupportFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RewardsFragment_MembersInjector implements MembersInjector<RewardsFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelProvider> fragmentViewModelProvider;

    private final Provider<ShowUnderConstructionSnackbarAction> showUnderConstructionSnackbarActionProvider;

    public RewardsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider> fragmentViewModelProvider, Provider<ShowUnderConstructionSnackbarAction> showUnderConstructionSnackbarActionProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.fragmentViewModelProvider = fragmentViewModelProvider;
        this.showUnderConstructionSnackbarActionProvider = showUnderConstructionSnackbarActionProvider;
    }

    public static MembersInjector<RewardsFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider> fragmentViewModelProvider, Provider<ShowUnderConstructionSnackbarAction> showUnderConstructionSnackbarActionProvider) {
        return new RewardsFragment_MembersInjector(androidInjectorProvider, fragmentViewModelProvider, showUnderConstructionSnackbarActionProvider);
    }

    @Override
    public void injectMembers(RewardsFragment instance) {
        // The base-class injector is set before the fragment's own fields. get() runs on every
        // injectMembers call, so each call receives whatever the provider hands out at that
        // moment.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        injectFragmentViewModelProvider(instance, this.fragmentViewModelProvider.get());
        injectShowUnderConstructionSnackbarAction(instance, this.showUnderConstructionSnackbarActionProvider.get());
    }

    @OfSupportFragment(RewardsFragment.class)
    public static void injectFragmentViewModelProvider(RewardsFragment instance, ViewModelProvider fragmentViewModelProvider) {
        instance.fragmentViewModelProvider = fragmentViewModelProvider;
    }

    public static void injectShowUnderConstructionSnackbarAction(RewardsFragment instance, ShowUnderConstructionSnackbarAction showUnderConstructionSnackbarAction) {
        instance.showUnderConstructionSnackbarAction = showUnderConstructionSnackbarAction;
    }
}
