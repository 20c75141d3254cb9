/*
 * Supplies TransmitPendingTripListInteractor instances to Dagger. Seventeen providers, one per
 * constructor parameter, are stored when the factory is built through create or its constructor.
 * Each get() asks every provider for a value and passes the values, in the constructor's parameter
 * order, through newInstance. newInstance can also be called directly with ready objects and
 * bypasses the providers. Whether interactors from two get() calls share dependencies depends on
 * each provider, because the factory keeps no instance of its own.
 */
package com.eldavik.ncpmobile.interactors.transmission;

import com.eldavik.ncpmobile.database.SurveyTriggerDao;
import com.eldavik.ncpmobile.interactors.EmailsToReferInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUsernameInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetLastSuccessfulTransmitDateInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetLastUnsuccessfulTransmitDateInteractor;
import com.eldavik.ncpmobile.interactors.triggers.GetTriggerSurveysWithInfoInteractor;
import com.eldavik.ncpmobile.interactors.triggers.UpdateTriggerHitCountInteractor;
import com.eldavik.ncpmobile.interactors.trip.ClearTripsInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetTripsInteractor;
import com.eldavik.ncpmobile.interactors.trip.ResetTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.SavePostTripInfoInteractor;
import com.eldavik.ncpmobile.interactors.trip.SetTripsInteractor;
import com.eldavik.ncpmobile.network.NcpMobileService;
import com.eldavik.ncpmobile.sessions.ApplicationSession;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so callers see only get(); the class is final and its fields never
 * change after construction, so one factory can be asked for many interactors.
 */
public final class TransmitPendingTripListInteractor_Factory implements Factory<TransmitPendingTripListInteractor> {
  /**
   * Every field is a Provider rather than a value, so nothing is obtained when the factory is
   * built; values are drawn only inside get().
   */
  private final Provider<ApplicationSession> applicationSessionProvider;

  /**
   * The factory carries no qualifier for this DAO, so which SurveyTriggerDao binding arrives is
   * fixed by whoever supplies this provider.
   */
  private final Provider<SurveyTriggerDao> surveyTriggerDaoProvider;

  private final Provider<GetTripsInteractor> getTripsInteractorProvider;

  /**
   * Supplies the receipt uploader whose per-trip uploads transmit() runs before anything else.
   */
  private final Provider<UploadTripReceiptImageInteractor> uploadTripReceiptImageInteractorProvider;

  private final Provider<SetTripsInteractor> setTripsInteractorProvider;

  /**
   * Supplies the XML builder that turns the ready trip strings into the transmission body.
   */
  private final Provider<CreateTransmissionXmlInteractor> createTransmissionXmlInteractorProvider;

  /**
   * Supplies the network service used both for the trip transmission and for sending fired
   * triggers.
   */
  private final Provider<NcpMobileService> ncpMobileServiceProvider;

  private final Provider<ResetTripInteractor> resetTripInteractorProvider;

  private final Provider<SetLastSuccessfulTransmitDateInteractor> setLastSuccessfulTransmitDateInteractorProvider;

  /**
   * Supplies the setter that transmit() calls from doOnError when a transmission fails.
   */
  private final Provider<SetLastUnsuccessfulTransmitDateInteractor> setLastUnsuccessfulTransmitDateInteractorProvider;

  private final Provider<ClearTripsInteractor> clearTripsInteractorProvider;

  private final Provider<SavePostTripInfoInteractor> savePostTripInfoInteractorProvider;

  /**
   * Supplies the trigger lookup that transmit() calls with the stored DAO and the active trip's
   * store code and items.
   */
  private final Provider<GetTriggerSurveysWithInfoInteractor> getTriggerSurveysWithInfoInteractorProvider;

  private final Provider<UpdateTriggerHitCountInteractor> updateTriggerHitCountInteractorProvider;

  private final Provider<GetActiveTripInteractor> getActiveTripInteractorProvider;

  /**
   * Supplies the username lookup that transmit() reads only when the server reports success =
   * false.
   */
  private final Provider<GetUsernameInteractor> getUsernameInteractorProvider;

  /**
   * Supplies the interactor whose refer-email list transmit() clears after a completed
   * transmission.
   */
  private final Provider<EmailsToReferInteractor> emailsToReferInteractorProvider;

