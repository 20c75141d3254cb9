/*
 * Fills the injectable fields of a StandaloneSurveyActivity from three Dagger providers: the
 * Android injector used by DaggerAppCompatActivity, an @OfActivity-qualified ViewModelProvider,
 * and the interactor that sets the app language for resources. create only stores the providers.
 * injectMembers calls get() on each provider at injection time and passes each result to a static
 * helper. The helpers assign the activity's fields directly, so those fields have to stay visible
 * within this package.
 */
package com.eldavik.ncpmobile.activities;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.OfActivity;
import com.eldavik.ncpmobile.interactors.SetCurrentAppLanguageForResourcesInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so every injectMembers call fetches fresh results from
 * whatever scope each provider has.
 */
public final class StandaloneSurveyActivity_MembersInjector implements MembersInjector<StandaloneSurveyActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<SetCurrentAppLanguageForResourcesInteractor> setCurrentAppLanguageForResourcesInteractorProvider;

  public StandaloneSurveyActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<SetCurrentAppLanguageForResourcesInteractor> setCurrentAppLanguageForResourcesInteractorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.setCurrentAppLanguageForResourcesInteractorProvider = setCurrentAppLanguageForResourcesInteractorProvider;
  }

  public static MembersInjector<StandaloneSurveyActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<SetCurrentAppLanguageForResourcesInteractor> setCurrentAppLanguageForResourcesInteractorProvider) {
    return new StandaloneSurveyActivity_MembersInjector(androidInjectorProvider, viewModelProvider, setCurrentAppLanguageForResourcesInteractorProvider);
  }

  @Override
  public void injectMembers(StandaloneSurveyActivity instance) {
    // The base-class field is set through DaggerAppCompatActivity's own injector helper before
    // this class's two fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
    injectSetCurrentAppLanguageForResourcesInteractor(instance, setCurrentAppLanguageForResourcesInteractorProvider.get());
  }

  /**
   * The qualifier matches the one on the activity's viewModelProvider field, which identifies the
   * activity-scoped binding.
   */
  @OfActivity
  public static void injectViewModelProvider(StandaloneSurveyActivity instance,
      ViewModelProvider viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  /**
   * A plain field assignment with no null check, so whatever the provider returned is stored as
   * is.
   */
  public static void injectSetCurrentAppLanguageForResourcesInteractor(
      StandaloneSurveyActivity instance,
      SetCurrentAppLanguageForResourcesInteractor setCurrentAppLanguageForResourcesInteractor) {
    instance.setCurrentAppLanguageForResourcesInteractor = setCurrentAppLanguageForResourcesInteractor;
  }
}
