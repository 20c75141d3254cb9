/*
 * Assigns MainActivity's injected fields from six providers, taking one value from each provider
 * per injection. The constructor or create only stores the providers. injectMembers then calls get
 * on each provider and writes the value through the static inject methods. It sets the base-class
 * android injector first and then the five MainActivity fields, always in the same order. The
 * static methods assign fields directly, so each one can also be called alone to set a single
 * field.
 */
package com.eldavik.ncpmobile.activities;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.actions.GetMainActivityNavigationLocationAction;
import com.eldavik.ncpmobile.actions.HideKeyboard2Action;
import com.eldavik.ncpmobile.di.OfActivity;
import com.eldavik.ncpmobile.interactors.APIRetryInteractor;
import com.eldavik.ncpmobile.interactors.SetCurrentAppLanguageForResourcesInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Supplies the DispatchingAndroidInjector that the DaggerAppCompatActivity base class holds; it
   * goes to that class's own injector, not to a MainActivity field.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Kept as is until injectMembers calls get, so building this object resolves none of the
   * dependencies.
   */
  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<GetMainActivityNavigationLocationAction> getMainActivityNavigationLocationActionProvider;

  private final Provider<APIRetryInteractor> apiRetryInteractorProvider;

  private final Provider<SetCurrentAppLanguageForResourcesInteractor> setCurrentAppLanguageForResourcesInteractorProvider;

  private final Provider<HideKeyboard2Action> hideKeyboard2ActionProvider;

  /**
   * Stores the providers only and creates no dependency; each argument lands in the field of the
   * same name.
   */
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<GetMainActivityNavigationLocationAction> getMainActivityNavigationLocationActionProvider,
      Provider<APIRetryInteractor> apiRetryInteractorProvider,
      Provider<SetCurrentAppLanguageForResourcesInteractor> setCurrentAppLanguageForResourcesInteractorProvider,
      Provider<HideKeyboard2Action> hideKeyboard2ActionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.getMainActivityNavigationLocationActionProvider = getMainActivityNavigationLocationActionProvider;
    this.apiRetryInteractorProvider = apiRetryInteractorProvider;
    this.setCurrentAppLanguageForResourcesInteractorProvider = setCurrentAppLanguageForResourcesInteractorProvider;
    this.hideKeyboard2ActionProvider = hideKeyboard2ActionProvider;
  }

  /**
   * Takes arguments in the same order as the constructor. Every provider type differs, so a
   * reordered call fails to compile instead of wiring the wrong value.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<GetMainActivityNavigationLocationAction> getMainActivityNavigationLocationActionProvider,
      Provider<APIRetryInteractor> apiRetryInteractorProvider,
      Provider<SetCurrentAppLanguageForResourcesInteractor> setCurrentAppLanguageForResourcesInteractorProvider,
      Provider<HideKeyboard2Action> hideKeyboard2ActionProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, viewModelProvider, getMainActivityNavigationLocationActionProvider, apiRetryInteractorProvider, setCurrentAppLanguageForResourcesInteractorProvider, hideKeyboard2ActionProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The superclass field is filled before MainActivity's own fields, following the class
    // hierarchy downward.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each get runs once per injection. Whether it returns a new object or a shared one depends on
    // the binding behind the provider, not on this class.
    injectViewModelProvider(instance, viewModelProvider.get());
    injectGetMainActivityNavigationLocationAction(instance, getMainActivityNavigationLocationActionProvider.get());
    injectApiRetryInteractor(instance, apiRetryInteractorProvider.get());
    injectSetCurrentAppLanguageForResourcesInteractor(instance, setCurrentAppLanguageForResourcesInteractorProvider.get());
    injectHideKeyboard2Action(instance, hideKeyboard2ActionProvider.get());
  }

  @OfActivity
  public static void injectViewModelProvider(MainActivity instance, ViewModelProvider viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  /**
   * Like the other static setters, this overwrites the field unconditionally, so a second call
   * keeps the last value.
   */
  public static void injectGetMainActivityNavigationLocationAction(MainActivity instance,
      GetMainActivityNavigationLocationAction getMainActivityNavigationLocationAction) {
    instance.getMainActivityNavigationLocationAction = getMainActivityNavigationLocationAction;
  }

  public static void injectApiRetryInteractor(MainActivity instance,
      APIRetryInteractor apiRetryInteractor) {
    instance.apiRetryInteractor = apiRetryInteractor;
  }

  public static void injectSetCurrentAppLanguageForResourcesInteractor(MainActivity instance,
      SetCurrentAppLanguageForResourcesInteractor setCurrentAppLanguageForResourcesInteractor) {
    instance.setCurrentAppLanguageForResourcesInteractor = setCurrentAppLanguageForResourcesInteractor;
  }

  public static void injectHideKeyboard2Action(MainActivity instance,
      HideKeyboard2Action hideKeyboard2Action) {
    instance.hideKeyboard2Action = hideKeyboard2Action;
  }
}
