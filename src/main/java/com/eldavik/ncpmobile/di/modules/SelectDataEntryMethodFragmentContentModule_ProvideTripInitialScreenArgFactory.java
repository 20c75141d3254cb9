/*
 * Supplies the Boolean that SelectDataEntryMethodFragmentContentModule.provideTripInitialScreenArg
 * reads from a SelectDataEntryMethodFragment, which is resolved from its provider on each get
 * call.
 */
package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.fragments.SelectDataEntryMethodFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectDataEntryMethodFragmentContentModule_ProvideTripInitialScreenArgFactory implements Factory<Boolean> {
  private final SelectDataEntryMethodFragmentContentModule module;

  private final Provider<SelectDataEntryMethodFragment> fragmentProvider;

  public SelectDataEntryMethodFragmentContentModule_ProvideTripInitialScreenArgFactory(SelectDataEntryMethodFragmentContentModule module, Provider<SelectDataEntryMethodFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Boolean get() {
    // The static helper returns a primitive boolean, which is autoboxed to Boolean here, so the
    // value handed out is never null.
    return provideTripInitialScreenArg(this.module, this.fragmentProvider.get());
  }

  public static SelectDataEntryMethodFragmentContentModule_ProvideTripInitialScreenArgFactory create(SelectDataEntryMethodFragmentContentModule module, Provider<SelectDataEntryMethodFragment> fragmentProvider) {
    return new SelectDataEntryMethodFragmentContentModule_ProvideTripInitialScreenArgFactory(module, fragmentProvider);
  }

  /**
   * No null check wraps this call, unlike the object-returning factories, because a primitive
   * boolean cannot be null; the module's answer is passed through unchanged.
   */
  public static boolean provideTripInitialScreenArg(SelectDataEntryMethodFragmentContentModule instance, SelectDataEntryMethodFragment fragment) {
    return instance.provideTripInitialScreenArg(fragment);
  }
}
