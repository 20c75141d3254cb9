/*
 * Fills the injectable fields of a PrivacyPolicyActivity from three providers: the Android
 * injector used by the base activity, a ViewModelProvider and the language interactor. The
 * providers are only stored when the injector is built, whether through the constructor or create.
 * injectMembers reads them later, calling get() once on each per call. It sets the base-class
 * injector first and then the activity's own two fields. Each static inject method writes exactly
 * one field, so callers can set a field on its own without building the injector.
 */
package com.eldavik.ncpmobile.activities;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.OfActivity;
import com.eldavik.ncpmobile.interactors.SetCurrentAppLanguageForResourcesInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PrivacyPolicyActivity_MembersInjector implements MembersInjector<PrivacyPolicyActivity> {
  /**
   * Supplies the dispatching injector that the DaggerAppCompatActivity base class holds; it is not
   * stored on PrivacyPolicyActivity itself.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<SetCurrentAppLanguageForResourcesInteractor> setCurrentAppLanguageForResourcesInteractorProvider;

  public PrivacyPolicyActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<SetCurrentAppLanguageForResourcesInteractor> setCurrentAppLanguageForResourcesInteractorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.setCurrentAppLanguageForResourcesInteractorProvider = setCurrentAppLanguageForResourcesInteractorProvider;
  }

  public static MembersInjector<PrivacyPolicyActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<SetCurrentAppLanguageForResourcesInteractor> setCurrentAppLanguageForResourcesInteractorProvider) {
    return new PrivacyPolicyActivity_MembersInjector(androidInjectorProvider, viewModelProvider, setCurrentAppLanguageForResourcesInteractorProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyActivity instance) {
    // The superclass member is set before the subclass fields. Each get() asks the provider again,
    // so whether the same instance is reused across activities depends on how the provider is
    // bound.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
    injectSetCurrentAppLanguageForResourcesInteractor(instance, setCurrentAppLanguageForResourcesInteractorProvider.get());
  }

  /**
   * Assigns the argument as given, with no null check.
   */
  @OfActivity(PrivacyPolicyActivity.class)
  public static void injectViewModelProvider(PrivacyPolicyActivity instance,
      ViewModelProvider viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectSetCurrentAppLanguageForResourcesInteractor(
      PrivacyPolicyActivity instance,
      SetCurrentAppLanguageForResourcesInteractor setCurrentAppLanguageForResourcesInteractor) {
    instance.setCurrentAppLanguageForResourcesInteractor = setCurrentAppLanguageForResourcesInteractor;
  }
}
