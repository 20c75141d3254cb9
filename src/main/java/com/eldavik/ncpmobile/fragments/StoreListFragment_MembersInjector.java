/*
 * Sets StoreListFragment's injected fields. The Android injector is set through DaggerFragment's
 * own injector first, followed by the qualified ViewModelProvider and HideKeyboard1Action. Every
 * injectMembers call takes a value from each Provider. The static inject methods write the
 * fragment's package-private fields directly, which is why those fields are not private.
 */
package com.eldavik.ncpmobile.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.actions.HideKeyboard1Action;
import com.eldavik.ncpmobile.di.OfSupportFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class StoreListFragment_MembersInjector implements MembersInjector<StoreListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<HideKeyboard1Action> hideKeyboard1ActionProvider;

  public StoreListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<HideKeyboard1Action> hideKeyboard1ActionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.hideKeyboard1ActionProvider = hideKeyboard1ActionProvider;
  }

  public static MembersInjector<StoreListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<HideKeyboard1Action> hideKeyboard1ActionProvider) {
    return new StoreListFragment_MembersInjector(
        androidInjectorProvider, viewModelProvider, hideKeyboard1ActionProvider);
  }

  @Override
  public void injectMembers(StoreListFragment instance) {
    // Fields of the DaggerFragment superclass are set before this class's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
    injectHideKeyboard1Action(instance, hideKeyboard1ActionProvider.get());
  }

  /**
   * Carries the same qualifier as the fragment's field, so the value given is the
   * ViewModelProvider bound for this fragment.
   */
  @OfSupportFragment(StoreListFragment.class)
  public static void injectViewModelProvider(StoreListFragment instance,
      ViewModelProvider viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectHideKeyboard1Action(StoreListFragment instance,
      HideKeyboard1Action hideKeyboard1Action) {
    instance.hideKeyboard1Action = hideKeyboard1Action;
  }
}
