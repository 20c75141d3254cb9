/*
 * Fills the injected fields of a ShopperListFragment from two providers: the Android injector used
 * by DaggerFragment and the ViewModelProvider qualified for this fragment class. injectMembers
 * asks each provider for a value at the moment of injection, so each fragment instance receives
 * whatever the providers return then.
 */
package com.eldavik.ncpmobile.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.OfSupportFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ShopperListFragment_MembersInjector implements MembersInjector<ShopperListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider> fragmentViewModelProvider;

  public ShopperListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.fragmentViewModelProvider = fragmentViewModelProvider;
  }

  public static MembersInjector<ShopperListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider) {
    return new ShopperListFragment_MembersInjector(androidInjectorProvider, fragmentViewModelProvider);
  }

  @Override
  public void injectMembers(ShopperListFragment instance) {
    // The base DaggerFragment field is set first, then the fragment's own view model provider
    // field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFragmentViewModelProvider(instance, fragmentViewModelProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why that field cannot be private in
   * ShopperListFragment.
   */
  @OfSupportFragment(ShopperListFragment.class)
  public static void injectFragmentViewModelProvider(ShopperListFragment instance,
      ViewModelProvider fragmentViewModelProvider) {
    instance.fragmentViewModelProvider = fragmentViewModelProvider;
  }
}
