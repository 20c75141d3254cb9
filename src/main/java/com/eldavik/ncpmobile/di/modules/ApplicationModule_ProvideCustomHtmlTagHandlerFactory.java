/*
 * Supplies a CustomHtmlTagHandler to Dagger by delegating to the held ApplicationModule's
 * provideCustomHtmlTagHandler method.
 */
package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.text.CustomHtmlTagHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideCustomHtmlTagHandlerFactory
    implements Factory<CustomHtmlTagHandler> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCustomHtmlTagHandlerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CustomHtmlTagHandler get() {
    // Each call goes back to the module, so whether callers share one handler depends on the
    // module method.
    return provideCustomHtmlTagHandler(module);
  }

  public static ApplicationModule_ProvideCustomHtmlTagHandlerFactory create(ApplicationModule module
      ) {
    return new ApplicationModule_ProvideCustomHtmlTagHandlerFactory(module);
  }

  public static CustomHtmlTagHandler provideCustomHtmlTagHandler(ApplicationModule instance) {
    // A null from the module fails here with an exception instead of reaching the injected class.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomHtmlTagHandler());
  }
}
