/*
 * Exposes DatabaseModule's NcpMobileDatabase method as a Dagger Factory that takes the
 * Application; get() resolves the Application, then defers to the static method so both routes
 * apply the same null check.
 */
package com.eldavik.ncpmobile.di.modules;

import android.app.Application;

import com.eldavik.ncpmobile.database.NcpMobileDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ncp mobile database that DatabaseModule reads from the Application. Nothing is
 * cached here; each get() asks the module again.
 */
public final class DatabaseModule_ProvideNcpMobileDatabaseFactory implements Factory<NcpMobileDatabase> {
  private final DatabaseModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Holds the module and provider as given; neither is checked for null, so a null shows up only
   * when get() runs.
   */
  public DatabaseModule_ProvideNcpMobileDatabaseFactory(DatabaseModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NcpMobileDatabase get() {
    return provideNcpMobileDatabase(this.module, this.applicationProvider.get());
  }

  public static DatabaseModule_ProvideNcpMobileDatabaseFactory create(DatabaseModule module, Provider<Application> applicationProvider) {
    return new DatabaseModule_ProvideNcpMobileDatabaseFactory(module, applicationProvider);
  }

  /**
   * A null database from the module throws a NullPointerException at this point.
   */
  public static NcpMobileDatabase provideNcpMobileDatabase(DatabaseModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideNcpMobileDatabase(application));
  }
}
