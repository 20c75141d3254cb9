/*
 * Dagger factory for BarcodeScannerConfiguration that holds providers for the scanning time-out
 * interactor and the Application. get() resolves both providers and hands the values to
 * newInstance, which calls the constructor. create() only wraps the two providers in a new factory
 * and does not resolve them.
 */
package com.eldavik.ncpmobile.interactors;

import android.app.Application;

import com.eldavik.ncpmobile.interactors.configuration.GetConfigScanningTimeOutInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarcodeScannerConfiguration_Factory implements Factory<BarcodeScannerConfiguration> {
  private final Provider<GetConfigScanningTimeOutInteractor> timeOutInteractorProvider;

  private final Provider<Application> applicationProvider;

  public BarcodeScannerConfiguration_Factory(
      Provider<GetConfigScanningTimeOutInteractor> timeOutInteractorProvider,
      Provider<Application> applicationProvider) {
    this.timeOutInteractorProvider = timeOutInteractorProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Both providers are resolved on every call, so a new configuration object is built each time.
   */
  @Override
  public BarcodeScannerConfiguration get() {
    return newInstance(timeOutInteractorProvider.get(), applicationProvider.get());
  }

  public static BarcodeScannerConfiguration_Factory create(
      Provider<GetConfigScanningTimeOutInteractor> timeOutInteractorProvider,
      Provider<Application> applicationProvider) {
    return new BarcodeScannerConfiguration_Factory(timeOutInteractorProvider, applicationProvider);
  }

  /**
   * Argument order matches the constructor: time-out interactor first, then the Application.
   */
  public static BarcodeScannerConfiguration newInstance(
      GetConfigScanningTimeOutInteractor timeOutInteractor, Application application) {
    return new BarcodeScannerConfiguration(timeOutInteractor, application);
  }
}
