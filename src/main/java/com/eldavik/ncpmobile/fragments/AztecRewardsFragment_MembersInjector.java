/*
 * Fills AztecRewardsFragment's injectable fields for Dagger. The Android injector inherited from
 * DaggerFragment goes in first, then the ViewModelProvider qualified with
 * @OfSupportFragment(AztecRewardsFragment.class). Both providers are held and only asked for
 * values when injectMembers runs, so each injection gets what they yield at that moment.
 */
package com.eldavik.ncpmobile.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.OfSupportFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AztecRewardsFragment_MembersInjector implements MembersInjector<AztecRewardsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider> fragmentViewModelProvider;

  public AztecRewardsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.fragmentViewModelProvider = fragmentViewModelProvider;
  }

  public static MembersInjector<AztecRewardsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider) {
    return new AztecRewardsFragment_MembersInjector(androidInjectorProvider, fragmentViewModelProvider);
  }

  @Override
  public void injectMembers(AztecRewardsFragment instance) {
    // Base-class injection runs before the fragment's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFragmentViewModelProvider(instance, fragmentViewModelProvider.get());
  }

  /**
   * Static, so one field can be set on its own. It writes the field directly, which needs the
   * field to be non-private and in this package.
   */
  @OfSupportFragment(AztecRewardsFragment.class)
  public static void injectFragmentViewModelProvider(AztecRewardsFragment instance,
      ViewModelProvider fragmentViewModelProvider) {
    instance.fragmentViewModelProvider = fragmentViewModelProvider;
  }
}
