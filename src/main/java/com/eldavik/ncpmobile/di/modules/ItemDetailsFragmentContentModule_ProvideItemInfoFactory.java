/*
 * Gets a ScannedItemInfo from ItemDetailsFragmentContentModule for the current
 * ItemDetailsFragment. get() fetches the fragment from its provider and calls the static
 * provideItemInfo, which forwards to the module and insists on a non-null result.
 */
package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.fragments.ItemDetailsFragment;
import com.eldavik.ncpmobile.models.ScannedItemInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the "item_info" value that ItemDetailsFragmentContentModule reads from the
 * ItemDetailsFragment. Nothing is cached here; each get() asks the module again.
 */
public final class ItemDetailsFragmentContentModule_ProvideItemInfoFactory implements Factory<ScannedItemInfo> {
  /**
   * The same module object answers every get().
   */
  private final ItemDetailsFragmentContentModule module;

  /**
   * Resolved at each get(), so a different fragment from the provider gives a different
   * ScannedItemInfo.
   */
  private final Provider<ItemDetailsFragment> fragmentProvider;

  public ItemDetailsFragmentContentModule_ProvideItemInfoFactory(ItemDetailsFragmentContentModule module, Provider<ItemDetailsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ScannedItemInfo get() {
    // One lookup of the fragment per call; the result is not cached.
    return provideItemInfo(this.module, this.fragmentProvider.get());
  }

  public static ItemDetailsFragmentContentModule_ProvideItemInfoFactory create(ItemDetailsFragmentContentModule module, Provider<ItemDetailsFragment> fragmentProvider) {
    return new ItemDetailsFragmentContentModule_ProvideItemInfoFactory(module, fragmentProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ScannedItemInfo provideItemInfo(ItemDetailsFragmentContentModule instance, ItemDetailsFragment fragment) {
    // Because of the non-null check, any ScannedItemInfo that get() returns is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideItemInfo(fragment));
  }
}
