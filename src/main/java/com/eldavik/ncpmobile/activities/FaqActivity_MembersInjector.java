/*
 * Fills the FAQ activity's injected fields from dagger providers: first the android injector used
 * by the base activity, then the language interactor. Each get() is called once per injectMembers
 * call.
 */
package com.eldavik.ncpmobile.activities;

import com.eldavik.ncpmobile.interactors.SetCurrentAppLanguageForResourcesInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class FaqActivity_MembersInjector implements MembersInjector<FaqActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SetCurrentAppLanguageForResourcesInteractor> setCurrentAppLanguageForResourcesInteractorProvider;

  public FaqActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SetCurrentAppLanguageForResourcesInteractor> setCurrentAppLanguageForResourcesInteractorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.setCurrentAppLanguageForResourcesInteractorProvider = setCurrentAppLanguageForResourcesInteractorProvider;
  }

  /**
   * Static factory equal to the constructor; nothing is taken from the providers until injection.
   */
  public static MembersInjector<FaqActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SetCurrentAppLanguageForResourcesInteractor> setCurrentAppLanguageForResourcesInteractorProvider) {
    return new FaqActivity_MembersInjector(androidInjectorProvider, setCurrentAppLanguageForResourcesInteractorProvider);
  }

  @Override
  public void injectMembers(FaqActivity instance) {
    // The base class's injector field is filled first, then this class's own field.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSetCurrentAppLanguageForResourcesInteractor(instance, setCurrentAppLanguageForResourcesInteractorProvider.get());
  }

  /**
   * Assigns the package-private field directly, so its visibility, name and type must stay as they
   * are.
   */
  public static void injectSetCurrentAppLanguageForResourcesInteractor(
      FaqActivity instance,
      SetCurrentAppLanguageForResourcesInteractor setCurrentAppLanguageForResourcesInteractor) {
    instance.setCurrentAppLanguageForResourcesInteractor = setCurrentAppLanguageForResourcesInteractor;
  }
}
