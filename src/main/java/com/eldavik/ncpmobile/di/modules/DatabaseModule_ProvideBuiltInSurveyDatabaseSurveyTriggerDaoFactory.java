/*
 * Dagger factory that supplies a SurveyTriggerDao. get takes a BuiltInSurveyDatabase from its
 * provider and lets the module's provideBuiltInSurveyDatabaseSurveyTriggerDao derive the dao from
 * it. The database provider is read before the module call, so a failure to build the database
 * surfaces before any dao code runs.
 */
package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.database.BuiltInSurveyDatabase;
import com.eldavik.ncpmobile.database.SurveyTriggerDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the "BuiltInSurveyDatabase" value that DatabaseModule reads from the
 * BuiltInSurveyDatabase. Nothing is cached here; each get() asks the module again.
 */
public final class DatabaseModule_ProvideBuiltInSurveyDatabaseSurveyTriggerDaoFactory implements Factory<SurveyTriggerDao> {
  private final DatabaseModule module;

  /**
   * Source of the database passed to the module; it is read on every get and never held.
   */
  private final Provider<BuiltInSurveyDatabase> builtInSurveyDatabaseProvider;

  public DatabaseModule_ProvideBuiltInSurveyDatabaseSurveyTriggerDaoFactory(DatabaseModule module, Provider<BuiltInSurveyDatabase> builtInSurveyDatabaseProvider) {
    this.module = module;
    this.builtInSurveyDatabaseProvider = builtInSurveyDatabaseProvider;
  }

  @Override
  public SurveyTriggerDao get() {
    // Example: two get calls read the database provider twice and call the module twice; nothing
    // here makes them share one dao.
    return provideBuiltInSurveyDatabaseSurveyTriggerDao(this.module, this.builtInSurveyDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideBuiltInSurveyDatabaseSurveyTriggerDaoFactory create(DatabaseModule module, Provider<BuiltInSurveyDatabase> builtInSurveyDatabaseProvider) {
    return new DatabaseModule_ProvideBuiltInSurveyDatabaseSurveyTriggerDaoFactory(module, builtInSurveyDatabaseProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static SurveyTriggerDao provideBuiltInSurveyDatabaseSurveyTriggerDao(DatabaseModule instance, BuiltInSurveyDatabase builtInSurveyDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideBuiltInSurveyDatabaseSurveyTriggerDao(builtInSurveyDatabase));
  }
}
