/*
 * Dagger factory for DisplayHtmlTextAction, which needs a ParseHtmlAction; the provider is stored
 * at construction and used on each get().
 */
package com.eldavik.ncpmobile.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisplayHtmlTextAction_Factory implements Factory<DisplayHtmlTextAction> {
  private final Provider<ParseHtmlAction> parseHtmlActionProvider;

  public DisplayHtmlTextAction_Factory(Provider<ParseHtmlAction> parseHtmlActionProvider) {
    this.parseHtmlActionProvider = parseHtmlActionProvider;
  }

  @Override
  public DisplayHtmlTextAction get() {
    // The provider is asked again on every call, so a new action is built each time and its
    // ParseHtmlAction is shared only if that provider is scoped.
    return newInstance(parseHtmlActionProvider.get());
  }

  public static DisplayHtmlTextAction_Factory create(
      Provider<ParseHtmlAction> parseHtmlActionProvider) {
    return new DisplayHtmlTextAction_Factory(parseHtmlActionProvider);
  }

  public static DisplayHtmlTextAction newInstance(ParseHtmlAction parseHtmlAction) {
    return new DisplayHtmlTextAction(parseHtmlAction);
  }
}
