/*
 * Supplies TripScanCodeFragmentViewModel instances for dependency injection. create stores two
 * interactor providers. Each get call takes one value from each provider and passes both to
 * newInstance, which calls the view model constructor directly.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.configuration.GetShowCbOptionInteractor;
import com.eldavik.ncpmobile.interactors.content.GetCodeBookInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripScanCodeFragmentViewModel_Factory implements Factory<TripScanCodeFragmentViewModel> {
  /**
   * The provider is queried on every get call, so the factory itself keeps no interactor instance
   * between calls.
   */
  private final Provider<GetCodeBookInteractor> getCodeBookInteractorProvider;

  private final Provider<GetShowCbOptionInteractor> getShowCbOptionInteractorProvider;

  public TripScanCodeFragmentViewModel_Factory(
      Provider<GetCodeBookInteractor> getCodeBookInteractorProvider,
      Provider<GetShowCbOptionInteractor> getShowCbOptionInteractorProvider) {
    this.getCodeBookInteractorProvider = getCodeBookInteractorProvider;
    this.getShowCbOptionInteractorProvider = getShowCbOptionInteractorProvider;
  }

  @Override
  public TripScanCodeFragmentViewModel get() {
    return newInstance(
        getCodeBookInteractorProvider.get(), getShowCbOptionInteractorProvider.get());
  }

  public static TripScanCodeFragmentViewModel_Factory create(
      Provider<GetCodeBookInteractor> getCodeBookInteractorProvider,
      Provider<GetShowCbOptionInteractor> getShowCbOptionInteractorProvider) {
    return new TripScanCodeFragmentViewModel_Factory(
        getCodeBookInteractorProvider, getShowCbOptionInteractorProvider);
  }

  /**
   * Static, so a caller that already holds both interactors can build the view model without any
   * providers; the argument order matches the constructor.
   */
  public static TripScanCodeFragmentViewModel newInstance(
      GetCodeBookInteractor getCodeBookInteractor,
      GetShowCbOptionInteractor getShowCbOptionInteractor) {
    return new TripScanCodeFragmentViewModel(getCodeBookInteractor, getShowCbOptionInteractor);
  }
}
