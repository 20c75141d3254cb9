/*
 * Dagger members injector for InitialDownloadActivity. It holds one Provider per injected
 * dependency and calls get() on each provider every time injectMembers runs. It then writes the
 * results straight into the activity's package-private fields: the Android injector through the
 * DaggerAppCompatActivity helper, then the language interactor, then the qualified
 * ViewModelProvider.
 */
package com.eldavik.ncpmobile.activities;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.OfActivity;
import com.eldavik.ncpmobile.interactors.SetCurrentAppLanguageForResourcesInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class InitialDownloadActivity_MembersInjector
    implements MembersInjector<InitialDownloadActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SetCurrentAppLanguageForResourcesInteractor>
      setCurrentAppLanguageForResourcesInteractorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  public InitialDownloadActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SetCurrentAppLanguageForResourcesInteractor>
          setCurrentAppLanguageForResourcesInteractorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.setCurrentAppLanguageForResourcesInteractorProvider =
        setCurrentAppLanguageForResourcesInteractorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * This static factory does the same as the constructor and takes the providers in the same
   * order.
   */
  public static MembersInjector<InitialDownloadActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SetCurrentAppLanguageForResourcesInteractor>
          setCurrentAppLanguageForResourcesInteractorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    return new InitialDownloadActivity_MembersInjector(
        androidInjectorProvider,
        setCurrentAppLanguageForResourcesInteractorProvider,
        viewModelProvider);
  }

  /**
   * The base class's androidInjector is set first, then the two fields this activity declares. All
   * fields are set before onCreate reads them.
   */
  @Override
  public void injectMembers(InitialDownloadActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectSetCurrentAppLanguageForResourcesInteractor(
        instance, setCurrentAppLanguageForResourcesInteractorProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  public static void injectSetCurrentAppLanguageForResourcesInteractor(
      InitialDownloadActivity instance,
      SetCurrentAppLanguageForResourcesInteractor setCurrentAppLanguageForResourcesInteractor) {
    instance.setCurrentAppLanguageForResourcesInteractor =
        setCurrentAppLanguageForResourcesInteractor;
  }

  @OfActivity
  public static void injectViewModelProvider(
      InitialDownloadActivity instance, ViewModelProvider viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
