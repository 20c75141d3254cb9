/*
 * Dagger factory that builds ShowNotificationInteractor from seven providers: the network service,
 * the candidate check, the message and survey readers, the two counting interactors and the
 * message fetcher. The container calls create() once and get() for each new interactor.
 * newInstance() serves callers that already hold all seven objects.
 */
package com.eldavik.ncpmobile.interactors;

import com.eldavik.ncpmobile.interactors.configuration.IsUserCandidateInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchMessagesInteractor;
import com.eldavik.ncpmobile.interactors.content.GetMessagesInteractor;
import com.eldavik.ncpmobile.interactors.content.GetSurveysInteractor;
import com.eldavik.ncpmobile.network.NcpMobileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowNotificationInteractor_Factory implements Factory<ShowNotificationInteractor> {
  /**
   * Each field holds a provider, not an instance, so the dependency graph is resolved only when
   * get() is called.
   */
  private final Provider<NcpMobileService> ncpMobileServiceProvider;

  private final Provider<IsUserCandidateInteractor> isUserCandidateInteractorProvider;

  private final Provider<GetMessagesInteractor> getMessagesInteractorProvider;

  private final Provider<GetSurveysInteractor> getSurveysInteractorProvider;

  /**
   * The survey and message counters are separate providers; the interactor uses the message
   * counter only for candidates and the survey counter only for others.
   */
  private final Provider<CalculateAvailableSurveyCountInteractor> calculateAvailableSurveyCountInteractorProvider;

  private final Provider<CalculateUnreadMessagesCountInteractor> calculateUnreadMessagesCountInteractorProvider;

  private final Provider<FetchMessagesInteractor> fetchMessagesInteractorProvider;

  /**
   * Parameters follow the interactor's constructor order, which keeps get() and newInstance()
   * plain positional forwards.
   */
  public ShowNotificationInteractor_Factory(Provider<NcpMobileService> ncpMobileServiceProvider,
      Provider<IsUserCandidateInteractor> isUserCandidateInteractorProvider,
      Provider<GetMessagesInteractor> getMessagesInteractorProvider,
      Provider<GetSurveysInteractor> getSurveysInteractorProvider,
      Provider<CalculateAvailableSurveyCountInteractor> calculateAvailableSurveyCountInteractorProvider,
      Provider<CalculateUnreadMessagesCountInteractor> calculateUnreadMessagesCountInteractorProvider,
      Provider<FetchMessagesInteractor> fetchMessagesInteractorProvider) {
    this.ncpMobileServiceProvider = ncpMobileServiceProvider;
    this.isUserCandidateInteractorProvider = isUserCandidateInteractorProvider;
    this.getMessagesInteractorProvider = getMessagesInteractorProvider;
    this.getSurveysInteractorProvider = getSurveysInteractorProvider;
    this.calculateAvailableSurveyCountInteractorProvider = calculateAvailableSurveyCountInteractorProvider;
    this.calculateUnreadMessagesCountInteractorProvider = calculateUnreadMessagesCountInteractorProvider;
    this.fetchMessagesInteractorProvider = fetchMessagesInteractorProvider;
  }

  @Override
  public ShowNotificationInteractor get() {
    // Resolves all seven providers on every call, in constructor order. The result is a new
    // ShowNotificationInteractor each time, with its own disposables and message subject.
    return newInstance(ncpMobileServiceProvider.get(), isUserCandidateInteractorProvider.get(), getMessagesInteractorProvider.get(), getSurveysInteractorProvider.get(), calculateAvailableSurveyCountInteractorProvider.get(), calculateUnreadMessagesCountInteractorProvider.get(), fetchMessagesInteractorProvider.get());
  }

  /**
   * Static path the container uses to obtain the factory; it forwards the providers unchanged to
   * the constructor.
   */
  public static ShowNotificationInteractor_Factory create(
      Provider<NcpMobileService> ncpMobileServiceProvider,
      Provider<IsUserCandidateInteractor> isUserCandidateInteractorProvider,
      Provider<GetMessagesInteractor> getMessagesInteractorProvider,
      Provider<GetSurveysInteractor> getSurveysInteractorProvider,
      Provider<CalculateAvailableSurveyCountInteractor> calculateAvailableSurveyCountInteractorProvider,
      Provider<CalculateUnreadMessagesCountInteractor> calculateUnreadMessagesCountInteractorProvider,
      Provider<FetchMessagesInteractor> fetchMessagesInteractorProvider) {
    return new ShowNotificationInteractor_Factory(ncpMobileServiceProvider, isUserCandidateInteractorProvider, getMessagesInteractorProvider, getSurveysInteractorProvider, calculateAvailableSurveyCountInteractorProvider, calculateUnreadMessagesCountInteractorProvider, fetchMessagesInteractorProvider);
  }

  /**
   * Calls the interactor's constructor directly; because that constructor builds the
   * SerialDisposables and the BehaviorSubject, every instance made here starts with fresh
   * subscription state.
   */
  public static ShowNotificationInteractor newInstance(NcpMobileService ncpMobileService,
      IsUserCandidateInteractor isUserCandidateInteractor,
      GetMessagesInteractor getMessagesInteractor, GetSurveysInteractor getSurveysInteractor,
      CalculateAvailableSurveyCountInteractor calculateAvailableSurveyCountInteractor,
      CalculateUnreadMessagesCountInteractor calculateUnreadMessagesCountInteractor,
      FetchMessagesInteractor fetchMessagesInteractor) {
    return new ShowNotificationInteractor(ncpMobileService, isUserCandidateInteractor, getMessagesInteractor, getSurveysInteractor, calculateAvailableSurveyCountInteractor, calculateUnreadMessagesCountInteractor, fetchMessagesInteractor);
  }
}
