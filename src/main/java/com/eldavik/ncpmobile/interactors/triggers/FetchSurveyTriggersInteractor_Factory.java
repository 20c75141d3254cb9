/*
 * Dagger factory for FetchSurveyTriggersInteractor. On each get() it resolves the service, DAO and
 * preferences providers and passes the Gson provider through unresolved, because the interactor
 * takes a Provider<Gson>. create() and the constructor only store the four providers, so nothing
 * is resolved until get() is called.
 */
package com.eldavik.ncpmobile.interactors.triggers;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.eldavik.ncpmobile.database.SurveyTriggerDao;
import com.eldavik.ncpmobile.network.NcpMobileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchSurveyTriggersInteractor_Factory implements Factory<FetchSurveyTriggersInteractor> {
  private final Provider<NcpMobileService> ncpMobileServiceProvider;

  private final Provider<SurveyTriggerDao> surveyTriggerDaoProvider;

  private final Provider<SharedPreferences> ncpMobileDataPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public FetchSurveyTriggersInteractor_Factory(Provider<NcpMobileService> ncpMobileServiceProvider,
      Provider<SurveyTriggerDao> surveyTriggerDaoProvider,
      Provider<SharedPreferences> ncpMobileDataPreferencesProvider, Provider<Gson> gsonProvider) {
    this.ncpMobileServiceProvider = ncpMobileServiceProvider;
    this.surveyTriggerDaoProvider = surveyTriggerDaoProvider;
    this.ncpMobileDataPreferencesProvider = ncpMobileDataPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FetchSurveyTriggersInteractor get() {
    // Three providers are resolved here and the fourth is passed as is, matching the parameter
    // types of newInstance.
    return newInstance(ncpMobileServiceProvider.get(), surveyTriggerDaoProvider.get(), ncpMobileDataPreferencesProvider.get(), gsonProvider);
  }

  public static FetchSurveyTriggersInteractor_Factory create(
      Provider<NcpMobileService> ncpMobileServiceProvider,
      Provider<SurveyTriggerDao> surveyTriggerDaoProvider,
      Provider<SharedPreferences> ncpMobileDataPreferencesProvider, Provider<Gson> gsonProvider) {
    return new FetchSurveyTriggersInteractor_Factory(ncpMobileServiceProvider, surveyTriggerDaoProvider, ncpMobileDataPreferencesProvider, gsonProvider);
  }

  public static FetchSurveyTriggersInteractor newInstance(NcpMobileService ncpMobileService,
      SurveyTriggerDao surveyTriggerDao, SharedPreferences ncpMobileDataPreferences, Provider<Gson> gsonProvider) {
    return new FetchSurveyTriggersInteractor(ncpMobileService, surveyTriggerDao, ncpMobileDataPreferences, gsonProvider);
  }
}
