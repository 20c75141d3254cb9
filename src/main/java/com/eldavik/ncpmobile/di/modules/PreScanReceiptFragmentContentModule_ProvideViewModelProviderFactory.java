/*
 * Builds the ViewModelProvider for PreScanReceiptFragment through
 * PreScanReceiptFragmentContentModule, which receives the fragment and a ViewModelFactory. The
 * constructor and create() just capture the module and the two providers. On get() both providers
 * are resolved, fragment first, and the values go to the static provideViewModelProvider. That
 * method invokes the module and refuses a null return by throwing NullPointerException. No result
 * is stored, so repeated get() calls each reach the module.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.PreScanReceiptFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of PreScanReceiptFragment from the fragment and the
 * ViewModelFactory taken from the providers on each get().
 */
public final class PreScanReceiptFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  private final PreScanReceiptFragmentContentModule module;

  private final Provider<PreScanReceiptFragment> fragmentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Assigning the fields is the only work done here; the fragment is not required until get()
   * runs.
   */
  public PreScanReceiptFragmentContentModule_ProvideViewModelProviderFactory(PreScanReceiptFragmentContentModule module, Provider<PreScanReceiptFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    return provideViewModelProvider(this.module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
  }

  public static PreScanReceiptFragmentContentModule_ProvideViewModelProviderFactory create(PreScanReceiptFragmentContentModule module, Provider<PreScanReceiptFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PreScanReceiptFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(PreScanReceiptFragmentContentModule instance, PreScanReceiptFragment fragment, ViewModelFactory viewModelFactory) {
    // A null from the module throws here instead of reaching the fragment as a missing
    // ViewModelProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
