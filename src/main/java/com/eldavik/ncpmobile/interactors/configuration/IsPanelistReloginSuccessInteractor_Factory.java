/*
 * Dagger Factory that builds an IsPanelistReloginSuccessInteractor from an ApplicationSession and
 * a GetUsernameInteractor, each drawn from its own provider, producing a new interactor on every
 * get.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import com.eldavik.ncpmobile.sessions.ApplicationSession;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsPanelistReloginSuccessInteractor_Factory implements Factory<IsPanelistReloginSuccessInteractor> {
  // Held as providers so the session and the username interactor are looked up only when get runs,
  // not when the factory is made.
  private final Provider<ApplicationSession> applicationSessionProvider;

  private final Provider<GetUsernameInteractor> getUsernameInteractorProvider;

  public IsPanelistReloginSuccessInteractor_Factory(
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<GetUsernameInteractor> getUsernameInteractorProvider) {
    this.applicationSessionProvider = applicationSessionProvider;
    this.getUsernameInteractorProvider = getUsernameInteractorProvider;
  }

  @Override
  public IsPanelistReloginSuccessInteractor get() {
    // The session is resolved before the username interactor, matching the parameter order of
    // newInstance.
    return newInstance(applicationSessionProvider.get(), getUsernameInteractorProvider.get());
  }

  // Wraps the two providers in a new factory on each call.
  public static IsPanelistReloginSuccessInteractor_Factory create(
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<GetUsernameInteractor> getUsernameInteractorProvider) {
    return new IsPanelistReloginSuccessInteractor_Factory(applicationSessionProvider, getUsernameInteractorProvider);
  }

  // Constructs directly from resolved dependencies, bypassing the providers.
  public static IsPanelistReloginSuccessInteractor newInstance(
      ApplicationSession applicationSession, GetUsernameInteractor getUsernameInteractor) {
    return new IsPanelistReloginSuccessInteractor(applicationSession, getUsernameInteractor);
  }
}
