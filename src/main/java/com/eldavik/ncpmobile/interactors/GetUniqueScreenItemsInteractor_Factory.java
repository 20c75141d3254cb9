/*
 * Supplies GetUniqueScreenItemsInteractor instances to Dagger with no dependencies. create()
 * returns one shared factory, held in a nested holder class and built on first access. get() and
 * newInstance() both construct a new interactor on every call.
 */
package com.eldavik.ncpmobile.interactors;

import dagger.internal.Factory;

public final class GetUniqueScreenItemsInteractor_Factory implements Factory<GetUniqueScreenItemsInteractor> {
  @Override
  public GetUniqueScreenItemsInteractor get() {
    return newInstance();
  }

  public static GetUniqueScreenItemsInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetUniqueScreenItemsInteractor newInstance() {
    return new GetUniqueScreenItemsInteractor();
  }

  private static final class InstanceHolder {
    private static final GetUniqueScreenItemsInteractor_Factory INSTANCE = new GetUniqueScreenItemsInteractor_Factory();
  }
}
