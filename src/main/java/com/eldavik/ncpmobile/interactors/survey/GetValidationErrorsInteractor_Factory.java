/*
 * Supplies new GetValidationErrorsInteractor objects to Dagger; the interactor takes no
 * dependencies, so all callers share one stateless factory.
 */
package com.eldavik.ncpmobile.interactors.survey;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetValidationErrorsInteractor_Factory implements Factory<GetValidationErrorsInteractor> {
  @Override
  public GetValidationErrorsInteractor get() {
    return newInstance();
  }

  public static GetValidationErrorsInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetValidationErrorsInteractor newInstance() {
    return new GetValidationErrorsInteractor();
  }

  // The holder class is initialized on the first create() call, so the shared factory is built
  // lazily and only once.
  private static final class InstanceHolder {
    private static final GetValidationErrorsInteractor_Factory INSTANCE = new GetValidationErrorsInteractor_Factory();
  }
}
