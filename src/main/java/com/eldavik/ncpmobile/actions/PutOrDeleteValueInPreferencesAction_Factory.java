/*
 * Provides PutOrDeleteValueInPreferencesAction objects to Dagger. create() returns the single
 * factory kept in a holder class and built on first use. get() produces a separate action on every
 * call through newInstance().
 */
package com.eldavik.ncpmobile.actions;

import dagger.internal.Factory;

public final class PutOrDeleteValueInPreferencesAction_Factory
    implements Factory<PutOrDeleteValueInPreferencesAction> {
  @Override
  public PutOrDeleteValueInPreferencesAction get() {
    return newInstance();
  }

  public static PutOrDeleteValueInPreferencesAction_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PutOrDeleteValueInPreferencesAction newInstance() {
    return new PutOrDeleteValueInPreferencesAction();
  }

  private static final class InstanceHolder {
    private static final PutOrDeleteValueInPreferencesAction_Factory INSTANCE = new PutOrDeleteValueInPreferencesAction_Factory();
  }
}
