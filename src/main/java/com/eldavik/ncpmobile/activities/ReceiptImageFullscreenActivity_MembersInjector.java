/*
 * Injects a ReceiptImageFullscreenActivity with two values: the Android injector for its
 * DaggerAppCompatActivity base and the interactor that sets the app language on resources. create
 * and the constructor only store the providers. injectMembers calls get() on each provider once
 * per activity, sets the base-class member first, and then assigns the activity's own field.
 * onCreate depends on that field being set before it calls the interactor.
 */
package com.eldavik.ncpmobile.activities;

import com.eldavik.ncpmobile.interactors.SetCurrentAppLanguageForResourcesInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ReceiptImageFullscreenActivity_MembersInjector
    implements MembersInjector<ReceiptImageFullscreenActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Provider for the package-private field that the activity reads in onCreate.
   */
  private final Provider<SetCurrentAppLanguageForResourcesInteractor> setCurrentAppLanguageForResourcesInteractorProvider;

  public ReceiptImageFullscreenActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SetCurrentAppLanguageForResourcesInteractor> setCurrentAppLanguageForResourcesInteractorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.setCurrentAppLanguageForResourcesInteractorProvider = setCurrentAppLanguageForResourcesInteractorProvider;
  }

  public static MembersInjector<ReceiptImageFullscreenActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SetCurrentAppLanguageForResourcesInteractor> setCurrentAppLanguageForResourcesInteractorProvider) {
    return new ReceiptImageFullscreenActivity_MembersInjector(androidInjectorProvider, setCurrentAppLanguageForResourcesInteractorProvider);
  }

  @Override
  public void injectMembers(ReceiptImageFullscreenActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Called after the superclass injection so that the base-class state exists first.
    injectSetCurrentAppLanguageForResourcesInteractor(instance, setCurrentAppLanguageForResourcesInteractorProvider.get());
  }

  public static void injectSetCurrentAppLanguageForResourcesInteractor(
      ReceiptImageFullscreenActivity instance,
      SetCurrentAppLanguageForResourcesInteractor setCurrentAppLanguageForResourcesInteractor) {
    // Assigns the argument without checking it, so null is stored as is.
    instance.setCurrentAppLanguageForResourcesInteractor = setCurrentAppLanguageForResourcesInteractor;
  }
}
