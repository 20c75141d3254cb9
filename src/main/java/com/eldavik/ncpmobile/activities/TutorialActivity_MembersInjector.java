/*
 * Dagger members injector that fills the @Inject fields of TutorialActivity from three providers.
 * injectMembers first lets the base DaggerAppCompatActivity injector set the Android injector,
 * then writes the view model provider and the language interactor. The static inject methods write
 * the package-private fields directly and can also be called on their own.
 */
package com.eldavik.ncpmobile.activities;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.OfActivity;
import com.eldavik.ncpmobile.interactors.SetCurrentAppLanguageForResourcesInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class TutorialActivity_MembersInjector implements MembersInjector<TutorialActivity> {
  /**
   * Each provider is asked for a value on every injectMembers call, so one injector can serve many
   * activity instances.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<SetCurrentAppLanguageForResourcesInteractor> setCurrentAppLanguageForResourcesInteractorProvider;

  public TutorialActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<SetCurrentAppLanguageForResourcesInteractor> setCurrentAppLanguageForResourcesInteractorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.setCurrentAppLanguageForResourcesInteractorProvider = setCurrentAppLanguageForResourcesInteractorProvider;
  }

  public static MembersInjector<TutorialActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<SetCurrentAppLanguageForResourcesInteractor> setCurrentAppLanguageForResourcesInteractorProvider) {
    return new TutorialActivity_MembersInjector(androidInjectorProvider, viewModelProvider, setCurrentAppLanguageForResourcesInteractorProvider);
  }

  @Override
  public void injectMembers(TutorialActivity instance) {
    // The base class field is set first, through the base class injector, before this class's own
    // fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
    injectSetCurrentAppLanguageForResourcesInteractor(instance, setCurrentAppLanguageForResourcesInteractorProvider.get());
  }

  @OfActivity
  public static void injectViewModelProvider(TutorialActivity instance,
      ViewModelProvider viewModelProvider) {
    // Direct assignment works because the field has no access modifier and this class is in the
    // same package.
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectSetCurrentAppLanguageForResourcesInteractor(
      TutorialActivity instance,
      SetCurrentAppLanguageForResourcesInteractor setCurrentAppLanguageForResourcesInteractor) {
    instance.setCurrentAppLanguageForResourcesInteractor = setCurrentAppLanguageForResourcesInteractor;
  }
}
