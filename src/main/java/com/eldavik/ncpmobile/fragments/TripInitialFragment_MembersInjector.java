/*
 * Sets the injected fields of a TripInitialFragment from two providers: injectMembers first hands
 * the Android injector to the DaggerFragment base, then stores a ViewModelProvider in the
 * fragment's field. A fresh value is fetched from each Provider on every injectMembers call, and
 * the static injectViewModelProvider can set that one field on its own.
 */
package com.eldavik.ncpmobile.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.OfSupportFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TripInitialFragment_MembersInjector
    implements MembersInjector<TripInitialFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  public TripInitialFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TripInitialFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    return new TripInitialFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(TripInitialFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The static setter writes the field directly, which is why viewModelProvider in the fragment
    // is not private.
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  @OfSupportFragment(TripInitialFragment.class)
  public static void injectViewModelProvider(
      TripInitialFragment instance, ViewModelProvider viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
