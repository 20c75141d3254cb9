/*
 * Supplies HasInternetInteractor instances to Dagger with no dependencies. create() hands back one
 * shared factory, held in a nested holder class and built on first access. get() and newInstance()
 * construct a new interactor on each call.
 */
package com.eldavik.ncpmobile.interactors;

import dagger.internal.Factory;

public final class HasInternetInteractor_Factory implements Factory<HasInternetInteractor> {
  @Override
  public HasInternetInteractor get() {
    return newInstance();
  }

  public static HasInternetInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HasInternetInteractor newInstance() {
    return new HasInternetInteractor();
  }

  private static final class InstanceHolder {
    private static final HasInternetInteractor_Factory INSTANCE = new HasInternetInteractor_Factory();
  }
}
