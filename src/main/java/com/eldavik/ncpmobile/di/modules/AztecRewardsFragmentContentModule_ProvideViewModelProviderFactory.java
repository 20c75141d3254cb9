/*
 * Builds a ViewModelProvider for an AztecRewardsFragment by passing the fragment and a
 * ViewModelFactory, both taken from providers, to the held AztecRewardsFragmentContentModule. The
 * static create and provideViewModelProvider methods let callers build the factory or run the
 * module call without a constructed instance.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.AztecRewardsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AztecRewardsFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  private final AztecRewardsFragmentContentModule module;

  /**
   * A Provider, not a fragment, so the fragment is fetched at each get call instead of being fixed
   * when this factory is built.
   */
  private final Provider<AztecRewardsFragment> fragmentProvider;

  /**
   * Also resolved on every get call, in the same way as the fragment provider.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AztecRewardsFragmentContentModule_ProvideViewModelProviderFactory(AztecRewardsFragmentContentModule module, Provider<AztecRewardsFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // Both providers are queried on every call, so each ViewModelProvider is built from whatever
    // fragment and factory they currently return.
    return provideViewModelProvider(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static AztecRewardsFragmentContentModule_ProvideViewModelProviderFactory create(AztecRewardsFragmentContentModule module, Provider<AztecRewardsFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AztecRewardsFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static ViewModelProvider provideViewModelProvider(AztecRewardsFragmentContentModule instance, AztecRewardsFragment fragment, ViewModelFactory viewModelFactory) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
