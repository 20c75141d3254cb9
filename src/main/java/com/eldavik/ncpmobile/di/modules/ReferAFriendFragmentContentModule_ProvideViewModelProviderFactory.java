/*
 * Exposes the module's provideViewModelProvider method as a Dagger Factory. get() resolves the
 * fragment and the ViewModelFactory through the stored providers and passes them to the module via
 * the static helper. It returns the result only after the null check, and no value is kept from
 * one call to the next.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.ReferAFriendFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of ReferAFriendFragment from the fragment and the ViewModelFactory
 * taken from the providers on each get().
 */
public final class ReferAFriendFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  /**
   * Performs the real construction; this class contributes the provider lookups and the null check
   * only.
   */
  private final ReferAFriendFragmentContentModule module;

  /**
   * Looked up on every get(), not in the constructor, so the fragment does not have to exist yet
   * when this factory is created.
   */
  private final Provider<ReferAFriendFragment> fragmentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ReferAFriendFragmentContentModule_ProvideViewModelProviderFactory(ReferAFriendFragmentContentModule module, Provider<ReferAFriendFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // By Java's left-to-right argument order, the fragment is obtained before the
    // ViewModelFactory.
    return provideViewModelProvider(this.module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
  }

  /**
   * Same as calling the constructor; neither provider is null-checked here, so a null one surfaces
   * at get().
   */
  public static ReferAFriendFragmentContentModule_ProvideViewModelProviderFactory create(ReferAFriendFragmentContentModule module, Provider<ReferAFriendFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ReferAFriendFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(ReferAFriendFragmentContentModule instance, ReferAFriendFragment fragment, ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
