/*
 * Hands Dagger MemberSinceOnMyAccountFormatter objects. The one factory instance lives in a holder
 * class and is created on the first create() call, while every get() returns a new, separate
 * formatter.
 */
package com.eldavik.ncpmobile.actions;

import dagger.internal.Factory;

public final class MemberSinceOnMyAccountFormatter_Factory implements Factory<MemberSinceOnMyAccountFormatter> {
  @Override
  public MemberSinceOnMyAccountFormatter get() {
    return newInstance();
  }

  public static MemberSinceOnMyAccountFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemberSinceOnMyAccountFormatter newInstance() {
    return new MemberSinceOnMyAccountFormatter();
  }

  private static final class InstanceHolder {
    private static final MemberSinceOnMyAccountFormatter_Factory INSTANCE = new MemberSinceOnMyAccountFormatter_Factory();
  }
}
