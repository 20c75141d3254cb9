/*
 * Dagger factory for ParseHtmlAction. create() returns one shared factory from a holder class, and
 * get() calls newInstance() to build a new parser.
 */
package com.eldavik.ncpmobile.actions;

import dagger.internal.Factory;

public final class ParseHtmlAction_Factory implements Factory<ParseHtmlAction> {
  @Override
  public ParseHtmlAction get() {
    return newInstance();
  }

  public static ParseHtmlAction_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParseHtmlAction newInstance() {
    return new ParseHtmlAction();
  }

  private static final class InstanceHolder {
    private static final ParseHtmlAction_Factory INSTANCE = new ParseHtmlAction_Factory();
  }
}
