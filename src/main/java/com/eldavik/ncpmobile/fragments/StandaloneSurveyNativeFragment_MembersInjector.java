/*
 * Sets a survey fragment's injected fields from two providers. The constructor and create only
 * keep the providers. Each injectMembers call asks each provider for one value: it first sets the
 * Android injector through the DaggerFragment injector, then sets the view model provider field.
 */
package com.eldavik.ncpmobile.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.OfSupportFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StandaloneSurveyNativeFragment_MembersInjector implements MembersInjector<StandaloneSurveyNativeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider> fragmentViewModelProvider;

  public StandaloneSurveyNativeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.fragmentViewModelProvider = fragmentViewModelProvider;
  }

  public static MembersInjector<StandaloneSurveyNativeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider) {
    return new StandaloneSurveyNativeFragment_MembersInjector(androidInjectorProvider, fragmentViewModelProvider);
  }

  // The base class field is set before the fragment's own field.
  @Override
  public void injectMembers(StandaloneSurveyNativeFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFragmentViewModelProvider(instance, fragmentViewModelProvider.get());
  }

  // Writes the package-private field directly, which is why this class must stay in the fragment's
  // package.
  @OfSupportFragment
  public static void injectFragmentViewModelProvider(
      StandaloneSurveyNativeFragment instance, ViewModelProvider fragmentViewModelProvider) {
    instance.fragmentViewModelProvider = fragmentViewModelProvider;
  }
}
