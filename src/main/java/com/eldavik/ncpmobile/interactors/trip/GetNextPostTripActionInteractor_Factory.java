/*
 * Supplies GetNextPostTripActionInteractor instances to Dagger. It holds one Provider for each of
 * the two dependencies and, on every get(), resolves both and builds a fresh interactor through
 * newInstance.
 */
package com.eldavik.ncpmobile.interactors.trip;

import com.eldavik.ncpmobile.interactors.configuration.ShouldPromptUserToReviewInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNextPostTripActionInteractor_Factory implements Factory<GetNextPostTripActionInteractor> {
  /**
   * Providers are stored unresolved; nothing is fetched from them until get() runs.
   */
  private final Provider<GetPostTripInfoInteractor> getPostTripInfoInteractorProvider;

  private final Provider<ShouldPromptUserToReviewInteractor> shouldPromptUserToReviewInteractorProvider;

  public GetNextPostTripActionInteractor_Factory(
      Provider<GetPostTripInfoInteractor> getPostTripInfoInteractorProvider,
      Provider<ShouldPromptUserToReviewInteractor> shouldPromptUserToReviewInteractorProvider) {
    this.getPostTripInfoInteractorProvider = getPostTripInfoInteractorProvider;
    this.shouldPromptUserToReviewInteractorProvider = shouldPromptUserToReviewInteractorProvider;
  }

  @Override
  public GetNextPostTripActionInteractor get() {
    // Each call resolves both providers again and constructs a new interactor, so whether
    // dependencies are shared between instances depends only on what the providers return.
    return newInstance(
        getPostTripInfoInteractorProvider.get(),
        shouldPromptUserToReviewInteractorProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor directly.
   */
  public static GetNextPostTripActionInteractor_Factory create(
      Provider<GetPostTripInfoInteractor> getPostTripInfoInteractorProvider,
      Provider<ShouldPromptUserToReviewInteractor> shouldPromptUserToReviewInteractorProvider) {
    return new GetNextPostTripActionInteractor_Factory(
        getPostTripInfoInteractorProvider, shouldPromptUserToReviewInteractorProvider);
  }

  /** Proxies {@link GetNextPostTripActionInteractor#GetNextPostTripActionInteractor}. */
  public static GetNextPostTripActionInteractor newInstance(
      GetPostTripInfoInteractor getPostTripInfoInteractor,
      ShouldPromptUserToReviewInteractor shouldPromptUserToReviewInteractor) {
    // Arguments follow the interactor constructor's order: the post-trip info source first and the
    // review check second.
    return new GetNextPostTripActionInteractor(
        getPostTripInfoInteractor, shouldPromptUserToReviewInteractor);
  }
}
