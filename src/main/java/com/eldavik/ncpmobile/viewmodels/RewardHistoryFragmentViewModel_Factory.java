/*
 * Creates RewardHistoryFragmentViewModel for Dagger from a single history-interactor provider.
 * get() resolves that provider on every call and passes the value to newInstance, which always
 * builds a new view model.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.GetRewardHistoryInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardHistoryFragmentViewModel_Factory implements Factory<RewardHistoryFragmentViewModel> {
  private final Provider<GetRewardHistoryInteractor> getRewardHistoryInteractorProvider;

  public RewardHistoryFragmentViewModel_Factory(
      Provider<GetRewardHistoryInteractor> getRewardHistoryInteractorProvider) {
    this.getRewardHistoryInteractorProvider = getRewardHistoryInteractorProvider;
  }

  @Override
  public RewardHistoryFragmentViewModel get() {
    return newInstance(getRewardHistoryInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the provider without calling it.
   */
  public static RewardHistoryFragmentViewModel_Factory create(
      Provider<GetRewardHistoryInteractor> getRewardHistoryInteractorProvider) {
    return new RewardHistoryFragmentViewModel_Factory(getRewardHistoryInteractorProvider);
  }

  public static RewardHistoryFragmentViewModel newInstance(
      GetRewardHistoryInteractor getRewardHistoryInteractor) {
    return new RewardHistoryFragmentViewModel(getRewardHistoryInteractor);
  }
}