  /**
   * Only stores the providers; no provider is asked for a value here, so building the factory has
   * no effect on the dependencies themselves.
   */
  public TransmitPendingTripListInteractor_Factory(
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<SurveyTriggerDao> surveyTriggerDaoProvider,
      Provider<GetTripsInteractor> getTripsInteractorProvider,
      Provider<UploadTripReceiptImageInteractor> uploadTripReceiptImageInteractorProvider,
      Provider<SetTripsInteractor> setTripsInteractorProvider,
      Provider<CreateTransmissionXmlInteractor> createTransmissionXmlInteractorProvider,
      Provider<NcpMobileService> ncpMobileServiceProvider,
      Provider<ResetTripInteractor> resetTripInteractorProvider,
      Provider<SetLastSuccessfulTransmitDateInteractor> setLastSuccessfulTransmitDateInteractorProvider,
      Provider<SetLastUnsuccessfulTransmitDateInteractor> setLastUnsuccessfulTransmitDateInteractorProvider,
      Provider<ClearTripsInteractor> clearTripsInteractorProvider,
      Provider<SavePostTripInfoInteractor> savePostTripInfoInteractorProvider,
      Provider<GetTriggerSurveysWithInfoInteractor> getTriggerSurveysWithInfoInteractorProvider,
      Provider<UpdateTriggerHitCountInteractor> updateTriggerHitCountInteractorProvider,
      Provider<GetActiveTripInteractor> getActiveTripInteractorProvider,
      Provider<GetUsernameInteractor> getUsernameInteractorProvider,
      Provider<EmailsToReferInteractor> emailsToReferInteractorProvider) {
    this.applicationSessionProvider = applicationSessionProvider;
    this.surveyTriggerDaoProvider = surveyTriggerDaoProvider;
    this.getTripsInteractorProvider = getTripsInteractorProvider;
    this.uploadTripReceiptImageInteractorProvider = uploadTripReceiptImageInteractorProvider;
    this.setTripsInteractorProvider = setTripsInteractorProvider;
    this.createTransmissionXmlInteractorProvider = createTransmissionXmlInteractorProvider;
    this.ncpMobileServiceProvider = ncpMobileServiceProvider;
    this.resetTripInteractorProvider = resetTripInteractorProvider;
    this.setLastSuccessfulTransmitDateInteractorProvider = setLastSuccessfulTransmitDateInteractorProvider;
    this.setLastUnsuccessfulTransmitDateInteractorProvider = setLastUnsuccessfulTransmitDateInteractorProvider;
    this.clearTripsInteractorProvider = clearTripsInteractorProvider;
    this.savePostTripInfoInteractorProvider = savePostTripInfoInteractorProvider;
    this.getTriggerSurveysWithInfoInteractorProvider = getTriggerSurveysWithInfoInteractorProvider;
    this.updateTriggerHitCountInteractorProvider = updateTriggerHitCountInteractorProvider;
    this.getActiveTripInteractorProvider = getActiveTripInteractorProvider;
    this.getUsernameInteractorProvider = getUsernameInteractorProvider;
    this.emailsToReferInteractorProvider = emailsToReferInteractorProvider;
  }

