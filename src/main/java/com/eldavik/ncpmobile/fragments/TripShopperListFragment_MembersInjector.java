/*
 * Fills a TripShopperListFragment's injected fields after it has been created. injectMembers first
 * passes the fragment its DispatchingAndroidInjector through the DaggerFragment helper, then
 * assigns the ViewModelProvider field directly. Both values come from providers held since
 * construction, and get() is called on each provider at every injectMembers call, so whether a
 * value is reused depends on how the providers are scoped.
 */
package com.eldavik.ncpmobile.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.OfSupportFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TripShopperListFragment_MembersInjector implements MembersInjector<TripShopperListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider> fragmentViewModelProvider;

  public TripShopperListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.fragmentViewModelProvider = fragmentViewModelProvider;
  }

  /**
   * Static creator that does the same as the constructor; it only stores the two providers and
   * fetches nothing until injectMembers runs.
   */
  public static MembersInjector<TripShopperListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider) {
    return new TripShopperListFragment_MembersInjector(androidInjectorProvider, fragmentViewModelProvider);
  }

  @Override
  public void injectMembers(TripShopperListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFragmentViewModelProvider(instance, fragmentViewModelProvider.get());
  }

  /**
   * Injects the given {@link ViewModelProvider} into the given fragment by setting the field.
   */
  @OfSupportFragment(
      TripShopperListFragment.class
  )
  public static void injectFragmentViewModelProvider(TripShopperListFragment instance,
      ViewModelProvider fragmentViewModelProvider) {
    // Assigns the field from outside the fragment, so the field cannot be private in
    // TripShopperListFragment for this to compile.
    instance.fragmentViewModelProvider = fragmentViewModelProvider;
  }
}
