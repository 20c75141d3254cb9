/*
 * Builds SpinToWinFragmentViewModel instances for dependency injection from three providers: the
 * network service and two wheel interactors. get() takes a value from each provider at call time
 * and passes them to the static newInstance, which always constructs a new view model. create()
 * only stores the providers, so nothing is resolved before get() runs, and newInstance can be
 * called directly when the dependencies are already at hand.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.ChooseGameSliceInteractor;
import com.eldavik.ncpmobile.interactors.GetGameWheelMultiplierRotationInteractor;
import com.eldavik.ncpmobile.network.NcpMobileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpinToWinFragmentViewModel_Factory
    implements Factory<SpinToWinFragmentViewModel> {
  /**
   * The service is resolved per get() call, so whether view models share it depends on the binding
   * that supplies this provider.
   */
  private final Provider<NcpMobileService> ncpMobileServiceProvider;

  private final Provider<ChooseGameSliceInteractor> chooseGameSliceInteractorProvider;

  private final Provider<GetGameWheelMultiplierRotationInteractor> getGameWheelMultiplierRotationInteractorProvider;

  public SpinToWinFragmentViewModel_Factory(
      Provider<NcpMobileService> ncpMobileServiceProvider,
      Provider<ChooseGameSliceInteractor> chooseGameSliceInteractorProvider,
      Provider<GetGameWheelMultiplierRotationInteractor> getGameWheelMultiplierRotationInteractorProvider) {
    this.ncpMobileServiceProvider = ncpMobileServiceProvider;
    this.chooseGameSliceInteractorProvider = chooseGameSliceInteractorProvider;
    this.getGameWheelMultiplierRotationInteractorProvider = getGameWheelMultiplierRotationInteractorProvider;
  }

  @Override
  public SpinToWinFragmentViewModel get() {
    // Argument order must match newInstance and the view model constructor: service, slice
    // chooser, then rotation interactor.
    return newInstance(ncpMobileServiceProvider.get(), chooseGameSliceInteractorProvider.get(), getGameWheelMultiplierRotationInteractorProvider.get());
  }

  /**
   * Only wraps the three providers; calling it resolves no dependency.
   */
  public static SpinToWinFragmentViewModel_Factory create(
      Provider<NcpMobileService> ncpMobileServiceProvider,
      Provider<ChooseGameSliceInteractor> chooseGameSliceInteractorProvider,
      Provider<GetGameWheelMultiplierRotationInteractor> getGameWheelMultiplierRotationInteractorProvider) {
    return new SpinToWinFragmentViewModel_Factory(ncpMobileServiceProvider, chooseGameSliceInteractorProvider, getGameWheelMultiplierRotationInteractorProvider);
  }

  /**
   * Constructs a new view model on every call without going through any provider.
   */
  public static SpinToWinFragmentViewModel newInstance(NcpMobileService ncpMobileService,
      ChooseGameSliceInteractor chooseGameSliceInteractor,
      GetGameWheelMultiplierRotationInteractor getGameWheelMultiplierRotationInteractor) {
    return new SpinToWinFragmentViewModel(ncpMobileService, chooseGameSliceInteractor, getGameWheelMultiplierRotationInteractor);
  }
}
