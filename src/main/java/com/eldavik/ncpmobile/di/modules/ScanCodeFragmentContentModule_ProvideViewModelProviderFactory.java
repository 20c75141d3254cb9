/*
 * Supplies a ViewModelProvider for ScanCodeFragment. It takes the fragment and a ViewModelFactory
 * from their providers and passes both to ScanCodeFragmentContentModule.provideViewModelProvider.
 * Both the instance route (constructor or create, then get) and the static
 * provideViewModelProvider end in the same module call and null check, so a caller that already
 * holds the arguments gets the same result and the same failure on null.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.ScanCodeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanCodeFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  /**
   * Module whose provideViewModelProvider builds the result; it is held for the whole life of this
   * factory and used on every get call.
   */
  private final ScanCodeFragmentContentModule module;
  
  private final Provider<ScanCodeFragment> fragmentProvider;
  
  private final Provider<ViewModelFactory> viewModelFactoryProvider;
  
  public ScanCodeFragmentContentModule_ProvideViewModelProviderFactory(ScanCodeFragmentContentModule module, Provider<ScanCodeFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }
  
  @Override
  public ViewModelProvider get() {
    // Each call asks the fragment provider and then the factory provider, and this class stores
    // nothing between calls, so any reuse of the result depends on those providers or on the
    // module.
    return provideViewModelProvider(this.module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
  }
  
  public static ScanCodeFragmentContentModule_ProvideViewModelProviderFactory create(ScanCodeFragmentContentModule module, Provider<ScanCodeFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ScanCodeFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }
  
  /**
   * If the module returns null, checkNotNullFromProvides throws a NullPointerException, so a null
   * provider never reaches the caller.
   */
  public static ViewModelProvider provideViewModelProvider(ScanCodeFragmentContentModule instance, ScanCodeFragment fragment, ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
