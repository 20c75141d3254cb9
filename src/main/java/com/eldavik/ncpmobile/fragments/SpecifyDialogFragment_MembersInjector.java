/*
 * Fills the injected fields of a SpecifyDialogFragment from two providers: the Android injector
 * used by DaggerDialogFragment and the ViewModelProvider qualified for this dialog class. Each
 * injectMembers call asks both providers for a value, so the fragment gets whatever they return at
 * that moment.
 */
package com.eldavik.ncpmobile.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.OfSupportFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class SpecifyDialogFragment_MembersInjector implements MembersInjector<SpecifyDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider> fragmentViewModelProvider;

  public SpecifyDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.fragmentViewModelProvider = fragmentViewModelProvider;
  }

  public static MembersInjector<SpecifyDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider) {
    return new SpecifyDialogFragment_MembersInjector(androidInjectorProvider, fragmentViewModelProvider);
  }

  @Override
  public void injectMembers(SpecifyDialogFragment instance) {
    // The base-class field is set first, then the view model provider that onCreate depends on.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFragmentViewModelProvider(instance, fragmentViewModelProvider.get());
  }

  /**
   * Assigns the package-private field directly, so that field cannot be made private in
   * SpecifyDialogFragment.
   */
  @OfSupportFragment(SpecifyDialogFragment.class)
  public static void injectFragmentViewModelProvider(SpecifyDialogFragment instance,
      ViewModelProvider fragmentViewModelProvider) {
    instance.fragmentViewModelProvider = fragmentViewModelProvider;
  }
}