  /**
   * Each call asks all seventeen providers once, in field order, and builds a new interactor; a
   * provider that throws stops the call before the constructor runs.
   */
  @Override
  public TransmitPendingTripListInteractor get() {
    // The argument order must match newInstance's parameter order exactly, which in turn mirrors
    // the interactor's constructor.
    return newInstance(applicationSessionProvider.get(), surveyTriggerDaoProvider.get(), getTripsInteractorProvider.get(), uploadTripReceiptImageInteractorProvider.get(), setTripsInteractorProvider.get(), createTransmissionXmlInteractorProvider.get(), ncpMobileServiceProvider.get(), resetTripInteractorProvider.get(), setLastSuccessfulTransmitDateInteractorProvider.get(), setLastUnsuccessfulTransmitDateInteractorProvider.get(), clearTripsInteractorProvider.get(), savePostTripInfoInteractorProvider.get(), getTriggerSurveysWithInfoInteractorProvider.get(), updateTriggerHitCountInteractorProvider.get(), getActiveTripInteractorProvider.get(), getUsernameInteractorProvider.get(), emailsToReferInteractorProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory; it adds no caching, so two
   * calls give two independent factories.
   */
  public static TransmitPendingTripListInteractor_Factory create(
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<SurveyTriggerDao> surveyTriggerDaoProvider,
      Provider<GetTripsInteractor> getTripsInteractorProvider,
      Provider<UploadTripReceiptImageInteractor> uploadTripReceiptImageInteractorProvider,
      Provider<SetTripsInteractor> setTripsInteractorProvider,
      Provider<CreateTransmissionXmlInteractor> createTransmissionXmlInteractorProvider,
      Provider<NcpMobileService> ncpMobileServiceProvider,
      Provider<ResetTripInteractor> resetTripInteractorProvider,
      Provider<SetLastSuccessfulTransmitDateInteractor> setLastSuccessfulTransmitDateInteractorProvider,
      Provider<SetLastUnsuccessfulTransmitDateInteractor> setLastUnsuccessfulTransmitDateInteractorProvider,
      Provider<ClearTripsInteractor> clearTripsInteractorProvider,
      Provider<SavePostTripInfoInteractor> savePostTripInfoInteractorProvider,
      Provider<GetTriggerSurveysWithInfoInteractor> getTriggerSurveysWithInfoInteractorProvider,
      Provider<UpdateTriggerHitCountInteractor> updateTriggerHitCountInteractorProvider,
      Provider<GetActiveTripInteractor> getActiveTripInteractorProvider,
      Provider<GetUsernameInteractor> getUsernameInteractorProvider,
      Provider<EmailsToReferInteractor> emailsToReferInteractorProvider) {
    return new TransmitPendingTripListInteractor_Factory(applicationSessionProvider, surveyTriggerDaoProvider, getTripsInteractorProvider, uploadTripReceiptImageInteractorProvider, setTripsInteractorProvider, createTransmissionXmlInteractorProvider, ncpMobileServiceProvider, resetTripInteractorProvider, setLastSuccessfulTransmitDateInteractorProvider, setLastUnsuccessfulTransmitDateInteractorProvider, clearTripsInteractorProvider, savePostTripInfoInteractorProvider, getTriggerSurveysWithInfoInteractorProvider, updateTriggerHitCountInteractorProvider, getActiveTripInteractorProvider, getUsernameInteractorProvider, emailsToReferInteractorProvider);
  }

  /**
   * Builds the interactor straight from ready objects without touching any provider, which allows
   * wiring by hand; get() delegates here, so both paths share one constructor call.
   */
  public static TransmitPendingTripListInteractor newInstance(
      ApplicationSession applicationSession, SurveyTriggerDao surveyTriggerDao,
      GetTripsInteractor getTripsInteractor,
      UploadTripReceiptImageInteractor uploadTripReceiptImageInteractor,
      SetTripsInteractor setTripsInteractor,
      CreateTransmissionXmlInteractor createTransmissionXmlInteractor,
      NcpMobileService ncpMobileService, ResetTripInteractor resetTripInteractor,
      SetLastSuccessfulTransmitDateInteractor setLastSuccessfulTransmitDateInteractor,
      SetLastUnsuccessfulTransmitDateInteractor setLastUnsuccessfulTransmitDateInteractor,
      ClearTripsInteractor clearTripsInteractor,
      SavePostTripInfoInteractor savePostTripInfoInteractor,
      GetTriggerSurveysWithInfoInteractor getTriggerSurveysWithInfoInteractor,
      UpdateTriggerHitCountInteractor updateTriggerHitCountInteractor,
      GetActiveTripInteractor getActiveTripInteractor,
      GetUsernameInteractor getUsernameInteractor, EmailsToReferInteractor emailsToReferInteractor) {
    // Parameters are forwarded in the order the interactor's constructor declares them, ending
    // with the username and refer-email interactors.
    return new TransmitPendingTripListInteractor(applicationSession, surveyTriggerDao, getTripsInteractor, uploadTripReceiptImageInteractor, setTripsInteractor, createTransmissionXmlInteractor, ncpMobileService, resetTripInteractor, setLastSuccessfulTransmitDateInteractor, setLastUnsuccessfulTransmitDateInteractor, clearTripsInteractor, savePostTripInfoInteractor, getTriggerSurveysWithInfoInteractor, updateTriggerHitCountInteractor, getActiveTripInteractor, getUsernameInteractor, emailsToReferInteractor);
  }
}
