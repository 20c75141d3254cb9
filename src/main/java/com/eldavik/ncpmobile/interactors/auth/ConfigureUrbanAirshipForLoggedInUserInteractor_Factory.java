/*
 * Dagger factory for ConfigureUrbanAirshipForLoggedInUserInteractor. It keeps five providers: the
 * Application, the candidate check, the username source, the stored language setting and Airship
 * tagging. get() resolves each of them on every call and passes the results to newInstance, which
 * constructs a new interactor. create() mirrors the constructor, and newInstance() can be used
 * directly with dependencies already in hand.
 */
package com.eldavik.ncpmobile.interactors.auth;

import android.app.Application;

import com.eldavik.ncpmobile.interactors.AirshipTaggingInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLanguageSettingFromPreferencesInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUsernameInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsUserCandidateInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigureUrbanAirshipForLoggedInUserInteractor_Factory implements Factory<ConfigureUrbanAirshipForLoggedInUserInteractor> {
  /**
   * Providers are stored unresolved, and none is called until get().
   */
  private final Provider<Application> applicationProvider;

  private final Provider<IsUserCandidateInteractor> isUserCandidateInteractorProvider;

  private final Provider<GetUsernameInteractor> getUsernameInteractorProvider;

  private final Provider<GetLanguageSettingFromPreferencesInteractor> getLanguageSettingFromPreferencesInteractorProvider;

  private final Provider<AirshipTaggingInteractor> airshipTaggingInteractorProvider;

  /**
   * Parameter order here must match create() and the order get() uses when calling newInstance.
   */
  public ConfigureUrbanAirshipForLoggedInUserInteractor_Factory(
      Provider<Application> applicationProvider,
      Provider<IsUserCandidateInteractor> isUserCandidateInteractorProvider,
      Provider<GetUsernameInteractor> getUsernameInteractorProvider,
      Provider<GetLanguageSettingFromPreferencesInteractor> getLanguageSettingFromPreferencesInteractorProvider,
      Provider<AirshipTaggingInteractor> airshipTaggingInteractorProvider) {
    this.applicationProvider = applicationProvider;
    this.isUserCandidateInteractorProvider = isUserCandidateInteractorProvider;
    this.getUsernameInteractorProvider = getUsernameInteractorProvider;
    this.getLanguageSettingFromPreferencesInteractorProvider = getLanguageSettingFromPreferencesInteractorProvider;
    this.airshipTaggingInteractorProvider = airshipTaggingInteractorProvider;
  }

  @Override
  public ConfigureUrbanAirshipForLoggedInUserInteractor get() {
    // Each call resolves all five providers in declaration order, so a provider that throws stops
    // construction before the interactor exists.
    return newInstance(applicationProvider.get(), isUserCandidateInteractorProvider.get(), getUsernameInteractorProvider.get(), getLanguageSettingFromPreferencesInteractorProvider.get(), airshipTaggingInteractorProvider.get());
  }

  /**
   * Static form of the constructor, taking the providers in the same order.
   */
  public static ConfigureUrbanAirshipForLoggedInUserInteractor_Factory create(
      Provider<Application> applicationProvider,
      Provider<IsUserCandidateInteractor> isUserCandidateInteractorProvider,
      Provider<GetUsernameInteractor> getUsernameInteractorProvider,
      Provider<GetLanguageSettingFromPreferencesInteractor> getLanguageSettingFromPreferencesInteractorProvider,
      Provider<AirshipTaggingInteractor> airshipTaggingInteractorProvider) {
    return new ConfigureUrbanAirshipForLoggedInUserInteractor_Factory(applicationProvider, isUserCandidateInteractorProvider, getUsernameInteractorProvider, getLanguageSettingFromPreferencesInteractorProvider, airshipTaggingInteractorProvider);
  }

  /**
   * Constructs the interactor straight from resolved values, without going through any provider.
   */
  public static ConfigureUrbanAirshipForLoggedInUserInteractor newInstance(Application application,
      IsUserCandidateInteractor isUserCandidateInteractor,
      GetUsernameInteractor getUsernameInteractor,
      GetLanguageSettingFromPreferencesInteractor getLanguageSettingFromPreferencesInteractor,
      AirshipTaggingInteractor airshipTaggingInteractor) {
    return new ConfigureUrbanAirshipForLoggedInUserInteractor(application, isUserCandidateInteractor, getUsernameInteractor, getLanguageSettingFromPreferencesInteractor, airshipTaggingInteractor);
  }
}
