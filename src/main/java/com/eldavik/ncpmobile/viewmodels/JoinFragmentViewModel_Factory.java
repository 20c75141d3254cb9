/*
 * Builds JoinFragmentViewModel instances for Dagger. It stores one Provider for each constructor
 * dependency. Each get() call pulls a value from every provider and passes them to the constructor
 * through newInstance. create wraps a set of providers in a factory, and newInstance builds the
 * view model from dependencies that are already resolved.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.ActivateCandidateInteractor;
import com.eldavik.ncpmobile.interactors.AppsFlyerTrackEventInteractor;
import com.eldavik.ncpmobile.interactors.HasAppsFlyerKeyInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SaveLoginStateInteractor;
import com.eldavik.ncpmobile.sessions.ApplicationSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinFragmentViewModel_Factory implements Factory<JoinFragmentViewModel> {
  /**
   * The factory stores providers rather than values, so each dependency is resolved again on every
   * get(), with whatever scoping its provider applies.
   */
  private final Provider<SaveLoginStateInteractor> saveLoginStateInteractorProvider;

  private final Provider<ActivateCandidateInteractor> activateCandidateInteractorProvider;

  private final Provider<ApplicationSession> applicationSessionProvider;

  private final Provider<HasAppsFlyerKeyInteractor> hasAppsFlyerKeyInteractorProvider;

  private final Provider<AppsFlyerTrackEventInteractor> appsFlyerTrackEventInteractorProvider;

  public JoinFragmentViewModel_Factory(
      Provider<SaveLoginStateInteractor> saveLoginStateInteractorProvider,
      Provider<ActivateCandidateInteractor> activateCandidateInteractorProvider,
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<HasAppsFlyerKeyInteractor> hasAppsFlyerKeyInteractorProvider,
      Provider<AppsFlyerTrackEventInteractor> appsFlyerTrackEventInteractorProvider) {
    this.saveLoginStateInteractorProvider = saveLoginStateInteractorProvider;
    this.activateCandidateInteractorProvider = activateCandidateInteractorProvider;
    this.applicationSessionProvider = applicationSessionProvider;
    this.hasAppsFlyerKeyInteractorProvider = hasAppsFlyerKeyInteractorProvider;
    this.appsFlyerTrackEventInteractorProvider = appsFlyerTrackEventInteractorProvider;
  }

  @Override
  public JoinFragmentViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in constructor
    // order. If the JoinFragmentViewModel constructor changes its parameter order, this call and
    // newInstance must change with it.
    return newInstance(saveLoginStateInteractorProvider.get(), activateCandidateInteractorProvider.get(), applicationSessionProvider.get(), hasAppsFlyerKeyInteractorProvider.get(), appsFlyerTrackEventInteractorProvider.get());
  }

  /**
   * Static entry point for wiring code. It does the same as calling the constructor with the same
   * five providers.
   */
  public static JoinFragmentViewModel_Factory create(
      Provider<SaveLoginStateInteractor> saveLoginStateInteractorProvider,
      Provider<ActivateCandidateInteractor> activateCandidateInteractorProvider,
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<HasAppsFlyerKeyInteractor> hasAppsFlyerKeyInteractorProvider,
      Provider<AppsFlyerTrackEventInteractor> appsFlyerTrackEventInteractorProvider) {
    return new JoinFragmentViewModel_Factory(saveLoginStateInteractorProvider, activateCandidateInteractorProvider, applicationSessionProvider, hasAppsFlyerKeyInteractorProvider, appsFlyerTrackEventInteractorProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model without providers. get()
   * also goes through here, so both paths share one constructor call.
   */
  public static JoinFragmentViewModel newInstance(
      SaveLoginStateInteractor saveLoginStateInteractor,
      ActivateCandidateInteractor activateCandidateInteractor,
      ApplicationSession applicationSession,
      HasAppsFlyerKeyInteractor hasAppsFlyerKeyInteractor,
      AppsFlyerTrackEventInteractor appsFlyerTrackEventInteractor) {
    return new JoinFragmentViewModel(saveLoginStateInteractor, activateCandidateInteractor, applicationSession, hasAppsFlyerKeyInteractor, appsFlyerTrackEventInteractor);
  }
}
