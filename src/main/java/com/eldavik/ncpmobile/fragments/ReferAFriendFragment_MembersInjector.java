/*
 * Fills the fragment's injected fields from three providers. The constructor, or create, stores
 * the providers, and injectMembers calls get() on each provider for every injection. It sets the
 * Android injector through DaggerFragment's own injector first, then the view model provider, then
 * the keyboard action. The static inject methods write straight to the fragment's package-visible
 * fields, so those @Inject fields must not be private.
 */
package com.eldavik.ncpmobile.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.actions.HideKeyboard2Action;
import com.eldavik.ncpmobile.di.OfSupportFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReferAFriendFragment_MembersInjector implements MembersInjector<ReferAFriendFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<HideKeyboard2Action> hideKeyboard2ActionProvider;

  public ReferAFriendFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<HideKeyboard2Action> hideKeyboard2ActionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.hideKeyboard2ActionProvider = hideKeyboard2ActionProvider;
  }

  public static MembersInjector<ReferAFriendFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<HideKeyboard2Action> hideKeyboard2ActionProvider) {
    return new ReferAFriendFragment_MembersInjector(androidInjectorProvider, viewModelProvider, hideKeyboard2ActionProvider);
  }

  @Override
  public void injectMembers(ReferAFriendFragment instance) {
    // The base class's injector is set before the fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
    injectHideKeyboard2Action(instance, hideKeyboard2ActionProvider.get());
  }

  // Carries the same qualifier as the fragment field, so the qualified ViewModelProvider binding
  // is the one supplied.
  @OfSupportFragment
  public static void injectViewModelProvider(ReferAFriendFragment instance,
      ViewModelProvider viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectHideKeyboard2Action(ReferAFriendFragment instance,
      HideKeyboard2Action hideKeyboard2Action) {
    instance.hideKeyboard2Action = hideKeyboard2Action;
  }
}
