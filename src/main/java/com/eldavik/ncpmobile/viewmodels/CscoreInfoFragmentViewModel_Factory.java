/*
 * Hands out CscoreInfoFragmentViewModel instances through one shared factory object. create()
 * returns the holder's instance, and get() builds a new view model on every call.
 */
package com.eldavik.ncpmobile.viewmodels;

import dagger.internal.Factory;

public final class CscoreInfoFragmentViewModel_Factory implements Factory<CscoreInfoFragmentViewModel> {
  @Override
  public CscoreInfoFragmentViewModel get() {
    return newInstance();
  }

  public static CscoreInfoFragmentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CscoreInfoFragmentViewModel newInstance() {
    return new CscoreInfoFragmentViewModel();
  }

  /**
   * The JVM initializes this holder class on the first access to INSTANCE, so the factory is
   * created lazily and only once.
   */
  private static final class InstanceHolder {
    private static final CscoreInfoFragmentViewModel_Factory INSTANCE = new CscoreInfoFragmentViewModel_Factory();
  }
}
