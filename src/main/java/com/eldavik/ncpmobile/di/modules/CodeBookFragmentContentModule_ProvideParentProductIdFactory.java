/*
 * Supplies the parent product id, as an int, for a CodeBookFragment by asking the held
 * CodeBookFragmentContentModule to read it from a fragment taken from a provider.
 */
package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.fragments.CodeBookFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CodeBookFragmentContentModule_ProvideParentProductIdFactory implements Factory<Integer> {
  private final CodeBookFragmentContentModule module;

  /**
   * The fragment is looked up through this provider at each get call, not captured at
   * construction.
   */
  private final Provider<CodeBookFragment> fragmentProvider;

  public CodeBookFragmentContentModule_ProvideParentProductIdFactory(CodeBookFragmentContentModule module, Provider<CodeBookFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Integer get() {
    // The int from provideParentProductId is autoboxed to Integer to satisfy Factory<Integer>.
    return provideParentProductId(module, fragmentProvider.get());
  }

  public static CodeBookFragmentContentModule_ProvideParentProductIdFactory create(CodeBookFragmentContentModule module, Provider<CodeBookFragment> fragmentProvider) {
    return new CodeBookFragmentContentModule_ProvideParentProductIdFactory(module, fragmentProvider);
  }

  public static int provideParentProductId(CodeBookFragmentContentModule instance, CodeBookFragment fragment) {
    // No null check is made because an int cannot be null, unlike the object-returning factories.
    return instance.provideParentProductId(fragment);
  }
}
