/*
 * Supplies a Scheduler to Dagger by delegating to the held ApplicationModule's provideIoScheduler
 * method.
 */
package com.eldavik.ncpmobile.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class ApplicationModule_ProvideIoSchedulerFactory implements Factory<Scheduler> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideIoSchedulerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // Each get call asks the module again; this class keeps no instance.
    return provideIoScheduler(module);
  }

  public static ApplicationModule_ProvideIoSchedulerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideIoSchedulerFactory(module);
  }

  public static Scheduler provideIoScheduler(ApplicationModule instance) {
    // Fails fast with an exception if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideIoScheduler());
  }
}
