/*
 * Dagger factory that builds a ScanCodeFragmentViewModel from four providers. Each get call
 * resolves every provider again and hands the values to newInstance. Each call therefore yields a
 * new ViewModel holding whatever instances the providers return at that moment.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.BarcodeScannerConfiguration;
import com.eldavik.ncpmobile.interactors.GS1Interactor;
import com.eldavik.ncpmobile.interactors.HasPermissionInteractor;
import com.eldavik.ncpmobile.interactors.InvalidBarcodesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanCodeFragmentViewModel_Factory implements Factory<ScanCodeFragmentViewModel> {
  /**
   * Supplies the scanner configuration, which the ViewModel returns unchanged from
   * getBarcodeScannerConfiguration.
   */
  private final Provider<BarcodeScannerConfiguration> barcodeScannerConfigurationProvider;

  private final Provider<HasPermissionInteractor> hasPermissionInteractorProvider;

  private final Provider<InvalidBarcodesInteractor> invalidBarcodesInteractorProvider;

  private final Provider<GS1Interactor> gs1InteractorProvider;

  public ScanCodeFragmentViewModel_Factory(
      Provider<BarcodeScannerConfiguration> barcodeScannerConfigurationProvider,
      Provider<HasPermissionInteractor> hasPermissionInteractorProvider,
      Provider<InvalidBarcodesInteractor> invalidBarcodesInteractorProvider,
      Provider<GS1Interactor> gs1InteractorProvider) {
    this.barcodeScannerConfigurationProvider = barcodeScannerConfigurationProvider;
    this.hasPermissionInteractorProvider = hasPermissionInteractorProvider;
    this.invalidBarcodesInteractorProvider = invalidBarcodesInteractorProvider;
    this.gs1InteractorProvider = gs1InteractorProvider;
  }

  @Override
  public ScanCodeFragmentViewModel get() {
    // Provider order follows the constructor: configuration, permission check, invalid-barcode
    // lookup, GS1 parser. Swapping any two would not compile because their types differ.
    return newInstance(barcodeScannerConfigurationProvider.get(), hasPermissionInteractorProvider.get(), invalidBarcodesInteractorProvider.get(), gs1InteractorProvider.get());
  }

  /**
   * Static way to obtain the factory. It only stores the providers, so nothing is resolved until
   * get is called.
   */
  public static ScanCodeFragmentViewModel_Factory create(
      Provider<BarcodeScannerConfiguration> barcodeScannerConfigurationProvider,
      Provider<HasPermissionInteractor> hasPermissionInteractorProvider,
      Provider<InvalidBarcodesInteractor> invalidBarcodesInteractorProvider,
      Provider<GS1Interactor> gs1InteractorProvider) {
    return new ScanCodeFragmentViewModel_Factory(barcodeScannerConfigurationProvider, hasPermissionInteractorProvider, invalidBarcodesInteractorProvider, gs1InteractorProvider);
  }

  /**
   * Constructs the ViewModel from interactors that are already resolved, for callers that already
   * hold them.
   */
  public static ScanCodeFragmentViewModel newInstance(
      BarcodeScannerConfiguration barcodeScannerConfiguration,
      HasPermissionInteractor hasPermissionInteractor,
      InvalidBarcodesInteractor invalidBarcodesInteractor, GS1Interactor gs1Interactor) {
    return new ScanCodeFragmentViewModel(barcodeScannerConfiguration, hasPermissionInteractor, invalidBarcodesInteractor, gs1Interactor);
  }
}
