/*
 * Fills the injectable fields of LoginActivity. It keeps one provider per dependency, and
 * injectMembers pulls a value from each provider and stores it, starting with the Android injector
 * that the base activity needs. The static inject methods assign the fields directly, so those
 * fields must stay non-private and in this package.
 */
package com.eldavik.ncpmobile.activities;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.OfActivity;
import com.eldavik.ncpmobile.interactors.SetCurrentAppLanguageForResourcesInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Supplies the injector that the DaggerAppCompatActivity base class uses for its own injection.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<SetCurrentAppLanguageForResourcesInteractor>
      setCurrentAppLanguageForResourcesInteractorProvider;

  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<SetCurrentAppLanguageForResourcesInteractor>
          setCurrentAppLanguageForResourcesInteractorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.setCurrentAppLanguageForResourcesInteractorProvider =
        setCurrentAppLanguageForResourcesInteractorProvider;
  }

  /**
   * Factory equivalent to the constructor; both only keep the three providers.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<SetCurrentAppLanguageForResourcesInteractor>
          setCurrentAppLanguageForResourcesInteractorProvider) {
    return new LoginActivity_MembersInjector(
        androidInjectorProvider,
        viewModelProvider,
        setCurrentAppLanguageForResourcesInteractorProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The base class field is set first, then this class's two fields; each get() asks its
    // provider for a value at injection time.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
    injectSetCurrentAppLanguageForResourcesInteractor(
        instance, setCurrentAppLanguageForResourcesInteractorProvider.get());
  }

  /**
   * Carries the same OfActivity qualifier as the field it fills, so the matching binding is used.
   */
  @OfActivity(LoginActivity.class)
  public static void injectViewModelProvider(
      LoginActivity instance, ViewModelProvider viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectSetCurrentAppLanguageForResourcesInteractor(
      LoginActivity instance,
      SetCurrentAppLanguageForResourcesInteractor setCurrentAppLanguageForResourcesInteractor) {
    instance.setCurrentAppLanguageForResourcesInteractor =
        setCurrentAppLanguageForResourcesInteractor;
  }
}
