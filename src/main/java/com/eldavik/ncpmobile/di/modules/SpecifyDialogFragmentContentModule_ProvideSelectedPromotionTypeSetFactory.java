/*
 * Supplies the SpecifyRequest that
 * SpecifyDialogFragmentContentModule.provideSelectedPromotionTypeSet produces from a
 * SpecifyDialogFragment. The fragment is resolved from its provider on every get call and passed
 * to the module through the static helper, which rejects a null result.
 */
package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.fragments.SpecifyDialogFragment;
import com.eldavik.ncpmobile.models.survey.local.SpecifyRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecifyDialogFragmentContentModule_ProvideSelectedPromotionTypeSetFactory implements Factory<SpecifyRequest> {
  private final SpecifyDialogFragmentContentModule module;
  
  private final Provider<SpecifyDialogFragment> fragmentProvider;
  
  public SpecifyDialogFragmentContentModule_ProvideSelectedPromotionTypeSetFactory(SpecifyDialogFragmentContentModule module, Provider<SpecifyDialogFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }
  
  @Override
  public SpecifyRequest get() {
    // The returned type is SpecifyRequest despite the method name; each call resolves the fragment
    // again and asks the module again.
    return provideSelectedPromotionTypeSet(this.module, this.fragmentProvider.get());
  }
  
  public static SpecifyDialogFragmentContentModule_ProvideSelectedPromotionTypeSetFactory create(SpecifyDialogFragmentContentModule module, Provider<SpecifyDialogFragment> fragmentProvider) {
    return new SpecifyDialogFragmentContentModule_ProvideSelectedPromotionTypeSetFactory(module, fragmentProvider);
  }
  
  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
   * SpecifyRequest is always returned.
   */
  public static SpecifyRequest provideSelectedPromotionTypeSet(SpecifyDialogFragmentContentModule instance, SpecifyDialogFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelectedPromotionTypeSet(fragment));
  }
}
