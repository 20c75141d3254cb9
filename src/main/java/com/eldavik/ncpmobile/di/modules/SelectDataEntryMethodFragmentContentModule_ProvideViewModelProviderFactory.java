/*
 * Supplies a ViewModelProvider for SelectDataEntryMethodFragment. On each get call it resolves the
 * fragment and a ViewModelFactory from their providers and asks
 * SelectDataEntryMethodFragmentContentModule to combine them. The static provideViewModelProvider
 * holds the single module call and its null check, and get delegates to it, so the two routes
 * cannot drift apart.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.SelectDataEntryMethodFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectDataEntryMethodFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  private final SelectDataEntryMethodFragmentContentModule module;

  /**
   * Looked up again on every get call rather than stored, so each call uses whatever fragment this
   * provider returns at that time.
   */
  private final Provider<SelectDataEntryMethodFragment> fragmentProvider;

  /**
   * Source of the factory that the module pairs with the fragment; like the fragment, it is
   * fetched fresh on every get call.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SelectDataEntryMethodFragmentContentModule_ProvideViewModelProviderFactory(SelectDataEntryMethodFragmentContentModule module, Provider<SelectDataEntryMethodFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // The fragment is resolved before the factory, so a provider that throws for the fragment
    // stops the call before the factory provider is asked.
    return provideViewModelProvider(this.module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
  }

  public static SelectDataEntryMethodFragmentContentModule_ProvideViewModelProviderFactory create(SelectDataEntryMethodFragmentContentModule module, Provider<SelectDataEntryMethodFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SelectDataEntryMethodFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * A null from the module's provideViewModelProvider makes checkNotNullFromProvides throw a
   * NullPointerException instead of returning.
   */
  public static ViewModelProvider provideViewModelProvider(SelectDataEntryMethodFragmentContentModule instance, SelectDataEntryMethodFragment fragment, ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
