/*
 * Creates RewardListFragmentViewModel for Dagger from four providers: the network service, the
 * point balance interactor, the gift card eligibility interactor and the rewards URL interactor.
 * The constructor and the static create method only store them. Each get() resolves all four in
 * field order and passes the values to newInstance, which always builds a new view model.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.configuration.GetPointBalanceInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetRewardsUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsGiftCardEligibleInteractor;
import com.eldavik.ncpmobile.network.NcpMobileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardListFragmentViewModel_Factory implements Factory<RewardListFragmentViewModel> {
  private final Provider<NcpMobileService> ncpMobileServiceProvider;

  private final Provider<GetPointBalanceInteractor> getPointBalanceInteractorProvider;

  private final Provider<IsGiftCardEligibleInteractor> isGiftCardEligibleInteractorProvider;

  private final Provider<GetRewardsUrlInteractor> getRewardsUrlInteractorProvider;

  public RewardListFragmentViewModel_Factory(
      Provider<NcpMobileService> ncpMobileServiceProvider,
      Provider<GetPointBalanceInteractor> getPointBalanceInteractorProvider,
      Provider<IsGiftCardEligibleInteractor> isGiftCardEligibleInteractorProvider,
      Provider<GetRewardsUrlInteractor> getRewardsUrlInteractorProvider) {
    this.ncpMobileServiceProvider = ncpMobileServiceProvider;
    this.getPointBalanceInteractorProvider = getPointBalanceInteractorProvider;
    this.isGiftCardEligibleInteractorProvider = isGiftCardEligibleInteractorProvider;
    this.getRewardsUrlInteractorProvider = getRewardsUrlInteractorProvider;
  }

  @Override
  public RewardListFragmentViewModel get() {
    // Arguments are evaluated left to right, so the network service provider is asked first. If
    // one provider throws, the providers after it are not called and no view model is built.
    return newInstance(ncpMobileServiceProvider.get(), getPointBalanceInteractorProvider.get(), isGiftCardEligibleInteractorProvider.get(), getRewardsUrlInteractorProvider.get());
  }

  public static RewardListFragmentViewModel_Factory create(
      Provider<NcpMobileService> ncpMobileServiceProvider,
      Provider<GetPointBalanceInteractor> getPointBalanceInteractorProvider,
      Provider<IsGiftCardEligibleInteractor> isGiftCardEligibleInteractorProvider,
      Provider<GetRewardsUrlInteractor> getRewardsUrlInteractorProvider) {
    // Same as calling the constructor; no provider is queried here.
    return new RewardListFragmentViewModel_Factory(ncpMobileServiceProvider, getPointBalanceInteractorProvider, isGiftCardEligibleInteractorProvider, getRewardsUrlInteractorProvider);
  }

  public static RewardListFragmentViewModel newInstance(NcpMobileService ncpMobileService,
      GetPointBalanceInteractor getPointBalanceInteractor,
      IsGiftCardEligibleInteractor isGiftCardEligibleInteractor,
      GetRewardsUrlInteractor getRewardsUrlInteractor) {
    // Each value goes to the view model constructor unchanged and in the same order, so a caller
    // that already holds resolved dependencies can skip the providers.
    return new RewardListFragmentViewModel(ncpMobileService, getPointBalanceInteractor, isGiftCardEligibleInteractor, getRewardsUrlInteractor);
  }
}
