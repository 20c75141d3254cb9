/*
 * Fills the injectable fields of a TakePanelistPhotoActivity from three Providers that are stored
 * when the injector is built. injectMembers asks each provider for a value and writes the values
 * in a fixed order. The Android injector goes first, through DaggerAppCompatActivity's own
 * injector, followed by the ViewModelProvider and the language interactor. The static inject
 * methods each write exactly one field, so a caller can set a single field without building a full
 * injector.
 */
package com.eldavik.ncpmobile.activities;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.OfActivity;
import com.eldavik.ncpmobile.interactors.SetCurrentAppLanguageForResourcesInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class TakePanelistPhotoActivity_MembersInjector
    implements MembersInjector<TakePanelistPhotoActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<SetCurrentAppLanguageForResourcesInteractor> setCurrentAppLanguageForResourcesInteractorProvider;

  /**
   * Only stores the providers and calls get on none of them, so no dependency is created until
   * injectMembers runs.
   */
  public TakePanelistPhotoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<SetCurrentAppLanguageForResourcesInteractor> setCurrentAppLanguageForResourcesInteractorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.setCurrentAppLanguageForResourcesInteractorProvider = setCurrentAppLanguageForResourcesInteractorProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; it adds no behaviour of its
   * own.
   */
  public static MembersInjector<TakePanelistPhotoActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<SetCurrentAppLanguageForResourcesInteractor> setCurrentAppLanguageForResourcesInteractorProvider) {
    return new TakePanelistPhotoActivity_MembersInjector(
        androidInjectorProvider,
        viewModelProvider,
        setCurrentAppLanguageForResourcesInteractorProvider);
  }

  @Override
  public void injectMembers(TakePanelistPhotoActivity instance) {
    // The Android injector field belongs to the DaggerAppCompatActivity superclass, so its own
    // injector helper sets it rather than a method here.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Provider.get runs on every injection, so whether two activities share an instance depends on
    // how each provider is bound.
    injectViewModelProvider(instance, viewModelProvider.get());
    injectSetCurrentAppLanguageForResourcesInteractor(instance, setCurrentAppLanguageForResourcesInteractorProvider.get());
  }

  @OfActivity
  public static void injectViewModelProvider(TakePanelistPhotoActivity instance,
      ViewModelProvider viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectSetCurrentAppLanguageForResourcesInteractor(
      TakePanelistPhotoActivity instance,
      SetCurrentAppLanguageForResourcesInteractor setCurrentAppLanguageForResourcesInteractor) {
    // Writes the package-visible field directly, which is why the injector must sit in the
    // activity's package.
    instance.setCurrentAppLanguageForResourcesInteractor = setCurrentAppLanguageForResourcesInteractor;
  }
}
