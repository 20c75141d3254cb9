/*
 * Dagger Factory for the no-argument GetQuestionElementInteractor. One shared factory instance
 * hands out a new interactor on each get().
 */
package com.eldavik.ncpmobile.interactors.survey;

import dagger.internal.Factory;

public final class GetQuestionElementInteractor_Factory
    implements Factory<GetQuestionElementInteractor> {
  @Override
  public GetQuestionElementInteractor get() {
    return newInstance();
  }

  public static GetQuestionElementInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetQuestionElementInteractor newInstance() {
    return new GetQuestionElementInteractor();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE the first time create() touches this class, and builds
   * it only once.
   */
  private static final class InstanceHolder {
    private static final GetQuestionElementInteractor_Factory INSTANCE =
        new GetQuestionElementInteractor_Factory();
  }
}
