/*
 * Supplies a Scheduler to Dagger by delegating to the held ApplicationModule's
 * provideComputationScheduler method.
 */
package com.eldavik.ncpmobile.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class ApplicationModule_ProvideComputationSchedulerFactory
    implements Factory<Scheduler> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideComputationSchedulerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // Nothing is cached here; each get call reaches the module again.
    return provideComputationScheduler(module);
  }

  public static ApplicationModule_ProvideComputationSchedulerFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideComputationSchedulerFactory(module);
  }

  public static Scheduler provideComputationScheduler(ApplicationModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so get never hands out
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideComputationScheduler());
  }
}
