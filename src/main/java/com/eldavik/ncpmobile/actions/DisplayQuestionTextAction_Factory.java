/*
 * Dagger factory for DisplayQuestionTextAction, whose one dependency is a DisplayHtmlTextAction
 * taken from the provider passed to the constructor or create().
 */
package com.eldavik.ncpmobile.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisplayQuestionTextAction_Factory implements Factory<DisplayQuestionTextAction> {
  private final Provider<DisplayHtmlTextAction> displayHtmlTextActionProvider;

  public DisplayQuestionTextAction_Factory(
      Provider<DisplayHtmlTextAction> displayHtmlTextActionProvider) {
    this.displayHtmlTextActionProvider = displayHtmlTextActionProvider;
  }

  @Override
  public DisplayQuestionTextAction get() {
    // The provider is consulted on each get(), and every call returns a new action.
    return newInstance(displayHtmlTextActionProvider.get());
  }

  public static DisplayQuestionTextAction_Factory create(
      Provider<DisplayHtmlTextAction> displayHtmlTextActionProvider) {
    return new DisplayQuestionTextAction_Factory(displayHtmlTextActionProvider);
  }

  /**
   * Lets a caller that already holds a DisplayHtmlTextAction build the action directly, with no
   * provider involved.
   */
  public static DisplayQuestionTextAction newInstance(DisplayHtmlTextAction displayHtmlTextAction) {
    return new DisplayQuestionTextAction(displayHtmlTextAction);
  }
}
