/*
 * Hands Dagger a GetMatrixRunningTotalInteractor, which needs no dependencies. Every get() builds
 * a new interactor through one shared factory instance.
 */
package com.eldavik.ncpmobile.interactors.survey;

import dagger.internal.Factory;

public final class GetMatrixRunningTotalInteractor_Factory implements Factory<GetMatrixRunningTotalInteractor> {
  @Override 
  public GetMatrixRunningTotalInteractor get() {  
    return newInstance();
  }

  /**
   * Always returns the single holder instance instead of allocating a new factory.
   */
  public static GetMatrixRunningTotalInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetMatrixRunningTotalInteractor newInstance() {
    return new GetMatrixRunningTotalInteractor();
  }

  /**
   * The nested holder class delays creating the factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final GetMatrixRunningTotalInteractor_Factory INSTANCE = new GetMatrixRunningTotalInteractor_Factory();
  }
}
