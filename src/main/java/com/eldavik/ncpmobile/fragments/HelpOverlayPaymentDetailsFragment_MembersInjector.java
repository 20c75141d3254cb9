/*
 * Injects HelpOverlayPaymentDetailsFragment with the DaggerFragment base's Android injector and
 * then its view model provider, calling get() on each provider once per injectMembers call. The
 * field is assigned directly, so it must stay visible within the package.
 */
package com.eldavik.ncpmobile.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.OfSupportFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HelpOverlayPaymentDetailsFragment_MembersInjector implements MembersInjector<HelpOverlayPaymentDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider> fragmentViewModelProvider;

  public HelpOverlayPaymentDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.fragmentViewModelProvider = fragmentViewModelProvider;
  }

  public static MembersInjector<HelpOverlayPaymentDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider) {
    return new HelpOverlayPaymentDetailsFragment_MembersInjector(androidInjectorProvider, fragmentViewModelProvider);
  }

  @Override
  public void injectMembers(HelpOverlayPaymentDetailsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFragmentViewModelProvider(instance, fragmentViewModelProvider.get());
  }

  /**
   * The qualifier names this fragment's class, which selects the ViewModelProvider binding meant
   * for it.
   */
  @OfSupportFragment(HelpOverlayPaymentDetailsFragment.class)
  public static void injectFragmentViewModelProvider(HelpOverlayPaymentDetailsFragment instance,
      ViewModelProvider fragmentViewModelProvider) {
    instance.fragmentViewModelProvider = fragmentViewModelProvider;
  }
}
