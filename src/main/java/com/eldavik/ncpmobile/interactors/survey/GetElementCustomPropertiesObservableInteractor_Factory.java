/*
 * Dependency-free factory for GetElementCustomPropertiesObservableInteractor. create always hands
 * out the same factory instance, while each get() constructs a new interactor.
 */
package com.eldavik.ncpmobile.interactors.survey;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class GetElementCustomPropertiesObservableInteractor_Factory implements Factory<GetElementCustomPropertiesObservableInteractor> {
  @Override
  public GetElementCustomPropertiesObservableInteractor get() {
    return newInstance();
  }

  public static GetElementCustomPropertiesObservableInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetElementCustomPropertiesObservableInteractor newInstance() {
    return new GetElementCustomPropertiesObservableInteractor();
  }

  /**
   * The holder class is initialized on the first call to create. The JVM guarantees this happens
   * only once, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final GetElementCustomPropertiesObservableInteractor_Factory INSTANCE = new GetElementCustomPropertiesObservableInteractor_Factory();
  }
}
