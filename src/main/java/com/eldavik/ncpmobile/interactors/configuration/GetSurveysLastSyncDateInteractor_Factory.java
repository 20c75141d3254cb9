/*
 * Builds GetSurveysLastSyncDateInteractor. get() asks the GetLastSurveySyncedDateInteractor
 * provider for a dependency on every call and passes it to newInstance(), which calls the
 * constructor directly. create() wraps a provider in a new factory without touching it, so the
 * dependency is fetched only at get().
 */
package com.eldavik.ncpmobile.interactors.configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSurveysLastSyncDateInteractor_Factory implements Factory<GetSurveysLastSyncDateInteractor> {
  private final Provider<GetLastSurveySyncedDateInteractor> getLastSurveySyncedDateProvider;

  public GetSurveysLastSyncDateInteractor_Factory(
      Provider<GetLastSurveySyncedDateInteractor> getLastSurveySyncedDateProvider) {
    this.getLastSurveySyncedDateProvider = getLastSurveySyncedDateProvider;
  }

  @Override
  public GetSurveysLastSyncDateInteractor get() {
    return newInstance(getLastSurveySyncedDateProvider.get());
  }

  public static GetSurveysLastSyncDateInteractor_Factory create(
      Provider<GetLastSurveySyncedDateInteractor> getLastSurveySyncedDateProvider) {
    return new GetSurveysLastSyncDateInteractor_Factory(getLastSurveySyncedDateProvider);
  }

  /**
   * Usable without any provider when the dependency is already at hand.
   */
  public static GetSurveysLastSyncDateInteractor newInstance(
      GetLastSurveySyncedDateInteractor getLastSurveySyncedDate) {
    return new GetSurveysLastSyncDateInteractor(getLastSurveySyncedDate);
  }
}
