/*
 * Supplies an RCConfiguration to Dagger by delegating to the held ApplicationModule's
 * provideRcConfiguration method.
 */
package com.eldavik.ncpmobile.di.modules;

import com.eldavik.receiptcapture.sdk.RCConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideRcConfigurationFactory
    implements Factory<RCConfiguration> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRcConfigurationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public RCConfiguration get() {
    // Each call asks the module again; this factory does not cache the configuration.
    return provideRcConfiguration(module);
  }

  public static ApplicationModule_ProvideRcConfigurationFactory create(ApplicationModule module
      ) {
    return new ApplicationModule_ProvideRcConfigurationFactory(module);
  }

  public static RCConfiguration provideRcConfiguration(ApplicationModule instance) {
    // A null configuration from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRcConfiguration());
  }
}
