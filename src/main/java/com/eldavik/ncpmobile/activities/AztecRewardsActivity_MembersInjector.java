/*
 * Fills the rewards activity's two injected fields from dagger providers. injectMembers first
 * gives the android injector to the base activity's own injector, then sets the language
 * interactor. Each provider's get() runs once per injection, so whether instances are shared
 * depends on the provider's binding.
 */
package com.eldavik.ncpmobile.activities;

import com.eldavik.ncpmobile.interactors.SetCurrentAppLanguageForResourcesInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AztecRewardsActivity_MembersInjector implements MembersInjector<AztecRewardsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SetCurrentAppLanguageForResourcesInteractor> setCurrentAppLanguageForResourcesInteractorProvider;

  public AztecRewardsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SetCurrentAppLanguageForResourcesInteractor> setCurrentAppLanguageForResourcesInteractorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.setCurrentAppLanguageForResourcesInteractorProvider = setCurrentAppLanguageForResourcesInteractorProvider;
  }

  /**
   * Static factory equal to the constructor; the providers are only stored here and are not
   * invoked until injectMembers runs.
   */
  public static MembersInjector<AztecRewardsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SetCurrentAppLanguageForResourcesInteractor> setCurrentAppLanguageForResourcesInteractorProvider) {
    return new AztecRewardsActivity_MembersInjector(androidInjectorProvider, setCurrentAppLanguageForResourcesInteractorProvider);
  }

  @Override
  public void injectMembers(AztecRewardsActivity instance) {
    // The base class field is filled before the subclass field, matching the class hierarchy.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSetCurrentAppLanguageForResourcesInteractor(instance, setCurrentAppLanguageForResourcesInteractorProvider.get());
  }

  /**
   * Writes the package-private field directly, so that field must stay non-private and keep its
   * name and type.
   */
  public static void injectSetCurrentAppLanguageForResourcesInteractor(
      AztecRewardsActivity instance,
      SetCurrentAppLanguageForResourcesInteractor setCurrentAppLanguageForResourcesInteractor) {
    instance.setCurrentAppLanguageForResourcesInteractor = setCurrentAppLanguageForResourcesInteractor;
  }
}
