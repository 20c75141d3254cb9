/*
 * Supplies a ViewModelProvider for SpecifyDialogFragment. On each get call it resolves the dialog
 * fragment and a ViewModelFactory from their providers and passes both to
 * SpecifyDialogFragmentContentModule. The static provideViewModelProvider is the single place
 * where the module is called and its result is checked for null.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.SpecifyDialogFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecifyDialogFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  private final SpecifyDialogFragmentContentModule module;
  
  /**
   * Dialog fragment source, asked first on every get call.
   */
  private final Provider<SpecifyDialogFragment> fragmentProvider;
  
  /**
   * ViewModelFactory source, asked second on every get call and passed with the fragment to the
   * module.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;
  
  public SpecifyDialogFragmentContentModule_ProvideViewModelProviderFactory(SpecifyDialogFragmentContentModule module, Provider<SpecifyDialogFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }
  
  @Override
  public ViewModelProvider get() {
    // This class stores no provider, so every call reaches the module again.
    return provideViewModelProvider(this.module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
  }
  
  public static SpecifyDialogFragmentContentModule_ProvideViewModelProviderFactory create(SpecifyDialogFragmentContentModule module, Provider<SpecifyDialogFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SpecifyDialogFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }
  
  /**
   * A null from the module makes checkNotNullFromProvides throw a NullPointerException instead of
   * returning it.
   */
  public static ViewModelProvider provideViewModelProvider(SpecifyDialogFragmentContentModule instance, SpecifyDialogFragment fragment, ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
