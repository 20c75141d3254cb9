/*
 * Fills ContactUsFragment's three injected members from providers. injectMembers first sets the
 * Android injector through the DaggerFragment helper, then the ViewModelProvider qualified by
 * OfSupportFragment(ContactUsFragment.class), then the HideKeyboard2Action, calling each
 * provider's get() once per fragment. The static inject methods assign the fragment's
 * package-private fields directly, so those fields cannot be private. They can also be called on
 * their own with a ready instance and value.
 */
package com.eldavik.ncpmobile.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.actions.HideKeyboard2Action;
import com.eldavik.ncpmobile.di.OfSupportFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ContactUsFragment_MembersInjector implements MembersInjector<ContactUsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<HideKeyboard2Action> hideKeyboard2ActionProvider;

  public ContactUsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<HideKeyboard2Action> hideKeyboard2ActionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.hideKeyboard2ActionProvider = hideKeyboard2ActionProvider;
  }

  /**
   * Same as the constructor; it takes providers rather than values, so nothing is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<ContactUsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<HideKeyboard2Action> hideKeyboard2ActionProvider) {
    return new ContactUsFragment_MembersInjector(
        androidInjectorProvider, viewModelProvider, hideKeyboard2ActionProvider);
  }

  @Override
  public void injectMembers(ContactUsFragment instance) {
    // The Android injector is set before the fragment's own fields, in the same order as in
    // CodeBookFragment's injector.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
    injectHideKeyboard2Action(instance, hideKeyboard2ActionProvider.get());
  }

  /**
   * This qualifier matches the one on the fragment's field, so the value assigned is the
   * ViewModelProvider bound for ContactUsFragment.
   */
  @OfSupportFragment(ContactUsFragment.class)
  public static void injectViewModelProvider(
      ContactUsFragment instance, ViewModelProvider viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectHideKeyboard2Action(
      ContactUsFragment instance, HideKeyboard2Action hideKeyboard2Action) {
    instance.hideKeyboard2Action = hideKeyboard2Action;
  }
}
