/*
 * Builds LoadSlideBitmapInteractor objects, which take no dependencies, so get() simply constructs
 * a new one each time.
 */
package com.eldavik.ncpmobile.interactors;

import dagger.internal.Factory;

public final class LoadSlideBitmapInteractor_Factory implements Factory<LoadSlideBitmapInteractor> {
  @Override
  public LoadSlideBitmapInteractor get() {
    return newInstance();
  }

  /**
   * Returns one shared factory rather than a new one. It has no state, so sharing it is harmless.
   */
  public static LoadSlideBitmapInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoadSlideBitmapInteractor newInstance() {
    return new LoadSlideBitmapInteractor();
  }

  /**
   * The JVM initializes this holder class on first access, and only once, so INSTANCE is created
   * lazily without explicit locking.
   */
  private static final class InstanceHolder {
    private static final LoadSlideBitmapInteractor_Factory INSTANCE = new LoadSlideBitmapInteractor_Factory();
  }
}
