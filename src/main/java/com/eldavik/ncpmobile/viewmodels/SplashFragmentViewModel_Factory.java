/*
 * Builds SplashFragmentViewModel instances for dependency injection from four providers: a UUID
 * generator, a Scheduler, and two permission-check interactors. get() takes a value from each
 * provider at call time and passes them in fixed order to the static newInstance, which always
 * constructs a new view model. create() only stores the providers, so nothing is resolved until
 * get() runs, and newInstance serves callers that already hold the dependencies.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.IsLocationPermissionGrantedInteractor;
import com.eldavik.ncpmobile.interactors.IsWriteExternalStoragePermissionGrantedInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GenerateUuidInteractor;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SplashFragmentViewModel_Factory
    implements Factory<SplashFragmentViewModel> {
  private final Provider<GenerateUuidInteractor> generateUuidInteractorProvider;

  /**
   * The Scheduler is passed on unchanged; which scheduler arrives depends on the binding that
   * supplies this provider.
   */
  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<IsWriteExternalStoragePermissionGrantedInteractor> isWriteExternalStoragePermissionGrantedInteractorProvider;

  private final Provider<IsLocationPermissionGrantedInteractor> isLocationPermissionGrantedInteractorProvider;

  public SplashFragmentViewModel_Factory(
      Provider<GenerateUuidInteractor> generateUuidInteractorProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<IsWriteExternalStoragePermissionGrantedInteractor> isWriteExternalStoragePermissionGrantedInteractorProvider,
      Provider<IsLocationPermissionGrantedInteractor> isLocationPermissionGrantedInteractorProvider) {
    this.generateUuidInteractorProvider = generateUuidInteractorProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.isWriteExternalStoragePermissionGrantedInteractorProvider = isWriteExternalStoragePermissionGrantedInteractorProvider;
    this.isLocationPermissionGrantedInteractorProvider = isLocationPermissionGrantedInteractorProvider;
  }

  @Override
  public SplashFragmentViewModel get() {
    // The arguments follow newInstance's order: UUID generator, scheduler, storage permission
    // check, location permission check; swapping the two permission interactors would not compile
    // since their types differ.
    return newInstance(generateUuidInteractorProvider.get(), computationSchedulerProvider.get(), isWriteExternalStoragePermissionGrantedInteractorProvider.get(), isLocationPermissionGrantedInteractorProvider.get());
  }

  /**
   * Only wraps the four providers; calling it resolves no dependency and builds no view model.
   */
  public static SplashFragmentViewModel_Factory create(
      Provider<GenerateUuidInteractor> generateUuidInteractorProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<IsWriteExternalStoragePermissionGrantedInteractor> isWriteExternalStoragePermissionGrantedInteractorProvider,
      Provider<IsLocationPermissionGrantedInteractor> isLocationPermissionGrantedInteractorProvider) {
    return new SplashFragmentViewModel_Factory(generateUuidInteractorProvider, computationSchedulerProvider, isWriteExternalStoragePermissionGrantedInteractorProvider, isLocationPermissionGrantedInteractorProvider);
  }

  /**
   * Constructs a new view model on every call with the given dependencies, without consulting any
   * provider.
   */
  public static SplashFragmentViewModel newInstance(GenerateUuidInteractor generateUuidInteractor,
      Scheduler computationScheduler,
      IsWriteExternalStoragePermissionGrantedInteractor isWriteExternalStoragePermissionGrantedInteractor,
      IsLocationPermissionGrantedInteractor isLocationPermissionGrantedInteractor) {
    return new SplashFragmentViewModel(generateUuidInteractor, computationScheduler, isWriteExternalStoragePermissionGrantedInteractor, isLocationPermissionGrantedInteractor);
  }
}
