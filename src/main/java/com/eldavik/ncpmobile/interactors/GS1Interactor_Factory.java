/*
 * Dagger factory for the GS1 parser; create() returns one shared factory from a lazily initialized
 * holder, and get() builds a new parser each call.
 */
package com.eldavik.ncpmobile.interactors;

import dagger.internal.Factory;

public final class GS1Interactor_Factory implements Factory<GS1Interactor> {
  @Override
  public GS1Interactor get() {
    return newInstance();
  }

  public static GS1Interactor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GS1Interactor newInstance() {
    return new GS1Interactor();
  }

  private static final class InstanceHolder {
    private static final GS1Interactor_Factory INSTANCE = new GS1Interactor_Factory();
  }
}
