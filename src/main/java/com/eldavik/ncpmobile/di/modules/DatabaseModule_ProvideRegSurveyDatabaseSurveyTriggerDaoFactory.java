/*
 * Dagger factory that supplies a SurveyTriggerDao. get reads a BuiltInSurveyDatabase from the
 * regSurveyDatabase provider and passes it to the module's
 * provideRegSurveyDatabaseSurveyTriggerDao. It has the same shape as the BuiltInSurveyDatabase dao
 * factory, differing only in the database provider and the module method it uses.
 */
package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.database.BuiltInSurveyDatabase;
import com.eldavik.ncpmobile.database.SurveyTriggerDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the "RegSurveyDatabase" value that DatabaseModule reads from the BuiltInSurveyDatabase.
 * Nothing is cached here; each get() asks the module again.
 */
public final class DatabaseModule_ProvideRegSurveyDatabaseSurveyTriggerDaoFactory implements Factory<SurveyTriggerDao> {
  private final DatabaseModule module;

  /**
   * Its type is BuiltInSurveyDatabase, so which database instance arrives depends on the binding
   * the component wires in, not on this type.
   */
  private final Provider<BuiltInSurveyDatabase> regSurveyDatabaseProvider;

  public DatabaseModule_ProvideRegSurveyDatabaseSurveyTriggerDaoFactory(DatabaseModule module, Provider<BuiltInSurveyDatabase> regSurveyDatabaseProvider) {
    this.module = module;
    this.regSurveyDatabaseProvider = regSurveyDatabaseProvider;
  }

  @Override
  public SurveyTriggerDao get() {
    return provideRegSurveyDatabaseSurveyTriggerDao(this.module, this.regSurveyDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideRegSurveyDatabaseSurveyTriggerDaoFactory create(DatabaseModule module, Provider<BuiltInSurveyDatabase> regSurveyDatabaseProvider) {
    return new DatabaseModule_ProvideRegSurveyDatabaseSurveyTriggerDaoFactory(module, regSurveyDatabaseProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static SurveyTriggerDao provideRegSurveyDatabaseSurveyTriggerDao(DatabaseModule instance, BuiltInSurveyDatabase regSurveyDatabase) {
    // The module sees only the database handed in; this factory passes it no Application or other
    // context.
    return Preconditions.checkNotNullFromProvides(instance.provideRegSurveyDatabaseSurveyTriggerDao(regSurveyDatabase));
  }
}
