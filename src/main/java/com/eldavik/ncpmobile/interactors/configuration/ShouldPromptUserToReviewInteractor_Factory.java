/*
 * Builds ShouldPromptUserToReviewInteractor objects for Dagger from four providers: the last
 * prompt date getter, the last prompt date setter, the did-review check and the review interval.
 * get() asks each provider for a value and passes the results in constructor order to newInstance,
 * which calls the constructor directly. create() only wraps the providers. No instance is cached,
 * so each get() yields a new interactor.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldPromptUserToReviewInteractor_Factory implements Factory<ShouldPromptUserToReviewInteractor> {
  /**
   * The four provider fields are final and set once in the constructor, and their order mirrors
   * the interactor's constructor parameters.
   */
  private final Provider<GetLastPromptDateInteractor> getLastPromptDateInteractorProvider;

  private final Provider<SetLastPromptDateInteractor> setLastPromptDateInteractorProvider;

  private final Provider<IsDidReviewInteractor> isDidReviewInteractorProvider;

  private final Provider<GetReviewIntervalInteractor> getReviewIntervalInteractorProvider;

  public ShouldPromptUserToReviewInteractor_Factory(
      Provider<GetLastPromptDateInteractor> getLastPromptDateInteractorProvider,
      Provider<SetLastPromptDateInteractor> setLastPromptDateInteractorProvider,
      Provider<IsDidReviewInteractor> isDidReviewInteractorProvider,
      Provider<GetReviewIntervalInteractor> getReviewIntervalInteractorProvider) {
    this.getLastPromptDateInteractorProvider = getLastPromptDateInteractorProvider;
    this.setLastPromptDateInteractorProvider = setLastPromptDateInteractorProvider;
    this.isDidReviewInteractorProvider = isDidReviewInteractorProvider;
    this.getReviewIntervalInteractorProvider = getReviewIntervalInteractorProvider;
  }

  @Override
  public ShouldPromptUserToReviewInteractor get() {
    // Each provider is asked for a value on every call, so whether two interactors share a
    // dependency depends only on how that provider is scoped.
    return newInstance(getLastPromptDateInteractorProvider.get(), setLastPromptDateInteractorProvider.get(), isDidReviewInteractorProvider.get(), getReviewIntervalInteractorProvider.get());
  }

  public static ShouldPromptUserToReviewInteractor_Factory create(Provider<GetLastPromptDateInteractor> getLastPromptDateInteractorProvider, Provider<SetLastPromptDateInteractor> setLastPromptDateInteractorProvider, Provider<IsDidReviewInteractor> isDidReviewInteractorProvider, Provider<GetReviewIntervalInteractor> getReviewIntervalInteractorProvider) {
    return new ShouldPromptUserToReviewInteractor_Factory(getLastPromptDateInteractorProvider, setLastPromptDateInteractorProvider, isDidReviewInteractorProvider, getReviewIntervalInteractorProvider);
  }

  /**
   * Skips the providers entirely, for a caller that already holds all four dependencies.
   */
  public static ShouldPromptUserToReviewInteractor newInstance(GetLastPromptDateInteractor getLastPromptDateInteractor, SetLastPromptDateInteractor setLastPromptDateInteractor, IsDidReviewInteractor isDidReviewInteractor, GetReviewIntervalInteractor getReviewIntervalInteractor) {
    return new ShouldPromptUserToReviewInteractor(getLastPromptDateInteractor, setLastPromptDateInteractor, isDidReviewInteractor, getReviewIntervalInteractor);
  }
}
