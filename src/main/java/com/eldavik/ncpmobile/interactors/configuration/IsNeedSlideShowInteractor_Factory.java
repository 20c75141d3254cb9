/*
 * Dagger Factory for IsNeedSlideShowInteractor that keeps providers for the candidate interactor
 * and the preferences and builds a new interactor on each get.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsNeedSlideShowInteractor_Factory implements Factory<IsNeedSlideShowInteractor> {
  // Providers are held rather than their values, so both dependencies are fetched anew on each
  // get.
  private final Provider<IsUserCandidateInteractor> isUserCandidateInteractorProvider;

  private final Provider<SharedPreferences> ncpMobileDataPreferencesProvider;

  public IsNeedSlideShowInteractor_Factory(
      Provider<IsUserCandidateInteractor> isUserCandidateInteractorProvider,
      Provider<SharedPreferences> ncpMobileDataPreferencesProvider) {
    this.isUserCandidateInteractorProvider = isUserCandidateInteractorProvider;
    this.ncpMobileDataPreferencesProvider = ncpMobileDataPreferencesProvider;
  }

  @Override
  public IsNeedSlideShowInteractor get() {
    // Resolves the candidate interactor first, then the preferences, matching the constructor's
    // parameter order.
    return newInstance(isUserCandidateInteractorProvider.get(), ncpMobileDataPreferencesProvider.get());
  }

  // Static entry point that wraps the two providers in a new factory.
  public static IsNeedSlideShowInteractor_Factory create(
      Provider<IsUserCandidateInteractor> isUserCandidateInteractorProvider,
      Provider<SharedPreferences> ncpMobileDataPreferencesProvider) {
    return new IsNeedSlideShowInteractor_Factory(isUserCandidateInteractorProvider, ncpMobileDataPreferencesProvider);
  }

  // Builds the interactor from already-resolved dependencies; get delegates here.
  public static IsNeedSlideShowInteractor newInstance(
      IsUserCandidateInteractor isUserCandidateInteractor,
      SharedPreferences ncpMobileDataPreferences) {
    return new IsNeedSlideShowInteractor(isUserCandidateInteractor, ncpMobileDataPreferences);
  }
}
