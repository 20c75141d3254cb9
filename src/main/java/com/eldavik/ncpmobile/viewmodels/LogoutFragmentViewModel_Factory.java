/*
 * Builds LogoutFragmentViewModel for Dagger from one provider of the clean-up interactor. get
 * resolves that provider on each call and passes the result to newInstance, which calls the
 * constructor. create forwards the provider to the constructor.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.auth.ClearLoggedOutUserDataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutFragmentViewModel_Factory implements Factory<LogoutFragmentViewModel> {
  private final Provider<ClearLoggedOutUserDataInteractor> clearLoggedOutUserDataInteractorProvider;

  public LogoutFragmentViewModel_Factory(
      Provider<ClearLoggedOutUserDataInteractor> clearLoggedOutUserDataInteractorProvider) {
    this.clearLoggedOutUserDataInteractorProvider = clearLoggedOutUserDataInteractorProvider;
  }

  @Override
  public LogoutFragmentViewModel get() {
    // Each call resolves the provider again and returns a new view model.
    return newInstance(clearLoggedOutUserDataInteractorProvider.get());
  }

  public static LogoutFragmentViewModel_Factory create(
      Provider<ClearLoggedOutUserDataInteractor> clearLoggedOutUserDataInteractorProvider) {
    return new LogoutFragmentViewModel_Factory(clearLoggedOutUserDataInteractorProvider);
  }

  public static LogoutFragmentViewModel newInstance(
      ClearLoggedOutUserDataInteractor clearLoggedOutUserDataInteractor) {
    return new LogoutFragmentViewModel(clearLoggedOutUserDataInteractor);
  }
}
