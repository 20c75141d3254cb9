/*
 * Supplies a ViewModelProvider for SelectPromotionsDialogFragment. Each get call obtains the
 * dialog fragment and a ViewModelFactory from their providers and passes both to
 * SelectPromotionsDialogFragmentContentModule. The static provideViewModelProvider is the one
 * place that calls the module, and it fails with a NullPointerException if the module yields null.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.SelectPromotionsDialogFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectPromotionsDialogFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  private final SelectPromotionsDialogFragmentContentModule module;

  /**
   * Provides the dialog fragment whose ViewModelProvider is built; queried once per get call and
   * never cached.
   */
  private final Provider<SelectPromotionsDialogFragment> fragmentProvider;

  /**
   * Provides the ViewModelFactory the module hands to the new ViewModelProvider; also queried once
   * per get call.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SelectPromotionsDialogFragmentContentModule_ProvideViewModelProviderFactory(SelectPromotionsDialogFragmentContentModule module, Provider<SelectPromotionsDialogFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // The two dependencies are resolved in argument order, fragment first, and then passed
    // straight to the static helper.
    return provideViewModelProvider(this.module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
  }

  public static SelectPromotionsDialogFragmentContentModule_ProvideViewModelProviderFactory create(SelectPromotionsDialogFragmentContentModule module, Provider<SelectPromotionsDialogFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SelectPromotionsDialogFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * The static form lets callers that already hold the module, fragment and factory skip the
   * providers, with the same null check applied.
   */
  public static ViewModelProvider provideViewModelProvider(SelectPromotionsDialogFragmentContentModule instance, SelectPromotionsDialogFragment fragment, ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
