/*
 * Fills the injected fields of a ShopperListActivity from two providers. injectMembers first sets
 * the Android injector through DaggerAppCompatActivity_MembersInjector, then the language
 * interactor through the static setter below. Each injectMembers call asks both providers for a
 * new get, so whether instances are shared depends on the providers passed to the constructor or
 * to create.
 */
package com.eldavik.ncpmobile.activities;

import com.eldavik.ncpmobile.interactors.SetCurrentAppLanguageForResourcesInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ShopperListActivity_MembersInjector implements MembersInjector<ShopperListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SetCurrentAppLanguageForResourcesInteractor> setCurrentAppLanguageForResourcesInteractorProvider;

  public ShopperListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SetCurrentAppLanguageForResourcesInteractor> setCurrentAppLanguageForResourcesInteractorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.setCurrentAppLanguageForResourcesInteractorProvider = setCurrentAppLanguageForResourcesInteractorProvider;
  }

  public static MembersInjector<ShopperListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SetCurrentAppLanguageForResourcesInteractor> setCurrentAppLanguageForResourcesInteractorProvider) {
    return new ShopperListActivity_MembersInjector(androidInjectorProvider,
        setCurrentAppLanguageForResourcesInteractorProvider);
  }

  @Override
  public void injectMembers(ShopperListActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSetCurrentAppLanguageForResourcesInteractor(instance, setCurrentAppLanguageForResourcesInteractorProvider.get());
  }

  /**
   * Assigns the package-private field directly, so the field in ShopperListActivity must stay
   * non-private and in this package. It can be called without a provider, with any interactor
   * instance.
   */
  public static void injectSetCurrentAppLanguageForResourcesInteractor(
      ShopperListActivity instance,
      SetCurrentAppLanguageForResourcesInteractor setCurrentAppLanguageForResourcesInteractor) {
    instance.setCurrentAppLanguageForResourcesInteractor = setCurrentAppLanguageForResourcesInteractor;
  }
}
