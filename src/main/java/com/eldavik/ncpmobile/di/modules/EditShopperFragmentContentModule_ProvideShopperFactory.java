package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.fragments.EditShopperFragment;
import com.eldavik.ncpmobile.models.ShopperInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the "shopper" value that EditShopperFragmentContentModule reads from the
 * EditShopperFragment. Nothing is cached here; each get() asks the module again.
 */
public final class EditShopperFragmentContentModule_ProvideShopperFactory implements Factory<ShopperInfo> {
  private final EditShopperFragmentContentModule module;

  private final Provider<EditShopperFragment> fragmentProvider;

  public EditShopperFragmentContentModule_ProvideShopperFactory(EditShopperFragmentContentModule module, Provider<EditShopperFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ShopperInfo get() {
    return provideShopper(this.module, this.fragmentProvider.get());
  }

  public static EditShopperFragmentContentModule_ProvideShopperFactory create(EditShopperFragmentContentModule module, Provider<EditShopperFragment> fragmentProvider) {
    return new EditShopperFragmentContentModule_ProvideShopperFactory(module, fragmentProvider);
  }

  /**
   * The module may return null here, so the result is passed on unchecked.
   */
  public static ShopperInfo provideShopper(EditShopperFragmentContentModule instance, EditShopperFragment fragment) {
    return instance.provideShopper(fragment);
  }
}
