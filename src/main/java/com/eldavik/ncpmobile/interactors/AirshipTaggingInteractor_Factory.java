/*
 * Dependency-injection factory for AirshipTaggingInteractor, whose one dependency is the
 * candidate-flag interactor. get fetches that dependency from its provider on every call and
 * builds a new interactor through newInstance, which also serves callers that already hold the
 * dependency. create only wraps the provider and fetches nothing.
 */
package com.eldavik.ncpmobile.interactors;

import com.eldavik.ncpmobile.interactors.configuration.IsUserCandidateInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AirshipTaggingInteractor_Factory implements Factory<AirshipTaggingInteractor> {
  private final Provider<IsUserCandidateInteractor> isUserCandidateInteractorProvider;

  public AirshipTaggingInteractor_Factory(
      Provider<IsUserCandidateInteractor> isUserCandidateInteractorProvider) {
    this.isUserCandidateInteractorProvider = isUserCandidateInteractorProvider;
  }

  @Override
  public AirshipTaggingInteractor get() {
    return newInstance(isUserCandidateInteractorProvider.get());
  }

  public static AirshipTaggingInteractor_Factory create(
      Provider<IsUserCandidateInteractor> isUserCandidateInteractorProvider) {
    return new AirshipTaggingInteractor_Factory(isUserCandidateInteractorProvider);
  }

  public static AirshipTaggingInteractor newInstance(
      IsUserCandidateInteractor isUserCandidateInteractor) {
    return new AirshipTaggingInteractor(isUserCandidateInteractor);
  }
}
