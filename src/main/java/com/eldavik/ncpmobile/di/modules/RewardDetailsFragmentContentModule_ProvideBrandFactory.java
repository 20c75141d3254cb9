/*
 * Backs a Provider<Brand> with the module's provideBrand method. get() resolves the fragment from
 * its provider, then the static helper passes it to the module and rejects a null Brand before
 * returning it.
 */
package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.fragments.RewardDetailsFragment;
import com.eldavik.ncpmobile.models.Brand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the "com.eldavik.ncpmobile.fragments.RewardDetailsFragment_brand" value that
 * RewardDetailsFragmentContentModule reads from the RewardDetailsFragment. Nothing is cached here;
 * each get() asks the module again.
 */
public final class RewardDetailsFragmentContentModule_ProvideBrandFactory implements Factory<Brand> {
  /**
   * Decides how the Brand is obtained from the fragment; this class only forwards the fragment and
   * checks the result.
   */
  private final RewardDetailsFragmentContentModule module;

  /**
   * Called inside get(), not in the constructor, so the fragment need not exist when the factory
   * is made.
   */
  private final Provider<RewardDetailsFragment> fragmentProvider;

  public RewardDetailsFragmentContentModule_ProvideBrandFactory(RewardDetailsFragmentContentModule module, Provider<RewardDetailsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Brand get() {
    return provideBrand(this.module, this.fragmentProvider.get());
  }

  /**
   * Same as the constructor; a null provider is stored unchecked and only fails when get() uses
   * it.
   */
  public static RewardDetailsFragmentContentModule_ProvideBrandFactory create(RewardDetailsFragmentContentModule module, Provider<RewardDetailsFragment> fragmentProvider) {
    return new RewardDetailsFragmentContentModule_ProvideBrandFactory(module, fragmentProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static Brand provideBrand(RewardDetailsFragmentContentModule instance, RewardDetailsFragment fragment) {
    // The module is called first, so any work it does still runs even when its null result then
    // triggers the exception.
    return Preconditions.checkNotNullFromProvides(instance.provideBrand(fragment));
  }
}
