/*
 * Fills BuiltInSurveyFragment's injectable fields for Dagger. injectMembers takes a
 * DispatchingAndroidInjector and a ViewModelProvider from their providers at call time and writes
 * them into the fragment, base-class field first. The ViewModelProvider is qualified with plain
 * @OfSupportFragment, without the class argument used for AztecRewardsFragment.
 */
package com.eldavik.ncpmobile.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.OfSupportFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BuiltInSurveyFragment_MembersInjector implements MembersInjector<BuiltInSurveyFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider> fragmentViewModelProvider;

  public BuiltInSurveyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.fragmentViewModelProvider = fragmentViewModelProvider;
  }

  public static MembersInjector<BuiltInSurveyFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider) {
    return new BuiltInSurveyFragment_MembersInjector(androidInjectorProvider, fragmentViewModelProvider);
  }

  @Override
  public void injectMembers(BuiltInSurveyFragment instance) {
    // The inherited DaggerFragment field is set before the fragment's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFragmentViewModelProvider(instance, fragmentViewModelProvider.get());
  }

  /**
   * Static, so the single field can be injected on its own.
   */
  @OfSupportFragment
  public static void injectFragmentViewModelProvider(BuiltInSurveyFragment instance,
      ViewModelProvider fragmentViewModelProvider) {
    // Direct field write, so fragmentViewModelProvider in BuiltInSurveyFragment must stay
    // non-private and in this package, as it is now declared.
    instance.fragmentViewModelProvider = fragmentViewModelProvider;
  }
}
