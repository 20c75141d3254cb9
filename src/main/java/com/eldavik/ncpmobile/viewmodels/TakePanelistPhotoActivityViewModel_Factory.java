/*
 * Dagger factory that supplies the photo ViewModel. It holds six Providers, one per constructor
 * dependency of TakePanelistPhotoActivityViewModel. Each get() asks every provider for a value and
 * builds a new ViewModel from them. create wraps a set of providers in a factory, and newInstance
 * calls the constructor directly with ready values.
 */
package com.eldavik.ncpmobile.viewmodels;

import android.app.Application;

import com.eldavik.ncpmobile.interactors.CreatePanelistPhotoFileNameInteractor;
import com.eldavik.ncpmobile.interactors.GetDeniedPermissionsInteractor;
import com.eldavik.ncpmobile.interactors.GetPanelistPhotoFileNameInteractor;
import com.eldavik.ncpmobile.interactors.HasPermissionInteractor;
import com.eldavik.ncpmobile.interactors.SetPanelistPhotoFileNameInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the injector calls get() whenever it needs a
 * TakePanelistPhotoActivityViewModel.
 */
public final class TakePanelistPhotoActivityViewModel_Factory implements Factory<TakePanelistPhotoActivityViewModel> {
  /**
   * Providers are kept rather than values, so each lookup is deferred until get() runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<GetDeniedPermissionsInteractor> getDeniedPermissionsInteractorProvider;

  private final Provider<HasPermissionInteractor> hasPermissionInteractorProvider;

  private final Provider<GetPanelistPhotoFileNameInteractor> getPanelistPhotoFileNameInteractorProvider;

  private final Provider<SetPanelistPhotoFileNameInteractor> setPanelistPhotoFileNameInteractorProvider;

  private final Provider<CreatePanelistPhotoFileNameInteractor> createPanelistPhotoFileNameInteractorProvider;

  public TakePanelistPhotoActivityViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<GetDeniedPermissionsInteractor> getDeniedPermissionsInteractorProvider,
      Provider<HasPermissionInteractor> hasPermissionInteractorProvider,
      Provider<GetPanelistPhotoFileNameInteractor> getPanelistPhotoFileNameInteractorProvider,
      Provider<SetPanelistPhotoFileNameInteractor> setPanelistPhotoFileNameInteractorProvider,
      Provider<CreatePanelistPhotoFileNameInteractor> createPanelistPhotoFileNameInteractorProvider) {
    this.applicationProvider = applicationProvider;
    this.getDeniedPermissionsInteractorProvider = getDeniedPermissionsInteractorProvider;
    this.hasPermissionInteractorProvider = hasPermissionInteractorProvider;
    this.getPanelistPhotoFileNameInteractorProvider = getPanelistPhotoFileNameInteractorProvider;
    this.setPanelistPhotoFileNameInteractorProvider = setPanelistPhotoFileNameInteractorProvider;
    this.createPanelistPhotoFileNameInteractorProvider = createPanelistPhotoFileNameInteractorProvider;
  }

  /**
   * Providers are queried in constructor parameter order; whether they return shared or fresh
   * instances depends on their own bindings.
   */
  @Override
  public TakePanelistPhotoActivityViewModel get() {
    return newInstance(applicationProvider.get(), getDeniedPermissionsInteractorProvider.get(), hasPermissionInteractorProvider.get(), getPanelistPhotoFileNameInteractorProvider.get(), setPanelistPhotoFileNameInteractorProvider.get(), createPanelistPhotoFileNameInteractorProvider.get());
  }

  /**
   * Static entry point that only bundles the six providers into a factory; nothing is resolved
   * until get() is called.
   */
  public static TakePanelistPhotoActivityViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<GetDeniedPermissionsInteractor> getDeniedPermissionsInteractorProvider,
      Provider<HasPermissionInteractor> hasPermissionInteractorProvider,
      Provider<GetPanelistPhotoFileNameInteractor> getPanelistPhotoFileNameInteractorProvider,
      Provider<SetPanelistPhotoFileNameInteractor> setPanelistPhotoFileNameInteractorProvider,
      Provider<CreatePanelistPhotoFileNameInteractor> createPanelistPhotoFileNameInteractorProvider) {
    return new TakePanelistPhotoActivityViewModel_Factory(applicationProvider, getDeniedPermissionsInteractorProvider, hasPermissionInteractorProvider, getPanelistPhotoFileNameInteractorProvider, setPanelistPhotoFileNameInteractorProvider, createPanelistPhotoFileNameInteractorProvider);
  }

  /**
   * Builds the ViewModel from already-resolved dependencies; get() delegates here, and it can also
   * be called without any providers.
   */
  public static TakePanelistPhotoActivityViewModel newInstance(Application application,
      GetDeniedPermissionsInteractor getDeniedPermissionsInteractor,
      HasPermissionInteractor hasPermissionInteractor,
      GetPanelistPhotoFileNameInteractor getPanelistPhotoFileNameInteractor,
      SetPanelistPhotoFileNameInteractor setPanelistPhotoFileNameInteractor,
      CreatePanelistPhotoFileNameInteractor createPanelistPhotoFileNameInteractor) {
    return new TakePanelistPhotoActivityViewModel(application, getDeniedPermissionsInteractor, hasPermissionInteractor, getPanelistPhotoFileNameInteractor, setPanelistPhotoFileNameInteractor, createPanelistPhotoFileNameInteractor);
  }
}
