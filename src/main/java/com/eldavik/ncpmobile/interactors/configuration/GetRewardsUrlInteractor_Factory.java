/*
 * Builds GetRewardsUrlInteractor objects for Dagger. It pulls one value from each of four
 * providers and passes them, in constructor order, to newInstance. The providers are kept from
 * construction onward and asked again on every get. Whether the shared preferences and the three
 * interactors are shared between instances therefore depends on how those providers are scoped.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRewardsUrlInteractor_Factory implements Factory<GetRewardsUrlInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<IsUserCandidateInteractor> isUserCandidateInteractorProvider;

  private final Provider<GetCandidateRewardUrlInteractor> getCandidateRewardUrlInteractorProvider;

  private final Provider<GetDfRewardUrlInteractor> getDfRewardUrlInteractorProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get runs.
   */
  public GetRewardsUrlInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IsUserCandidateInteractor> isUserCandidateInteractorProvider,
      Provider<GetCandidateRewardUrlInteractor> getCandidateRewardUrlInteractorProvider,
      Provider<GetDfRewardUrlInteractor> getDfRewardUrlInteractorProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.isUserCandidateInteractorProvider = isUserCandidateInteractorProvider;
    this.getCandidateRewardUrlInteractorProvider = getCandidateRewardUrlInteractorProvider;
    this.getDfRewardUrlInteractorProvider = getDfRewardUrlInteractorProvider;
  }

  @Override
  public GetRewardsUrlInteractor get() {
    // Calls the providers in argument order and builds a new interactor on each call. If any
    // provider throws, get fails before the interactor is constructed.
    return newInstance(sharedPreferencesProvider.get(), isUserCandidateInteractorProvider.get(), getCandidateRewardUrlInteractorProvider.get(), getDfRewardUrlInteractorProvider.get());
  }

  public static GetRewardsUrlInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IsUserCandidateInteractor> isUserCandidateInteractorProvider,
      Provider<GetCandidateRewardUrlInteractor> getCandidateRewardUrlInteractorProvider,
      Provider<GetDfRewardUrlInteractor> getDfRewardUrlInteractorProvider) {
    return new GetRewardsUrlInteractor_Factory(sharedPreferencesProvider, isUserCandidateInteractorProvider, getCandidateRewardUrlInteractorProvider, getDfRewardUrlInteractorProvider);
  }

  /**
   * Constructs the interactor straight from ready values and bypasses the providers, so a caller
   * that already holds the four dependencies can build one without Dagger.
   */
  public static GetRewardsUrlInteractor newInstance(SharedPreferences sharedPreferences,
      IsUserCandidateInteractor isUserCandidateInteractor,
      GetCandidateRewardUrlInteractor getCandidateRewardUrlInteractor,
      GetDfRewardUrlInteractor getDfRewardUrlInteractor) {
    return new GetRewardsUrlInteractor(sharedPreferences, isUserCandidateInteractor, getCandidateRewardUrlInteractor, getDfRewardUrlInteractor);
  }
}
