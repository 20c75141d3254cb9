/*
 * Fills a JoinFragment's injected fields. injectMembers takes one value from each provider per
 * call, sets the DaggerFragment android injector first, and then assigns the ViewModelProvider
 * that onCreate uses to get its view model.
 */
package com.eldavik.ncpmobile.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.OfSupportFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class JoinFragment_MembersInjector implements MembersInjector<JoinFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  public JoinFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<JoinFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    return new JoinFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(JoinFragment instance) {
    // The providers are read on every call, so each injected fragment gets whatever instance the
    // provider hands out at that moment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  @OfSupportFragment(JoinFragment.class)
  public static void injectViewModelProvider(
      JoinFragment instance, ViewModelProvider viewModelProvider) {
    // This direct assignment needs the field to be non-private and this class to be in
    // JoinFragment's package.
    instance.viewModelProvider = viewModelProvider;
  }
}
