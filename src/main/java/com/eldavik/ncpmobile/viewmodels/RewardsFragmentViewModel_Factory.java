/*
 * Dagger factory that builds a RewardsFragmentViewModel from two interactor providers. get pulls a
 * value from each provider on every call and passes both to newInstance, so each get returns a new
 * ViewModel.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.configuration.GetRewardsUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsGiftCardEligibleInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardsFragmentViewModel_Factory implements Factory<RewardsFragmentViewModel> {
  private final Provider<IsGiftCardEligibleInteractor> isGiftCardEligibleInteractorProvider;

  private final Provider<GetRewardsUrlInteractor> getRewardsUrlInteractorProvider;

  public RewardsFragmentViewModel_Factory(
      Provider<IsGiftCardEligibleInteractor> isGiftCardEligibleInteractorProvider,
      Provider<GetRewardsUrlInteractor> getRewardsUrlInteractorProvider) {
    this.isGiftCardEligibleInteractorProvider = isGiftCardEligibleInteractorProvider;
    this.getRewardsUrlInteractorProvider = getRewardsUrlInteractorProvider;
  }

  @Override
  public RewardsFragmentViewModel get() {
    // Argument order follows the constructor: the eligibility interactor first, the rewards URL
    // interactor second.
    return newInstance(isGiftCardEligibleInteractorProvider.get(), getRewardsUrlInteractorProvider.get());
  }

  /**
   * Static way to obtain a factory. It only stores the providers and resolves nothing until get is
   * called.
   */
  public static RewardsFragmentViewModel_Factory create(
      Provider<IsGiftCardEligibleInteractor> isGiftCardEligibleInteractorProvider,
      Provider<GetRewardsUrlInteractor> getRewardsUrlInteractorProvider) {
    return new RewardsFragmentViewModel_Factory(isGiftCardEligibleInteractorProvider, getRewardsUrlInteractorProvider);
  }

  /**
   * Builds the ViewModel directly from interactors that are already resolved, without going
   * through the providers.
   */
  public static RewardsFragmentViewModel newInstance(
      IsGiftCardEligibleInteractor isGiftCardEligibleInteractor,
      GetRewardsUrlInteractor getRewardsUrlInteractor) {
    return new RewardsFragmentViewModel(isGiftCardEligibleInteractor, getRewardsUrlInteractor);
  }
}
