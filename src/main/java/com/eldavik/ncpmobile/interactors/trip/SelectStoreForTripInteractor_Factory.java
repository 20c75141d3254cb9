package com.eldavik.ncpmobile.interactors.trip;

import com.eldavik.ncpmobile.database.SurveyTriggerDao;
import com.eldavik.ncpmobile.interactors.configuration.GetShowBuiltInSurveysInteractor;
import com.eldavik.ncpmobile.interactors.triggers.GetTriggerSurveysWithInfoInteractor;
import com.eldavik.ncpmobile.sessions.ApplicationSession;
import com.eldavik.receiptcapture.sdk.RCConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SelectStoreForTripInteractor that holds one provider for each of the
 * interactor's nine constructor arguments. Each get() call resolves all nine providers at that
 * moment and builds a fresh interactor. The static create method wraps providers in a new factory,
 * while newInstance builds the interactor straight from resolved values. No instance is cached
 * here, so whether dependencies are shared depends on what the providers themselves return.
 */
public final class SelectStoreForTripInteractor_Factory implements Factory<SelectStoreForTripInteractor> {
  /**
   * Fields are listed in constructor order, which makes it easier to check the argument lists in
   * get() and newInstance against the constructor.
   */
  private final Provider<ApplicationSession> applicationSessionProvider;

  private final Provider<RCConfiguration> rcConfigurationProvider;

  /**
   * This factory takes the DAO provider without a qualifier and uses whatever instance it yields;
   * the constructor's parameter carries the BuiltInSurveyDatabase name.
   */
  private final Provider<SurveyTriggerDao> surveyTriggerDaoProvider;

  private final Provider<GetCurrentTripOrCreateInteractor> getCurrentTripOrCreateInteractorProvider;

  private final Provider<GetTriggerSurveysWithInfoInteractor> getTriggerSurveysWithInfoInteractorProvider;

  private final Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider;

  private final Provider<GetShowBuiltInSurveysInteractor> getShowBuiltInSurveysInteractorProvider;

  private final Provider<SetCurrentInitialScannedItemInfoInteractor> setCurrentInitialScannedItemInfoInteractorProvider;

  private final Provider<SetCurrentEditableScannedItemInfoInteractor> setCurrentEditableScannedItemInfoInteractorProvider;

  /**
   * Stores the providers without calling them, so building the factory creates none of the
   * dependencies.
   */
  public SelectStoreForTripInteractor_Factory(Provider<ApplicationSession> applicationSessionProvider, Provider<RCConfiguration> rcConfigurationProvider, Provider<SurveyTriggerDao> surveyTriggerDaoProvider, Provider<GetCurrentTripOrCreateInteractor> getCurrentTripOrCreateInteractorProvider, Provider<GetTriggerSurveysWithInfoInteractor> getTriggerSurveysWithInfoInteractorProvider, Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider, Provider<GetShowBuiltInSurveysInteractor> getShowBuiltInSurveysInteractorProvider, Provider<SetCurrentInitialScannedItemInfoInteractor> setCurrentInitialScannedItemInfoInteractorProvider, Provider<SetCurrentEditableScannedItemInfoInteractor> setCurrentEditableScannedItemInfoInteractorProvider) {
    this.applicationSessionProvider = applicationSessionProvider;
    this.rcConfigurationProvider = rcConfigurationProvider;
    this.surveyTriggerDaoProvider = surveyTriggerDaoProvider;
    this.getCurrentTripOrCreateInteractorProvider = getCurrentTripOrCreateInteractorProvider;
    this.getTriggerSurveysWithInfoInteractorProvider = getTriggerSurveysWithInfoInteractorProvider;
    this.updateActiveTripInteractorProvider = updateActiveTripInteractorProvider;
    this.getShowBuiltInSurveysInteractorProvider = getShowBuiltInSurveysInteractorProvider;
    this.setCurrentInitialScannedItemInfoInteractorProvider = setCurrentInitialScannedItemInfoInteractorProvider;
    this.setCurrentEditableScannedItemInfoInteractorProvider = setCurrentEditableScannedItemInfoInteractorProvider;
  }

  @Override
  public SelectStoreForTripInteractor get() {
    // The argument order here is session, receipt-capture configuration, DAO, trip
    // getter-or-creator, trigger-survey lookup, active-trip updater, flag getter, then the initial
    // and editable scanned-item setters. This differs from the interactor's own field order, where
    // the DAO comes before the configuration, so any change must follow the constructor's
    // parameter list.
    return newInstance(applicationSessionProvider.get(), rcConfigurationProvider.get(), surveyTriggerDaoProvider.get(), getCurrentTripOrCreateInteractorProvider.get(), getTriggerSurveysWithInfoInteractorProvider.get(), updateActiveTripInteractorProvider.get(), getShowBuiltInSurveysInteractorProvider.get(), setCurrentInitialScannedItemInfoInteractorProvider.get(), setCurrentEditableScannedItemInfoInteractorProvider.get());
  }

  /**
   * Static factory method equivalent to the constructor; it takes the nine providers in the same
   * order.
   */
  public static SelectStoreForTripInteractor_Factory create(Provider<ApplicationSession> applicationSessionProvider, Provider<RCConfiguration> rcConfigurationProvider, Provider<SurveyTriggerDao> surveyTriggerDaoProvider, Provider<GetCurrentTripOrCreateInteractor> getCurrentTripOrCreateInteractorProvider, Provider<GetTriggerSurveysWithInfoInteractor> getTriggerSurveysWithInfoInteractorProvider, Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider, Provider<GetShowBuiltInSurveysInteractor> getShowBuiltInSurveysInteractorProvider, Provider<SetCurrentInitialScannedItemInfoInteractor> setCurrentInitialScannedItemInfoInteractorProvider, Provider<SetCurrentEditableScannedItemInfoInteractor> setCurrentEditableScannedItemInfoInteractorProvider) {
    return new SelectStoreForTripInteractor_Factory(applicationSessionProvider, rcConfigurationProvider, surveyTriggerDaoProvider, getCurrentTripOrCreateInteractorProvider, getTriggerSurveysWithInfoInteractorProvider, updateActiveTripInteractorProvider, getShowBuiltInSurveysInteractorProvider, setCurrentInitialScannedItemInfoInteractorProvider, setCurrentEditableScannedItemInfoInteractorProvider);
  }

  /**
   * Builds the interactor directly from values that are already resolved, for callers that need no
   * providers; the order again follows the constructor.
   */
  public static SelectStoreForTripInteractor newInstance(ApplicationSession applicationSession, RCConfiguration rcConfiguration, SurveyTriggerDao surveyTriggerDao, GetCurrentTripOrCreateInteractor getCurrentTripOrCreateInteractor, GetTriggerSurveysWithInfoInteractor getTriggerSurveysWithInfoInteractor, UpdateActiveTripInteractor updateActiveTripInteractor, GetShowBuiltInSurveysInteractor getShowBuiltInSurveysInteractor, SetCurrentInitialScannedItemInfoInteractor setCurrentInitialScannedItemInfoInteractor, SetCurrentEditableScannedItemInfoInteractor setCurrentEditableScannedItemInfoInteractor) {
    return new SelectStoreForTripInteractor(applicationSession, rcConfiguration, surveyTriggerDao, getCurrentTripOrCreateInteractor, getTriggerSurveysWithInfoInteractor, updateActiveTripInteractor, getShowBuiltInSurveysInteractor, setCurrentInitialScannedItemInfoInteractor, setCurrentEditableScannedItemInfoInteractor);
  }
}
