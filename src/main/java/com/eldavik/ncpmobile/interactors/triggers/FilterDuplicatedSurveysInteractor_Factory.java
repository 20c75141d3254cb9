/*
 * Dagger factory for FilterDuplicatedSurveysInteractor, which has no dependencies. create() always
 * returns one shared factory, and get() builds a new interactor on each call.
 */
package com.eldavik.ncpmobile.interactors.triggers;

import dagger.internal.Factory;

public final class FilterDuplicatedSurveysInteractor_Factory implements Factory<FilterDuplicatedSurveysInteractor> {
  @Override
  public FilterDuplicatedSurveysInteractor get() {
    return newInstance();
  }

  public static FilterDuplicatedSurveysInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterDuplicatedSurveysInteractor newInstance() {
    return new FilterDuplicatedSurveysInteractor();
  }

  /**
   * The holder class builds the shared factory only when create() first uses InstanceHolder.
   */
  private static final class InstanceHolder {
    private static final FilterDuplicatedSurveysInteractor_Factory INSTANCE = new FilterDuplicatedSurveysInteractor_Factory();
  }
}
