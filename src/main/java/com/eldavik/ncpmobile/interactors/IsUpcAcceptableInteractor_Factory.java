/*
 * Builds IsUpcAcceptableInteractor objects for Dagger from four providers: the application
 * session, the interactors that read and write the current editable scanned item info, and the
 * full-UPC action. get() pulls one value from each provider on every call and passes them to
 * newInstance, which calls the interactor's constructor. create() only wraps the providers, so
 * nothing is resolved until get() runs.
 */
package com.eldavik.ncpmobile.interactors;

import com.eldavik.ncpmobile.actions.GetFullUpcAction;
import com.eldavik.ncpmobile.interactors.trip.GetCurrentEditableScannedItemInfoInteractor;
import com.eldavik.ncpmobile.interactors.trip.SetCurrentEditableScannedItemInfoInteractor;
import com.eldavik.ncpmobile.sessions.ApplicationSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsUpcAcceptableInteractor_Factory implements Factory<IsUpcAcceptableInteractor> {
  /**
   * The four provider fields are fixed at construction and never reassigned, so every get() call
   * on one factory draws from the same providers.
   */
  private final Provider<ApplicationSession> applicationSessionProvider;

  private final Provider<GetCurrentEditableScannedItemInfoInteractor> getCurrentEditableScannedItemInfoInteractorProvider;

  private final Provider<SetCurrentEditableScannedItemInfoInteractor> setCurrentEditableScannedItemInfoInteractorProvider;

  private final Provider<GetFullUpcAction> getFullUpcActionProvider;

  public IsUpcAcceptableInteractor_Factory(
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<GetCurrentEditableScannedItemInfoInteractor> getCurrentEditableScannedItemInfoInteractorProvider,
      Provider<SetCurrentEditableScannedItemInfoInteractor> setCurrentEditableScannedItemInfoInteractorProvider,
      Provider<GetFullUpcAction> getFullUpcActionProvider) {
    this.applicationSessionProvider = applicationSessionProvider;
    this.getCurrentEditableScannedItemInfoInteractorProvider = getCurrentEditableScannedItemInfoInteractorProvider;
    this.setCurrentEditableScannedItemInfoInteractorProvider = setCurrentEditableScannedItemInfoInteractorProvider;
    this.getFullUpcActionProvider = getFullUpcActionProvider;
  }

  @Override
  public IsUpcAcceptableInteractor get() {
    // The factory keeps no instance, so every call builds a new interactor. Whether the
    // dependencies are new or shared depends on how each provider is scoped. The providers are
    // called in the order the constructor lists its parameters.
    return newInstance(applicationSessionProvider.get(), getCurrentEditableScannedItemInfoInteractorProvider.get(), setCurrentEditableScannedItemInfoInteractorProvider.get(), getFullUpcActionProvider.get());
  }

  /**
   * Does the same as the public constructor. The provider arguments must come in the same order as
   * the fields.
   */
  public static IsUpcAcceptableInteractor_Factory create(
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<GetCurrentEditableScannedItemInfoInteractor> getCurrentEditableScannedItemInfoInteractorProvider,
      Provider<SetCurrentEditableScannedItemInfoInteractor> setCurrentEditableScannedItemInfoInteractorProvider,
      Provider<GetFullUpcAction> getFullUpcActionProvider) {
    return new IsUpcAcceptableInteractor_Factory(applicationSessionProvider, getCurrentEditableScannedItemInfoInteractorProvider, setCurrentEditableScannedItemInfoInteractorProvider, getFullUpcActionProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build the interactor directly, with no
   * providers involved.
   */
  public static IsUpcAcceptableInteractor newInstance(ApplicationSession applicationSession,
      GetCurrentEditableScannedItemInfoInteractor getCurrentEditableScannedItemInfoInteractor,
      SetCurrentEditableScannedItemInfoInteractor setCurrentEditableScannedItemInfoInteractor,
      GetFullUpcAction getFullUpcAction) {
    return new IsUpcAcceptableInteractor(applicationSession, getCurrentEditableScannedItemInfoInteractor, setCurrentEditableScannedItemInfoInteractor, getFullUpcAction);
  }
}
