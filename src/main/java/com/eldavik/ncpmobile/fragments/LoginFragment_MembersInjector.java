/*
 * Fills LoginFragment's injected fields from one Provider per dependency. injectMembers first sets
 * the DaggerFragment android injector, then the view model provider, then the keyboard action,
 * writing each directly into the fragment's package-visible fields. The static inject methods set
 * a single field, so other injection code can reuse them without an injector instance.
 */
package com.eldavik.ncpmobile.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.actions.HideKeyboard2Action;
import com.eldavik.ncpmobile.di.OfSupportFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<HideKeyboard2Action> hideKeyboard2ActionProvider;

  public LoginFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<HideKeyboard2Action> hideKeyboard2ActionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.hideKeyboard2ActionProvider = hideKeyboard2ActionProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<HideKeyboard2Action> hideKeyboard2ActionProvider) {
    return new LoginFragment_MembersInjector(androidInjectorProvider, viewModelProvider, hideKeyboard2ActionProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // get is called on each Provider at injection time, so whether an instance is shared is
    // decided by the Provider passed in.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
    injectHideKeyboard2Action(instance, hideKeyboard2ActionProvider.get());
  }

  @OfSupportFragment(LoginFragment.class)
  public static void injectViewModelProvider(LoginFragment instance,
      ViewModelProvider viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectHideKeyboard2Action(LoginFragment instance,
      HideKeyboard2Action hideKeyboard2Action) {
    instance.hideKeyboard2Action = hideKeyboard2Action;
  }
}
