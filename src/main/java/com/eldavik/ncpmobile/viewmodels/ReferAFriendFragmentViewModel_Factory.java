/*
 * Builds ReferAFriendFragmentViewModel instances for Dagger. The factory holds one Provider per
 * constructor dependency. Each get() call pulls a current value from all three providers and hands
 * them to newInstance, which calls the constructor with the arguments in the same order.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.EmailsToReferInteractor;
import com.eldavik.ncpmobile.interactors.GetReferAFriendFallbackData;
import com.eldavik.ncpmobile.interactors.configuration.GetMatchingScreensInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps the three providers unresolved until a view model is requested, so building the factory
 * never touches the dependencies themselves.
 */
public final class ReferAFriendFragmentViewModel_Factory implements Factory<ReferAFriendFragmentViewModel> {
  private final Provider<GetMatchingScreensInteractor> getMatchingScreensInteractorProvider;

  private final Provider<GetReferAFriendFallbackData> getReferAFriendFallbackDataProvider;

  private final Provider<EmailsToReferInteractor> emailsToReferInteractorProvider;

  public ReferAFriendFragmentViewModel_Factory(
      Provider<GetMatchingScreensInteractor> getMatchingScreensInteractorProvider,
      Provider<GetReferAFriendFallbackData> getReferAFriendFallbackDataProvider,
      Provider<EmailsToReferInteractor> emailsToReferInteractorProvider) {
    this.getMatchingScreensInteractorProvider = getMatchingScreensInteractorProvider;
    this.getReferAFriendFallbackDataProvider = getReferAFriendFallbackDataProvider;
    this.emailsToReferInteractorProvider = emailsToReferInteractorProvider;
  }

  /**
   * Queries every provider again on each call, so each call returns a new view model. Whether its
   * dependencies are shared depends on how the providers are scoped.
   */
  @Override
  public ReferAFriendFragmentViewModel get() {
    return newInstance(getMatchingScreensInteractorProvider.get(), getReferAFriendFallbackDataProvider.get(), emailsToReferInteractorProvider.get());
  }

  /**
   * Static entry point that only wraps the three providers. Nothing is resolved until get() runs.
   */
  public static ReferAFriendFragmentViewModel_Factory create(
      Provider<GetMatchingScreensInteractor> getMatchingScreensInteractorProvider,
      Provider<GetReferAFriendFallbackData> getReferAFriendFallbackDataProvider,
      Provider<EmailsToReferInteractor> emailsToReferInteractorProvider) {
    return new ReferAFriendFragmentViewModel_Factory(getMatchingScreensInteractorProvider, getReferAFriendFallbackDataProvider, emailsToReferInteractorProvider);
  }

  /**
   * Builds the view model straight from dependencies already in hand, with no providers involved.
   * The argument order must match the view model constructor.
   */
  public static ReferAFriendFragmentViewModel newInstance(
      GetMatchingScreensInteractor getMatchingScreensInteractor,
      GetReferAFriendFallbackData getReferAFriendFallbackData,
      EmailsToReferInteractor emailsToReferInteractor) {
    return new ReferAFriendFragmentViewModel(getMatchingScreensInteractor, getReferAFriendFallbackData, emailsToReferInteractor);
  }
}
