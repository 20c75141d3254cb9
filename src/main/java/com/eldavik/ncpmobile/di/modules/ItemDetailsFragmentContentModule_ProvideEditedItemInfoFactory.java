package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.fragments.ItemDetailsFragment;
import com.eldavik.ncpmobile.models.ScannedItemInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the "edited_item_info" value that ItemDetailsFragmentContentModule reads from the
 * ItemDetailsFragment. Nothing is cached here; each get() asks the module again.
 */
public final class ItemDetailsFragmentContentModule_ProvideEditedItemInfoFactory implements Factory<ScannedItemInfo> {
  private final ItemDetailsFragmentContentModule module;

  private final Provider<ItemDetailsFragment> fragmentProvider;

  public ItemDetailsFragmentContentModule_ProvideEditedItemInfoFactory(ItemDetailsFragmentContentModule module, Provider<ItemDetailsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ScannedItemInfo get() {
    return provideEditedItemInfo(this.module, this.fragmentProvider.get());
  }

  public static ItemDetailsFragmentContentModule_ProvideEditedItemInfoFactory create(ItemDetailsFragmentContentModule module, Provider<ItemDetailsFragment> fragmentProvider) {
    return new ItemDetailsFragmentContentModule_ProvideEditedItemInfoFactory(module, fragmentProvider);
  }

  /**
   * The module may return null here, so the result is passed on unchecked.
   */
  public static ScannedItemInfo provideEditedItemInfo(ItemDetailsFragmentContentModule instance, ItemDetailsFragment fragment) {
    return instance.provideEditedItemInfo(fragment);
  }
}
