/*
 * Builds GetNcpAndroidVersionInteractor objects for Dagger by taking an Application and a
 * GetVersionFromPrefsInteractor from two providers and passing them to the interactor's
 * constructor.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNcpAndroidVersionInteractor_Factory implements Factory<GetNcpAndroidVersionInteractor> {
  private final Provider<Application> applicationProvider;

  private final Provider<GetVersionFromPrefsInteractor> getVersionFromPrefsInteractorProvider;

  public GetNcpAndroidVersionInteractor_Factory(Provider<Application> applicationProvider,
      Provider<GetVersionFromPrefsInteractor> getVersionFromPrefsInteractorProvider) {
    this.applicationProvider = applicationProvider;
    this.getVersionFromPrefsInteractorProvider = getVersionFromPrefsInteractorProvider;
  }

  @Override
  public GetNcpAndroidVersionInteractor get() {
    // Both providers are asked on every call, in this order, so each get yields a fresh
    // interactor; whether the two inputs are reused is decided by the providers, not here.
    return newInstance(applicationProvider.get(), getVersionFromPrefsInteractorProvider.get());
  }

  public static GetNcpAndroidVersionInteractor_Factory create(
      Provider<Application> applicationProvider,
      Provider<GetVersionFromPrefsInteractor> getVersionFromPrefsInteractorProvider) {
    return new GetNcpAndroidVersionInteractor_Factory(applicationProvider, getVersionFromPrefsInteractorProvider);
  }

  /**
   * A static path that skips providers, for callers that already hold both dependencies; get
   * routes through it as well.
   */
  public static GetNcpAndroidVersionInteractor newInstance(Application application,
      GetVersionFromPrefsInteractor getVersionFromPrefsInteractor) {
    return new GetNcpAndroidVersionInteractor(application, getVersionFromPrefsInteractor);
  }
}
