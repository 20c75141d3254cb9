/*
 * Fills a CscoreInfoFragment's injected fields from two Providers: the Android injector inherited
 * from DaggerFragment and the qualified ViewModelProvider. injectMembers fetches a fresh value
 * from each provider on every call and assigns both. The fragment must be injected before
 * onCreate, which reads fragmentViewModelProvider.
 */
package com.eldavik.ncpmobile.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.OfSupportFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CscoreInfoFragment_MembersInjector implements MembersInjector<CscoreInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider> fragmentViewModelProvider;

  public CscoreInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.fragmentViewModelProvider = fragmentViewModelProvider;
  }

  /**
   * Factory equivalent of the constructor; it stores the providers and calls neither of them.
   */
  public static MembersInjector<CscoreInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider) {
    return new CscoreInfoFragment_MembersInjector(androidInjectorProvider, fragmentViewModelProvider);
  }

  @Override
  public void injectMembers(CscoreInfoFragment instance) {
    // get() is called on both providers for every injection, so whether instances are shared
    // depends on how those providers are scoped.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFragmentViewModelProvider(instance, fragmentViewModelProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; it writes the package-visible
   * field directly, which requires both classes to share a package.
   */
  @OfSupportFragment(CscoreInfoFragment.class)
  public static void injectFragmentViewModelProvider(CscoreInfoFragment instance,
      ViewModelProvider fragmentViewModelProvider) {
    instance.fragmentViewModelProvider = fragmentViewModelProvider;
  }
}
