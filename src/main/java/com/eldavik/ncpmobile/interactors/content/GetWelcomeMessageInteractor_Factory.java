/*
 * Dagger factory for GetWelcomeMessageInteractor. It holds one provider for each of the three
 * dependencies: the application session, the network service and the candidate check.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.interactors.configuration.IsUserCandidateInteractor;
import com.eldavik.ncpmobile.network.NcpMobileService;
import com.eldavik.ncpmobile.sessions.ApplicationSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWelcomeMessageInteractor_Factory implements Factory<GetWelcomeMessageInteractor> {
  private final Provider<ApplicationSession> applicationSessionProvider;

  private final Provider<NcpMobileService> ncpMobileServiceProvider;

  private final Provider<IsUserCandidateInteractor> isUserCandidateInteractorProvider;

  public GetWelcomeMessageInteractor_Factory(
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<NcpMobileService> ncpMobileServiceProvider,
      Provider<IsUserCandidateInteractor> isUserCandidateInteractorProvider) {
    this.applicationSessionProvider = applicationSessionProvider;
    this.ncpMobileServiceProvider = ncpMobileServiceProvider;
    this.isUserCandidateInteractorProvider = isUserCandidateInteractorProvider;
  }

  @Override
  public GetWelcomeMessageInteractor get() {
    // Each call resolves all three providers in constructor order and builds a new interactor. The
    // scoping of those bindings decides whether the instances are shared between calls.
    return newInstance(applicationSessionProvider.get(), ncpMobileServiceProvider.get(), isUserCandidateInteractorProvider.get());
  }

  public static GetWelcomeMessageInteractor_Factory create(
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<NcpMobileService> ncpMobileServiceProvider,
      Provider<IsUserCandidateInteractor> isUserCandidateInteractorProvider) {
    // This only stores the providers. Nothing is resolved until get is called.
    return new GetWelcomeMessageInteractor_Factory(applicationSessionProvider, ncpMobileServiceProvider, isUserCandidateInteractorProvider);
  }

  public static GetWelcomeMessageInteractor newInstance(ApplicationSession applicationSession,
      NcpMobileService ncpMobileService,
      IsUserCandidateInteractor isUserCandidateInteractor) {
    // Takes dependencies that are already resolved, so callers can build the interactor without
    // any providers.
    return new GetWelcomeMessageInteractor(applicationSession, ncpMobileService, isUserCandidateInteractor);
  }
}
