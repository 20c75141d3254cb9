/*
 * Dagger factory for GetDeniedPermissionsInteractor with no injected dependencies; create()
 * returns one factory instance from a holder class that is initialized on first access.
 */
package com.eldavik.ncpmobile.interactors;

import dagger.internal.Factory;

public final class GetDeniedPermissionsInteractor_Factory implements Factory<GetDeniedPermissionsInteractor> {
  /**
   * Calls the no-argument constructor on every call.
   */
  @Override
  public GetDeniedPermissionsInteractor get() {
    return newInstance();
  }

  public static GetDeniedPermissionsInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetDeniedPermissionsInteractor newInstance() {
    return new GetDeniedPermissionsInteractor();
  }

  private static final class InstanceHolder {
    private static final GetDeniedPermissionsInteractor_Factory INSTANCE = new GetDeniedPermissionsInteractor_Factory();
  }
}
