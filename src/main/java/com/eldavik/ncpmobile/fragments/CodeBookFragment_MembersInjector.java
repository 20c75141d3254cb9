/*
 * Fills CodeBookFragment's injected members from two providers. injectMembers first hands the
 * fragment its Android injector through the DaggerFragment helper, then assigns the qualified
 * ViewModelProvider. Each provider's get() is called once per injection, so whether fragments
 * share an instance depends on the binding behind the provider.
 */
package com.eldavik.ncpmobile.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.OfSupportFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CodeBookFragment_MembersInjector implements MembersInjector<CodeBookFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider> fragmentViewModelProvider;

  public CodeBookFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.fragmentViewModelProvider = fragmentViewModelProvider;
  }

  public static MembersInjector<CodeBookFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider) {
    return new CodeBookFragment_MembersInjector(androidInjectorProvider, fragmentViewModelProvider);
  }

  @Override
  public void injectMembers(CodeBookFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Assigns the fragment's package-private field directly, so that field must not become
    // private.
    injectFragmentViewModelProvider(instance, fragmentViewModelProvider.get());
  }

  @OfSupportFragment
  public static void injectFragmentViewModelProvider(
      CodeBookFragment instance, ViewModelProvider fragmentViewModelProvider) {
    instance.fragmentViewModelProvider = fragmentViewModelProvider;
  }
}
