/*
 * Dagger factory that builds SetCurrentAppLanguageForResourcesInteractor from three providers: the
 * application session, the interactor that reads the language setting from preferences, and the
 * interactor that applies a language to resources. The container creates the factory once through
 * create() and then calls get() whenever it needs an interactor. newInstance() is the static path
 * for code that already holds the three dependencies.
 */
package com.eldavik.ncpmobile.interactors;

import com.eldavik.ncpmobile.interactors.configuration.GetLanguageSettingFromPreferencesInteractor;
import com.eldavik.ncpmobile.sessions.ApplicationSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetCurrentAppLanguageForResourcesInteractor_Factory implements Factory<SetCurrentAppLanguageForResourcesInteractor> {
  /**
   * Providers are held rather than instances, so nothing is resolved until get() runs.
   */
  private final Provider<ApplicationSession> applicationSessionProvider;

  private final Provider<GetLanguageSettingFromPreferencesInteractor> getLanguageSettingFromPreferencesInteractorProvider;

  private final Provider<SetLanguageForResourcesInteractor> setLanguageForResourcesInteractorProvider;

  public SetCurrentAppLanguageForResourcesInteractor_Factory(
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<GetLanguageSettingFromPreferencesInteractor> getLanguageSettingFromPreferencesInteractorProvider,
      Provider<SetLanguageForResourcesInteractor> setLanguageForResourcesInteractorProvider) {
    this.applicationSessionProvider = applicationSessionProvider;
    this.getLanguageSettingFromPreferencesInteractorProvider = getLanguageSettingFromPreferencesInteractorProvider;
    this.setLanguageForResourcesInteractorProvider = setLanguageForResourcesInteractorProvider;
  }

  @Override
  public SetCurrentAppLanguageForResourcesInteractor get() {
    // Every call asks each provider again and passes the results in constructor order; whether the
    // same objects come back depends on how those providers are bound.
    return newInstance(applicationSessionProvider.get(), getLanguageSettingFromPreferencesInteractorProvider.get(), setLanguageForResourcesInteractorProvider.get());
  }

  public static SetCurrentAppLanguageForResourcesInteractor_Factory create(
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<GetLanguageSettingFromPreferencesInteractor> getLanguageSettingFromPreferencesInteractorProvider,
      Provider<SetLanguageForResourcesInteractor> setLanguageForResourcesInteractorProvider) {
    return new SetCurrentAppLanguageForResourcesInteractor_Factory(applicationSessionProvider, getLanguageSettingFromPreferencesInteractorProvider, setLanguageForResourcesInteractorProvider);
  }

  /**
   * Skips the providers entirely and calls the constructor with the given objects in the same
   * order.
   */
  public static SetCurrentAppLanguageForResourcesInteractor newInstance(
      ApplicationSession applicationSession,
      GetLanguageSettingFromPreferencesInteractor getLanguageSettingFromPreferencesInteractor,
      SetLanguageForResourcesInteractor setLanguageForResourcesInteractor) {
    return new SetCurrentAppLanguageForResourcesInteractor(applicationSession, getLanguageSettingFromPreferencesInteractor, setLanguageForResourcesInteractor);
  }
}
