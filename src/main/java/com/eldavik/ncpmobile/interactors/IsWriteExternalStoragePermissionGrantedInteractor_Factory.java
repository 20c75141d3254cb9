/*
 * Supplies IsWriteExternalStoragePermissionGrantedInteractor objects to Dagger. get() fetches the
 * Application from its one provider and passes it to the interactor's constructor, making a new
 * interactor on each call.
 */
package com.eldavik.ncpmobile.interactors;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsWriteExternalStoragePermissionGrantedInteractor_Factory implements Factory<IsWriteExternalStoragePermissionGrantedInteractor> {
  private final Provider<Application> applicationProvider;

  public IsWriteExternalStoragePermissionGrantedInteractor_Factory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IsWriteExternalStoragePermissionGrantedInteractor get() {
    // The Application is fetched when get() runs, not when the factory is built, so the provider
    // is only consulted on demand.
    return newInstance(applicationProvider.get());
  }

  public static IsWriteExternalStoragePermissionGrantedInteractor_Factory create(
      Provider<Application> applicationProvider) {
    return new IsWriteExternalStoragePermissionGrantedInteractor_Factory(applicationProvider);
  }

  public static IsWriteExternalStoragePermissionGrantedInteractor newInstance(
      Application application) {
    return new IsWriteExternalStoragePermissionGrantedInteractor(application);
  }
}
