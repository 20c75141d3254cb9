/*
 * Supplies UploadTripReceiptImageInteractor objects to Dagger: each get() reads the current
 * Application from the held provider and passes it to the interactor's constructor through
 * newInstance.
 */
package com.eldavik.ncpmobile.interactors.transmission;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadTripReceiptImageInteractor_Factory implements Factory<UploadTripReceiptImageInteractor> {
  /**
   * Not resolved until get() is called, and resolved again on every call, so each interactor
   * receives whatever the provider yields at that moment.
   */
  private final Provider<Application> applicationProvider;

  public UploadTripReceiptImageInteractor_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UploadTripReceiptImageInteractor get() {
    return newInstance(applicationProvider.get());
  }

  public static UploadTripReceiptImageInteractor_Factory create(
      Provider<Application> applicationProvider) {
    return new UploadTripReceiptImageInteractor_Factory(applicationProvider);
  }

  public static UploadTripReceiptImageInteractor newInstance(Application application) {
    return new UploadTripReceiptImageInteractor(application);
  }
}
