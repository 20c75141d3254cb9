/*
 * Supplies a SelectRetailerFragment's injected members for Dagger. The injector keeps three
 * providers, and on each injectMembers call it gets one value from each and assigns it to the
 * instance. The dispatching Android injector is set through DaggerFragment's own helper. The
 * qualified ViewModelProvider and the snackbar action then go straight into the fragment's
 * package-visible fields. The two static inject methods can each set a single field without
 * building an injector.
 */
package com.eldavik.ncpmobile.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.actions.ShowUnderConstructionSnackbarAction;
import com.eldavik.ncpmobile.di.OfSupportFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SelectRetailerFragment_MembersInjector
    implements MembersInjector<SelectRetailerFragment> {
  /**
   * Supplies the injector given to the DaggerFragment base class rather than to a field declared
   * in SelectRetailerFragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider> fragmentViewModelProvider;

  /**
   * Its value is assigned to showUnderConstructionSnackbarAction on every injection.
   */
  private final Provider<ShowUnderConstructionSnackbarAction> showUnderConstructionSnackbarActionProvider;

  public SelectRetailerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider,
      Provider<ShowUnderConstructionSnackbarAction> showUnderConstructionSnackbarActionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.fragmentViewModelProvider = fragmentViewModelProvider;
    this.showUnderConstructionSnackbarActionProvider = showUnderConstructionSnackbarActionProvider;
  }

  /**
   * Only stores the providers; every get() call happens later, inside injectMembers.
   */
  public static MembersInjector<SelectRetailerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider,
      Provider<ShowUnderConstructionSnackbarAction> showUnderConstructionSnackbarActionProvider) {
    return new SelectRetailerFragment_MembersInjector(androidInjectorProvider, fragmentViewModelProvider, showUnderConstructionSnackbarActionProvider);}

  @Override
  public void injectMembers(SelectRetailerFragment instance) {
    // The base-class member comes first, then the fragment's own fields in declaration order.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFragmentViewModelProvider(instance, fragmentViewModelProvider.get());
    injectShowUnderConstructionSnackbarAction(instance, showUnderConstructionSnackbarActionProvider.get());
  }

  /**
   * Carries the same qualifier as the fragment's field, which identifies the ViewModelProvider
   * binding that fills it.
   */
  @OfSupportFragment(SelectRetailerFragment.class)
  public static void injectFragmentViewModelProvider(SelectRetailerFragment instance,
      ViewModelProvider fragmentViewModelProvider) {
    instance.fragmentViewModelProvider = fragmentViewModelProvider;
  }

  /**
   * Writes the field directly, so the field must stay visible within this package.
   */
  public static void injectShowUnderConstructionSnackbarAction(SelectRetailerFragment instance,
      ShowUnderConstructionSnackbarAction showUnderConstructionSnackbarAction) {
    instance.showUnderConstructionSnackbarAction = showUnderConstructionSnackbarAction;
  }
}
