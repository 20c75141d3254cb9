/*
 * Fills RewardDetailsFragment's injected members from three providers. The Android injector is set
 * through DaggerFragment's own injector, then the fragment-scoped ViewModelProvider and the
 * snackbar action are written directly into the fragment's package-visible fields. Each
 * injectMembers call fetches values from the providers at that moment, in that order.
 */
package com.eldavik.ncpmobile.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.actions.ShowUnderConstructionSnackbarAction;
import com.eldavik.ncpmobile.di.OfSupportFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RewardDetailsFragment_MembersInjector implements MembersInjector<RewardDetailsFragment> {
  /**
   * The providers are kept from construction and queried only in injectMembers, so the fragment
   * receives whatever they supply at injection time.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider> fragmentViewModelProvider;

  private final Provider<ShowUnderConstructionSnackbarAction> showUnderConstructionSnackbarActionProvider;

  public RewardDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider,
      Provider<ShowUnderConstructionSnackbarAction> showUnderConstructionSnackbarActionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.fragmentViewModelProvider = fragmentViewModelProvider;
    this.showUnderConstructionSnackbarActionProvider = showUnderConstructionSnackbarActionProvider;
  }

  /**
   * Factory equivalent to the constructor, taking the same three providers.
   */
  public static MembersInjector<RewardDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider,
      Provider<ShowUnderConstructionSnackbarAction> showUnderConstructionSnackbarActionProvider) {
    return new RewardDetailsFragment_MembersInjector(androidInjectorProvider, fragmentViewModelProvider, showUnderConstructionSnackbarActionProvider);
  }

  @Override
  public void injectMembers(RewardDetailsFragment instance) {
    // The base DaggerFragment member is set before this class's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFragmentViewModelProvider(instance, fragmentViewModelProvider.get());
    injectShowUnderConstructionSnackbarAction(instance, showUnderConstructionSnackbarActionProvider.get());
  }

  /**
   * Carries the same qualifier as the field. The direct assignment needs the field to be
   * non-private and in the same package.
   */
  @OfSupportFragment(RewardDetailsFragment.class)
  public static void injectFragmentViewModelProvider(RewardDetailsFragment instance,
      ViewModelProvider fragmentViewModelProvider) {
    instance.fragmentViewModelProvider = fragmentViewModelProvider;
  }

  /**
   * Plain field assignment; the fragment receives whatever instance the provider returned.
   */
  public static void injectShowUnderConstructionSnackbarAction(RewardDetailsFragment instance,
      ShowUnderConstructionSnackbarAction showUnderConstructionSnackbarAction) {
    instance.showUnderConstructionSnackbarAction = showUnderConstructionSnackbarAction;
  }
}
