/*
 * Fills a TripScanCodeFragment's injected fields: injectMembers first passes the Android injector
 * to the DaggerFragment base, then stores a ViewModelProvider in fragmentViewModelProvider. Each
 * injectMembers call fetches fresh values from both Providers. The constructor and the static
 * create method only keep the providers, so nothing is fetched until injection.
 */
package com.eldavik.ncpmobile.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.OfSupportFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TripScanCodeFragment_MembersInjector
    implements MembersInjector<TripScanCodeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider> fragmentViewModelProvider;

  public TripScanCodeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.fragmentViewModelProvider = fragmentViewModelProvider;
  }

  public static MembersInjector<TripScanCodeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider) {
    return new TripScanCodeFragment_MembersInjector(androidInjectorProvider, fragmentViewModelProvider);
  }

  @Override
  public void injectMembers(TripScanCodeFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The static setter writes the fragment's field directly, so that field cannot be private in
    // the fragment.
    injectFragmentViewModelProvider(instance, fragmentViewModelProvider.get());
  }

  @OfSupportFragment(TripScanCodeFragment.class)
  public static void injectFragmentViewModelProvider(
      TripScanCodeFragment instance, ViewModelProvider fragmentViewModelProvider) {
    instance.fragmentViewModelProvider = fragmentViewModelProvider;
  }
}
