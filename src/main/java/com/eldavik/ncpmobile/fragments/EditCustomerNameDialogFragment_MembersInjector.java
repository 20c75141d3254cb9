/*
 * Fills an EditCustomerNameDialogFragment's injected fields from two Providers: the Android
 * injector inherited from DaggerDialogFragment and the qualified ViewModelProvider. injectMembers
 * fetches a value from each provider on every call and assigns both. The fragment must be injected
 * before onCreate, which reads viewModelProvider.
 */
package com.eldavik.ncpmobile.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.OfSupportFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class EditCustomerNameDialogFragment_MembersInjector implements MembersInjector<EditCustomerNameDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  public EditCustomerNameDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Factory equivalent of the constructor; it stores the providers and calls neither of them.
   */
  public static MembersInjector<EditCustomerNameDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    return new EditCustomerNameDialogFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(EditCustomerNameDialogFragment instance) {
    // get() is called on both providers for every injection, so whether instances are shared
    // depends on how those providers are scoped.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; it assigns the package-visible
   * field directly, which requires the same package.
   */
  @OfSupportFragment(EditCustomerNameDialogFragment.class)
  public static void injectViewModelProvider(EditCustomerNameDialogFragment instance,
      ViewModelProvider viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
