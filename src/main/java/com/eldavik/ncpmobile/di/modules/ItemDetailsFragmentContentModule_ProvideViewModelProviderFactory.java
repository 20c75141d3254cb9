/*
 * Builds the ViewModelProvider for ItemDetailsFragment by passing the fragment and a
 * ViewModelFactory to ItemDetailsFragmentContentModule. get() takes both from their providers each
 * time and calls the static provideViewModelProvider. That method performs the module call and the
 * null check. No state beyond the three references survives between calls.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.ItemDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of ItemDetailsFragment from the fragment and the ViewModelFactory
 * taken from the providers on each get().
 */
public final class ItemDetailsFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  /**
   * The module shared by all calls; it, not this class, decides how the ViewModelProvider is
   * built.
   */
  private final ItemDetailsFragmentContentModule module;

  private final Provider<ItemDetailsFragment> fragmentProvider;

  /**
   * Asked again on every get(); no ViewModelFactory is stored here.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * No null checks at construction; a null module or provider becomes a NullPointerException in
   * get().
   */
  public ItemDetailsFragmentContentModule_ProvideViewModelProviderFactory(ItemDetailsFragmentContentModule module, Provider<ItemDetailsFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // The fragment is obtained first and the ViewModelFactory second, following argument order.
    return provideViewModelProvider(this.module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
  }

  public static ItemDetailsFragmentContentModule_ProvideViewModelProviderFactory create(ItemDetailsFragmentContentModule module, Provider<ItemDetailsFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ItemDetailsFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(ItemDetailsFragmentContentModule instance, ItemDetailsFragment fragment, ViewModelFactory viewModelFactory) {
    // checkNotNullFromProvides returns the module's result itself when that result is not null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
