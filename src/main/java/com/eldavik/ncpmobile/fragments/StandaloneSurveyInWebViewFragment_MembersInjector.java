/*
 * Fills the web-view survey fragment's injected fields: the Android injector used by
 * DaggerFragment and the qualified ViewModelProvider. injectMembers takes one value from each
 * Provider and assigns it, setting the base-class injector first. The static inject method can
 * also assign the view model provider by itself.
 */
package com.eldavik.ncpmobile.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.OfSupportFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class StandaloneSurveyInWebViewFragment_MembersInjector implements MembersInjector<StandaloneSurveyInWebViewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider> fragmentViewModelProvider;

  public StandaloneSurveyInWebViewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.fragmentViewModelProvider = fragmentViewModelProvider;
  }

  public static MembersInjector<StandaloneSurveyInWebViewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider) {
    return new StandaloneSurveyInWebViewFragment_MembersInjector(androidInjectorProvider, fragmentViewModelProvider);
  }

  @Override
  public void injectMembers(StandaloneSurveyInWebViewFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Writes the package-private field directly, which is possible only because this class shares
    // the fragment's package.
    injectFragmentViewModelProvider(instance, fragmentViewModelProvider.get());
  }

  @OfSupportFragment
  public static void injectFragmentViewModelProvider(StandaloneSurveyInWebViewFragment instance,
      ViewModelProvider fragmentViewModelProvider) {
    instance.fragmentViewModelProvider = fragmentViewModelProvider;
  }
}
