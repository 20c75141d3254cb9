package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.fragments.ItemDetailsFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the "deletable" value that ItemDetailsFragmentContentModule reads from the
 * ItemDetailsFragment. Nothing is cached here; each get() asks the module again.
 */
public final class ItemDetailsFragmentContentModule_ProvideDeletableFactory implements Factory<Boolean> {
  private final ItemDetailsFragmentContentModule module;

  private final Provider<ItemDetailsFragment> fragmentProvider;

  public ItemDetailsFragmentContentModule_ProvideDeletableFactory(ItemDetailsFragmentContentModule module, Provider<ItemDetailsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Boolean get() {
    return provideDeletable(this.module, this.fragmentProvider.get());
  }

  public static ItemDetailsFragmentContentModule_ProvideDeletableFactory create(ItemDetailsFragmentContentModule module, Provider<ItemDetailsFragment> fragmentProvider) {
    return new ItemDetailsFragmentContentModule_ProvideDeletableFactory(module, fragmentProvider);
  }

  /**
   * Returns a primitive boolean, so no null check is needed. get() boxes it on the way out.
   */
  public static boolean provideDeletable(ItemDetailsFragmentContentModule instance, ItemDetailsFragment fragment) {
    return instance.provideDeletable(fragment);
  }
}
