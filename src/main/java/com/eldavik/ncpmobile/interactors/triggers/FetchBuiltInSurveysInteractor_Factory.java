/*
 * Dagger factory for FetchBuiltInSurveysInteractor. The service and DAO providers are resolved on
 * each get(), while the Gson provider is handed over unresolved so that the interactor can ask it
 * for a Gson when it converts data. create() and the constructor only store the three providers.
 */
package com.eldavik.ncpmobile.interactors.triggers;

import com.google.gson.Gson;
import com.eldavik.ncpmobile.database.SurveyTriggerDao;
import com.eldavik.ncpmobile.network.NcpMobileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchBuiltInSurveysInteractor_Factory implements Factory<FetchBuiltInSurveysInteractor> {
  private final Provider<NcpMobileService> ncpMobileServiceProvider;

  private final Provider<SurveyTriggerDao> surveyTriggerDaoProvider;

  private final Provider<Gson> gsonProvider;

  public FetchBuiltInSurveysInteractor_Factory(Provider<NcpMobileService> ncpMobileServiceProvider,
      Provider<SurveyTriggerDao> surveyTriggerDaoProvider, Provider<Gson> gsonProvider) {
    this.ncpMobileServiceProvider = ncpMobileServiceProvider;
    this.surveyTriggerDaoProvider = surveyTriggerDaoProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FetchBuiltInSurveysInteractor get() {
    // gsonProvider is passed as the provider itself, not gsonProvider.get(), because the
    // constructor expects a Provider<Gson>.
    return newInstance(ncpMobileServiceProvider.get(), surveyTriggerDaoProvider.get(), gsonProvider);
  }

  public static FetchBuiltInSurveysInteractor_Factory create(
      Provider<NcpMobileService> ncpMobileServiceProvider,
      Provider<SurveyTriggerDao> surveyTriggerDaoProvider, Provider<Gson> gsonProvider) {
    return new FetchBuiltInSurveysInteractor_Factory(ncpMobileServiceProvider, surveyTriggerDaoProvider, gsonProvider);
  }

  public static FetchBuiltInSurveysInteractor newInstance(NcpMobileService ncpMobileService,
      SurveyTriggerDao surveyTriggerDao, Provider<Gson> gsonProvider) {
    return new FetchBuiltInSurveysInteractor(ncpMobileService, surveyTriggerDao, gsonProvider);
  }
}
