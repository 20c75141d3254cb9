/*
 * Wraps DatabaseModule's reg survey database method in a Dagger Factory; it yields the same
 * BuiltInSurveyDatabase type as the built-in survey factory but calls provideRegSurveyDatabase, so
 * the two differ only in the module method used.
 */
package com.eldavik.ncpmobile.di.modules;

import android.app.Application;

import com.eldavik.ncpmobile.database.BuiltInSurveyDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the "RegSurveyDatabase" value that DatabaseModule reads from the Application. Nothing
 * is cached here; each get() asks the module again.
 */
public final class DatabaseModule_ProvideRegSurveyDatabaseFactory implements Factory<BuiltInSurveyDatabase> {
  private final DatabaseModule module;

  private final Provider<Application> applicationProvider;

  public DatabaseModule_ProvideRegSurveyDatabaseFactory(DatabaseModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BuiltInSurveyDatabase get() {
    // The Application is fetched from its provider before the module is called, on every request.
    return provideRegSurveyDatabase(this.module, this.applicationProvider.get());
  }

  public static DatabaseModule_ProvideRegSurveyDatabaseFactory create(DatabaseModule module, Provider<Application> applicationProvider) {
    return new DatabaseModule_ProvideRegSurveyDatabaseFactory(module, applicationProvider);
  }

  /**
   * Rejects a null result with a NullPointerException, as the other database factories here do.
   */
  public static BuiltInSurveyDatabase provideRegSurveyDatabase(DatabaseModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegSurveyDatabase(application));
  }
}
