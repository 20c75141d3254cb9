/*
 * Builds ResetTripInteractor under Dagger's Factory contract from four providers, one for each
 * constructor dependency. Each get() resolves all four providers in constructor order and passes
 * them to newInstance, which calls the constructor. The static create method only wraps the
 * providers, so nothing is resolved until get() runs.
 */
package com.eldavik.ncpmobile.interactors.trip;

import com.eldavik.ncpmobile.sessions.ApplicationSession;
import com.eldavik.receiptcapture.sdk.RCConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetTripInteractor_Factory implements Factory<ResetTripInteractor> {
  /**
   * Supplies the ApplicationSession, which becomes the first constructor argument.
   */
  private final Provider<ApplicationSession> applicationSessionProvider;

  private final Provider<RCConfiguration> rcConfigurationProvider;

  private final Provider<SetCurrentTripXmlIdInteractor> setCurrentTripXmlIdInteractorProvider;

  private final Provider<DeleteActiveTripInteractor> deleteActiveTripInteractorProvider;

  public ResetTripInteractor_Factory(Provider<ApplicationSession> applicationSessionProvider,
      Provider<RCConfiguration> rcConfigurationProvider,
      Provider<SetCurrentTripXmlIdInteractor> setCurrentTripXmlIdInteractorProvider,
      Provider<DeleteActiveTripInteractor> deleteActiveTripInteractorProvider) {
    this.applicationSessionProvider = applicationSessionProvider;
    this.rcConfigurationProvider = rcConfigurationProvider;
    this.setCurrentTripXmlIdInteractorProvider = setCurrentTripXmlIdInteractorProvider;
    this.deleteActiveTripInteractorProvider = deleteActiveTripInteractorProvider;
  }

  @Override
  public ResetTripInteractor get() {
    // The order must stay session, ReceiptCapture configuration, XML id setter, then delete
    // interactor to match the constructor. Every type differs, so a wrong order fails to compile.
    return newInstance(applicationSessionProvider.get(), rcConfigurationProvider.get(), setCurrentTripXmlIdInteractorProvider.get(), deleteActiveTripInteractorProvider.get());
  }

  /**
   * Stores the providers without reading them; every later get() call resolves all four again.
   */
  public static ResetTripInteractor_Factory create(
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<RCConfiguration> rcConfigurationProvider,
      Provider<SetCurrentTripXmlIdInteractor> setCurrentTripXmlIdInteractorProvider,
      Provider<DeleteActiveTripInteractor> deleteActiveTripInteractorProvider) {
    return new ResetTripInteractor_Factory(applicationSessionProvider, rcConfigurationProvider, setCurrentTripXmlIdInteractorProvider, deleteActiveTripInteractorProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the interactor without providers.
   */
  public static ResetTripInteractor newInstance(ApplicationSession applicationSession,
      RCConfiguration rcConfiguration, SetCurrentTripXmlIdInteractor setCurrentTripXmlIdInteractor,
      DeleteActiveTripInteractor deleteActiveTripInteractor) {
    return new ResetTripInteractor(applicationSession, rcConfiguration, setCurrentTripXmlIdInteractor, deleteActiveTripInteractor);
  }
}
