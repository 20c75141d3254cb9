/*
 * Dependency-free factory for GetElementChoiceInteractor. create always returns one shared factory
 * instance, while each get() builds a new interactor.
 */
package com.eldavik.ncpmobile.interactors.survey;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class GetElementChoiceInteractor_Factory implements Factory<GetElementChoiceInteractor> {
  @Override
  public GetElementChoiceInteractor get() {
    return newInstance();
  }

  public static GetElementChoiceInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetElementChoiceInteractor newInstance() {
    return new GetElementChoiceInteractor();
  }

  /**
   * The holder class is not initialized until create first reads INSTANCE. Class initialization
   * then makes the one-time setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final GetElementChoiceInteractor_Factory INSTANCE = new GetElementChoiceInteractor_Factory();
  }
}
