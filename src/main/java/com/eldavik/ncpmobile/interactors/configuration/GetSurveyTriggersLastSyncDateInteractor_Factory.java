/*
 * Builds GetSurveyTriggersLastSyncDateInteractor with one provider for
 * GetLastSurveyTriggersSyncedDateInteractor. get() pulls that dependency on every call and builds
 * a new interactor. create() wraps a provider in a new factory, and newInstance() calls the
 * constructor with a ready dependency.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSurveyTriggersLastSyncDateInteractor_Factory
    implements Factory<GetSurveyTriggersLastSyncDateInteractor> {
  private final Provider<GetLastSurveyTriggersSyncedDateInteractor> getLastSurveyTriggersSyncedDateProvider;

  public GetSurveyTriggersLastSyncDateInteractor_Factory(
      Provider<GetLastSurveyTriggersSyncedDateInteractor> getLastSurveyTriggersSyncedDateProvider) {
    this.getLastSurveyTriggersSyncedDateProvider = getLastSurveyTriggersSyncedDateProvider;
  }

  /**
   * Whether the injected dependency is shared across interactors depends on how its provider is
   * scoped, not on this factory.
   */
  @Override
  public GetSurveyTriggersLastSyncDateInteractor get() {
    return newInstance(getLastSurveyTriggersSyncedDateProvider.get());
  }

  public static GetSurveyTriggersLastSyncDateInteractor_Factory create(
      Provider<GetLastSurveyTriggersSyncedDateInteractor> getLastSurveyTriggersSyncedDateProvider) {
    return new GetSurveyTriggersLastSyncDateInteractor_Factory(getLastSurveyTriggersSyncedDateProvider);
  }

  public static GetSurveyTriggersLastSyncDateInteractor newInstance(
      GetLastSurveyTriggersSyncedDateInteractor getLastSurveyTriggersSyncedDate) {
    return new GetSurveyTriggersLastSyncDateInteractor(getLastSurveyTriggersSyncedDate);
  }
}
