/*
 * Supplies the Set<PromotionTypeData> that SelectPromotionsDialogFragmentContentModule derives
 * from a SelectPromotionsDialogFragment. get resolves the fragment from its provider on each call
 * and hands it to the module through the static helper, which also rejects a null result.
 */
package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.fragments.SelectPromotionsDialogFragment;
import com.eldavik.ncpmobile.models.PromotionTypeData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class SelectPromotionsDialogFragmentContentModule_ProvideSelectedPromotionTypeSetFactory implements Factory<Set<PromotionTypeData>> {
  private final SelectPromotionsDialogFragmentContentModule module;

  private final Provider<SelectPromotionsDialogFragment> fragmentProvider;

  public SelectPromotionsDialogFragmentContentModule_ProvideSelectedPromotionTypeSetFactory(SelectPromotionsDialogFragmentContentModule module, Provider<SelectPromotionsDialogFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Set<PromotionTypeData> get() {
    // No set is kept in this class; every call resolves the fragment again and asks the module
    // again, so whether callers share one Set object is up to the module.
    return provideSelectedPromotionTypeSet(this.module, this.fragmentProvider.get());
  }

  public static SelectPromotionsDialogFragmentContentModule_ProvideSelectedPromotionTypeSetFactory create(SelectPromotionsDialogFragmentContentModule module, Provider<SelectPromotionsDialogFragment> fragmentProvider) {
    return new SelectPromotionsDialogFragmentContentModule_ProvideSelectedPromotionTypeSetFactory(module, fragmentProvider);
  }

  /**
   * Only null is rejected, with a NullPointerException from checkNotNullFromProvides; an empty set
   * passes through as a normal result.
   */
  public static Set<PromotionTypeData> provideSelectedPromotionTypeSet(SelectPromotionsDialogFragmentContentModule instance, SelectPromotionsDialogFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelectedPromotionTypeSet(fragment));
  }
}
