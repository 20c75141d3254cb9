/*
 * Dagger factory for the integer mode arg of a StoreListFragment. The constructor or create()
 * keeps the module and a fragment provider. get() asks the provider for the fragment and passes
 * both to the static provideModeArg, which hands the work to the module. The primitive int it
 * returns is boxed into an Integer on the way out.
 */
package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.fragments.StoreListFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the mode arg that StoreListFragmentContentModule reads from the StoreListFragment.
 * Nothing is cached here; each get() asks the module again.
 */
public final class StoreListFragmentContentModule_ProvideModeArgFactory implements Factory<Integer> {
  private final StoreListFragmentContentModule module;

  private final Provider<StoreListFragment> fragmentProvider;

  public StoreListFragmentContentModule_ProvideModeArgFactory(StoreListFragmentContentModule module, Provider<StoreListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Integer get() {
    // Whatever fragment the provider returns at call time is the one read.
    return provideModeArg(this.module, this.fragmentProvider.get());
  }

  public static StoreListFragmentContentModule_ProvideModeArgFactory create(StoreListFragmentContentModule module, Provider<StoreListFragment> fragmentProvider) {
    return new StoreListFragmentContentModule_ProvideModeArgFactory(module, fragmentProvider);
  }

  /**
   * Static, so the module can be called without a factory instance; the int result can never be
   * null.
   */
  public static int provideModeArg(StoreListFragmentContentModule instance, StoreListFragment fragment) {
    return instance.provideModeArg(fragment);
  }
}
