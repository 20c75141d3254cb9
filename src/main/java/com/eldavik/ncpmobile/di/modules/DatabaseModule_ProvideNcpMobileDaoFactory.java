/*
 * Turns DatabaseModule's dao method into a Dagger Factory that depends on a database rather than
 * on the Application: get() fetches an NcpMobileDatabase from its provider and asks the held
 * module for the dao built from it.
 */
package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.database.NcpMobileDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ncp mobile dao that DatabaseModule reads from the NcpMobileDatabase. Nothing is
 * cached here; each get() asks the module again.
 */
public final class DatabaseModule_ProvideNcpMobileDaoFactory implements Factory<NcpMobileDao> {
  private final DatabaseModule module;

  /**
   * Asked anew on each get(), so the dao comes from whatever database this provider returns at
   * that moment.
   */
  private final Provider<NcpMobileDatabase> ncpMobileDatabaseProvider;

  public DatabaseModule_ProvideNcpMobileDaoFactory(DatabaseModule module, Provider<NcpMobileDatabase> ncpMobileDatabaseProvider) {
    this.module = module;
    this.ncpMobileDatabaseProvider = ncpMobileDatabaseProvider;
  }

  @Override
  public NcpMobileDao get() {
    return provideNcpMobileDao(this.module, this.ncpMobileDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideNcpMobileDaoFactory create(DatabaseModule module, Provider<NcpMobileDatabase> ncpMobileDatabaseProvider) {
    return new DatabaseModule_ProvideNcpMobileDaoFactory(module, ncpMobileDatabaseProvider);
  }

  /**
   * A null from the module becomes a NullPointerException here rather than a null dependency.
   */
  public static NcpMobileDao provideNcpMobileDao(DatabaseModule instance, NcpMobileDatabase ncpMobileDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideNcpMobileDao(ncpMobileDatabase));
  }
}
