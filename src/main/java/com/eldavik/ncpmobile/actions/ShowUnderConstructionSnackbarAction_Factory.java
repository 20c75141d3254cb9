/*
 * Supplies ShowUnderConstructionSnackbarAction objects to Dagger. The one factory instance is kept
 * in a nested holder class and returned by create(), while each get() call returns a new action
 * made by newInstance().
 */
package com.eldavik.ncpmobile.actions;

import dagger.internal.Factory;

public final class ShowUnderConstructionSnackbarAction_Factory
    implements Factory<ShowUnderConstructionSnackbarAction> {
  @Override
  public ShowUnderConstructionSnackbarAction get() {
    return newInstance();
  }

  public static ShowUnderConstructionSnackbarAction_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShowUnderConstructionSnackbarAction newInstance() {
    return new ShowUnderConstructionSnackbarAction();
  }

  private static final class InstanceHolder {
    private static final ShowUnderConstructionSnackbarAction_Factory INSTANCE = new ShowUnderConstructionSnackbarAction_Factory();
  }
}
