/*
 * Sets the injectable fields of LogoutActivity from two providers. injectMembers first gives the
 * base activity its Android injector, then stores the language interactor through the static
 * helper, which writes the package-private field directly.
 */
package com.eldavik.ncpmobile.activities;

import com.eldavik.ncpmobile.interactors.SetCurrentAppLanguageForResourcesInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LogoutActivity_MembersInjector implements MembersInjector<LogoutActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SetCurrentAppLanguageForResourcesInteractor>
      setCurrentAppLanguageForResourcesInteractorProvider;

  /**
   * Keeps the providers; values are fetched from them only when injectMembers runs.
   */
  public LogoutActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SetCurrentAppLanguageForResourcesInteractor>
          setCurrentAppLanguageForResourcesInteractorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.setCurrentAppLanguageForResourcesInteractorProvider =
        setCurrentAppLanguageForResourcesInteractorProvider;
  }

  public static MembersInjector<LogoutActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SetCurrentAppLanguageForResourcesInteractor>
          setCurrentAppLanguageForResourcesInteractorProvider) {
    return new LogoutActivity_MembersInjector(
        androidInjectorProvider, setCurrentAppLanguageForResourcesInteractorProvider);
  }

  @Override
  public void injectMembers(LogoutActivity instance) {
    // The base class injector is set before this class's own field.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectSetCurrentAppLanguageForResourcesInteractor(
        instance, setCurrentAppLanguageForResourcesInteractorProvider.get());
  }

  /**
   * Static so it can assign the field without an injector instance; the field must be visible from
   * this package.
   */
  public static void injectSetCurrentAppLanguageForResourcesInteractor(
      LogoutActivity instance,
      SetCurrentAppLanguageForResourcesInteractor setCurrentAppLanguageForResourcesInteractor) {
    instance.setCurrentAppLanguageForResourcesInteractor =
        setCurrentAppLanguageForResourcesInteractor;
  }
}
