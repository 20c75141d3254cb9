/*
 * Fills ItemDetailsFragment's injected fields from three providers: the DaggerFragment android
 * injector first, then the view model provider, then the keyboard-hiding action. Each provider is
 * asked for a value on every injectMembers call. The static inject methods write the fragment's
 * fields directly, so those fields must stay visible within the package.
 */
package com.eldavik.ncpmobile.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.actions.HideKeyboard1Action;
import com.eldavik.ncpmobile.di.OfSupportFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ItemDetailsFragment_MembersInjector implements MembersInjector<ItemDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider> fragmentViewModelProvider;

  private final Provider<HideKeyboard1Action> hideKeyboard1ActionProvider;

  public ItemDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider,
      Provider<HideKeyboard1Action> hideKeyboard1ActionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.fragmentViewModelProvider = fragmentViewModelProvider;
    this.hideKeyboard1ActionProvider = hideKeyboard1ActionProvider;
  }

  public static MembersInjector<ItemDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider,
      Provider<HideKeyboard1Action> hideKeyboard1ActionProvider) {
    return new ItemDetailsFragment_MembersInjector(androidInjectorProvider, fragmentViewModelProvider, hideKeyboard1ActionProvider);
  }

  @Override
  public void injectMembers(ItemDetailsFragment instance) {
    // The base class field is filled before this class's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFragmentViewModelProvider(instance, fragmentViewModelProvider.get());
    injectHideKeyboard1Action(instance, hideKeyboard1ActionProvider.get());
  }

  /**
   * The qualifier matches the one on the fragment's field, so the provider bound for this fragment
   * class is the one assigned.
   */
  @OfSupportFragment(ItemDetailsFragment.class)
  public static void injectFragmentViewModelProvider(ItemDetailsFragment instance,
      ViewModelProvider fragmentViewModelProvider) {
    instance.fragmentViewModelProvider = fragmentViewModelProvider;
  }

  public static void injectHideKeyboard1Action(ItemDetailsFragment instance,
      HideKeyboard1Action hideKeyboard1Action) {
    instance.hideKeyboard1Action = hideKeyboard1Action;
  }
}
