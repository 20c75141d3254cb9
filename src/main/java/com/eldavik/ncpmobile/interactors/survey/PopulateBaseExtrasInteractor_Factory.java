/*
 * Gives Dagger new PopulateBaseExtrasInteractor objects; the interactor needs no dependencies, so
 * one factory with no state is shared.
 */
package com.eldavik.ncpmobile.interactors.survey;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PopulateBaseExtrasInteractor_Factory implements Factory<PopulateBaseExtrasInteractor> {
  @Override
  public PopulateBaseExtrasInteractor get() {
    return newInstance();
  }

  public static PopulateBaseExtrasInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PopulateBaseExtrasInteractor newInstance() {
    return new PopulateBaseExtrasInteractor();
  }

  // Initialized on the first create() call, which builds the shared factory lazily and once.
  private static final class InstanceHolder {
    private static final PopulateBaseExtrasInteractor_Factory INSTANCE = new PopulateBaseExtrasInteractor_Factory();
  }
}
