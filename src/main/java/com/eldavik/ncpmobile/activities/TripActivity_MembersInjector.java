/*
 * Fills five injectable fields of a TripActivity from Providers that are stored when the injector
 * is built. injectMembers asks each provider for a value and writes the values in a fixed order:
 * the Android injector first, through DaggerAppCompatActivity's own injector, followed by the
 * ViewModelProvider, the ApplicationSession, the deep-link action and the language interactor.
 * Each static inject method writes one field only, so a caller can set any of them alone.
 */
package com.eldavik.ncpmobile.activities;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.actions.OpenDeepLinkAction;
import com.eldavik.ncpmobile.di.OfActivity;
import com.eldavik.ncpmobile.interactors.SetCurrentAppLanguageForResourcesInteractor;
import com.eldavik.ncpmobile.sessions.ApplicationSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class TripActivity_MembersInjector implements MembersInjector<TripActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<ApplicationSession> applicationSessionProvider;

  private final Provider<OpenDeepLinkAction> openDeepLinkActionProvider;

  private final Provider<SetCurrentAppLanguageForResourcesInteractor> setCurrentAppLanguageForResourcesInteractorProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers calls get on each
   * provider.
   */
  public TripActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<OpenDeepLinkAction> openDeepLinkActionProvider,
      Provider<SetCurrentAppLanguageForResourcesInteractor> setCurrentAppLanguageForResourcesInteractorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.applicationSessionProvider = applicationSessionProvider;
    this.openDeepLinkActionProvider = openDeepLinkActionProvider;
    this.setCurrentAppLanguageForResourcesInteractorProvider = setCurrentAppLanguageForResourcesInteractorProvider;
  }

  /**
   * Static factory taking its arguments in the same order as the constructor.
   */
  public static MembersInjector<TripActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<OpenDeepLinkAction> openDeepLinkActionProvider,
      Provider<SetCurrentAppLanguageForResourcesInteractor> setCurrentAppLanguageForResourcesInteractorProvider) {
    return new TripActivity_MembersInjector(
        androidInjectorProvider,
        viewModelProvider,
        applicationSessionProvider,
        openDeepLinkActionProvider,
        setCurrentAppLanguageForResourcesInteractorProvider);
  }

  @Override
  public void injectMembers(TripActivity instance) {
    // The Android injector field lives on the DaggerAppCompatActivity superclass, so its own
    // injector helper sets it.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Provider.get runs on each injection, so whether an instance is shared across activities
    // follows from how each provider is bound.
    injectViewModelProvider(instance, viewModelProvider.get());
    injectApplicationSession(instance, applicationSessionProvider.get());
    injectOpenDeepLinkAction(instance, openDeepLinkActionProvider.get());
    injectSetCurrentAppLanguageForResourcesInteractor(instance, setCurrentAppLanguageForResourcesInteractorProvider.get());
  }

  @OfActivity
  public static void injectViewModelProvider(TripActivity instance,
      ViewModelProvider viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectApplicationSession(TripActivity instance,
      ApplicationSession applicationSession) {
    // Writes the package-visible field directly, which ties this injector to TripActivity's
    // package.
    instance.applicationSession = applicationSession;
  }

  public static void injectOpenDeepLinkAction(TripActivity instance,
      OpenDeepLinkAction openDeepLinkAction) {
    instance.openDeepLinkAction = openDeepLinkAction;
  }

  public static void injectSetCurrentAppLanguageForResourcesInteractor(TripActivity instance,
      SetCurrentAppLanguageForResourcesInteractor setCurrentAppLanguageForResourcesInteractor) {
    instance.setCurrentAppLanguageForResourcesInteractor = setCurrentAppLanguageForResourcesInteractor;
  }
}
