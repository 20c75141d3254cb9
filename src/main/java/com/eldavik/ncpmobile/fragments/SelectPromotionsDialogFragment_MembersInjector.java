/*
 * Fills a SelectPromotionsDialogFragment's injected members for Dagger. The injector holds two
 * providers, and each injectMembers call takes one value from each and writes it into the given
 * instance. The dispatching Android injector goes through the DaggerDialogFragment helper first.
 * The ViewModelProvider then goes into the fragment's field through the static method, which can
 * also be called on its own.
 */
package com.eldavik.ncpmobile.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.OfSupportFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class SelectPromotionsDialogFragment_MembersInjector
    implements MembersInjector<SelectPromotionsDialogFragment> {
  /**
   * Queried once per injectMembers call; its value is handed to the dialog base class rather than
   * to a field of this fragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider> fragmentViewModelProvider;

  public SelectPromotionsDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.fragmentViewModelProvider = fragmentViewModelProvider;
  }

  /**
   * Only wraps the providers; nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<SelectPromotionsDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider) {
    return new SelectPromotionsDialogFragment_MembersInjector(androidInjectorProvider, fragmentViewModelProvider);}

  @Override
  public void injectMembers(SelectPromotionsDialogFragment instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFragmentViewModelProvider(instance, fragmentViewModelProvider.get());
  }

  /**
   * Carries the same qualifier as the fragment's field. Assigns the field directly, so that field
   * must not be private.
   */
  @OfSupportFragment(SelectPromotionsDialogFragment.class)
  public static void injectFragmentViewModelProvider(SelectPromotionsDialogFragment instance,
      ViewModelProvider fragmentViewModelProvider) {
    instance.fragmentViewModelProvider = fragmentViewModelProvider;
  }
}
