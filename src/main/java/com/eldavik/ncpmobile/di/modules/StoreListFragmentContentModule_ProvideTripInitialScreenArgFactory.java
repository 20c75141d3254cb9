package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.fragments.StoreListFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the trip initial screen arg that StoreListFragmentContentModule reads from the
 * StoreListFragment. Nothing is cached here; each get() asks the module again.
 */
public final class StoreListFragmentContentModule_ProvideTripInitialScreenArgFactory implements Factory<Boolean> {
  private final StoreListFragmentContentModule module;

  private final Provider<StoreListFragment> fragmentProvider;

  public StoreListFragmentContentModule_ProvideTripInitialScreenArgFactory(StoreListFragmentContentModule module, Provider<StoreListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Boolean get() {
    return provideTripInitialScreenArg(this.module, this.fragmentProvider.get());
  }

  public static StoreListFragmentContentModule_ProvideTripInitialScreenArgFactory create(StoreListFragmentContentModule module, Provider<StoreListFragment> fragmentProvider) {
    return new StoreListFragmentContentModule_ProvideTripInitialScreenArgFactory(module, fragmentProvider);
  }

  /**
   * Returns a primitive boolean, so no null check is needed. get() boxes it on the way out.
   */
  public static boolean provideTripInitialScreenArg(StoreListFragmentContentModule instance, StoreListFragment fragment) {
    return instance.provideTripInitialScreenArg(fragment);
  }
}
