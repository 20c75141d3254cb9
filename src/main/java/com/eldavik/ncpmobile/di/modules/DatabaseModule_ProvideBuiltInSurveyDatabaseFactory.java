/*
 * Wraps DatabaseModule's built-in survey database method as a Dagger Factory: each get() first
 * pulls the Application from its provider, then passes it with the held module to the static
 * method, which rejects a null result.
 */
package com.eldavik.ncpmobile.di.modules;

import android.app.Application;

import com.eldavik.ncpmobile.database.BuiltInSurveyDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the "BuiltInSurveyDatabase" value that DatabaseModule reads from the Application.
 * Nothing is cached here; each get() asks the module again.
 */
public final class DatabaseModule_ProvideBuiltInSurveyDatabaseFactory implements Factory<BuiltInSurveyDatabase> {
  private final DatabaseModule module;

  /**
   * Queried on every get(); whether it yields the same Application each time is up to its binding.
   */
  private final Provider<Application> applicationProvider;

  public DatabaseModule_ProvideBuiltInSurveyDatabaseFactory(DatabaseModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BuiltInSurveyDatabase get() {
    return provideBuiltInSurveyDatabase(this.module, this.applicationProvider.get());
  }

  public static DatabaseModule_ProvideBuiltInSurveyDatabaseFactory create(DatabaseModule module, Provider<Application> applicationProvider) {
    return new DatabaseModule_ProvideBuiltInSurveyDatabaseFactory(module, applicationProvider);
  }

  /**
   * Usable without a factory instance when an Application is already at hand; a null from the
   * module raises a NullPointerException.
   */
  public static BuiltInSurveyDatabase provideBuiltInSurveyDatabase(DatabaseModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideBuiltInSurveyDatabase(application));
  }
}
