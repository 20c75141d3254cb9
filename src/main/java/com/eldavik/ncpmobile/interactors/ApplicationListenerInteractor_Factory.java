/*
 * Dependency-injection factory for ApplicationListenerInteractor, built from providers of the
 * Application, the ApplicationSession and the WebView sleeper. Every get fetches all three and
 * builds a new interactor, so each caller must call listen on its own instance before lifecycle
 * events are handled.
 */
package com.eldavik.ncpmobile.interactors;

import android.app.Application;

import com.eldavik.ncpmobile.sessions.ApplicationSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationListenerInteractor_Factory implements Factory<ApplicationListenerInteractor> {
  private final Provider<Application> applicationProvider;

  private final Provider<ApplicationSession> applicationSessionProvider;

  private final Provider<WebviewSleeperInteractor> webviewSleeperInteractorProvider;

  public ApplicationListenerInteractor_Factory(Provider<Application> applicationProvider,
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<WebviewSleeperInteractor> webviewSleeperInteractorProvider) {
    this.applicationProvider = applicationProvider;
    this.applicationSessionProvider = applicationSessionProvider;
    this.webviewSleeperInteractorProvider = webviewSleeperInteractorProvider;
  }

  @Override
  public ApplicationListenerInteractor get() {
    // Values are fetched in constructor order: application, session, then sleeper.
    return newInstance(applicationProvider.get(), applicationSessionProvider.get(), webviewSleeperInteractorProvider.get());
  }

  public static ApplicationListenerInteractor_Factory create(
      Provider<Application> applicationProvider,
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<WebviewSleeperInteractor> webviewSleeperInteractorProvider) {
    return new ApplicationListenerInteractor_Factory(applicationProvider, applicationSessionProvider, webviewSleeperInteractorProvider);
  }

  /**
   * Builds the interactor from ready values; it registers nothing until listen is called.
   */
  public static ApplicationListenerInteractor newInstance(Application application,
      ApplicationSession applicationSession,
      WebviewSleeperInteractor webviewSleeperInteractor) {
    return new ApplicationListenerInteractor(application, applicationSession, webviewSleeperInteractor);
  }
}
