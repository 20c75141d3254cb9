/*
 * Fills five injectable fields of a TermsOfUseActivity from Providers that are stored when the
 * injector is built. injectMembers asks each provider for a value and writes the values in a fixed
 * order, starting with the Android injector through DaggerAppCompatActivity's own injector. Next
 * come the ViewModelProvider, the disclaimer URL interactor, the language interactor and the
 * loading-dialog action. Every field is set before the activity's onCreate can use it, and each
 * static inject method writes one field so it can also be used on its own.
 */
package com.eldavik.ncpmobile.activities;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.actions.CreateLoadingDialogAction;
import com.eldavik.ncpmobile.di.OfActivity;
import com.eldavik.ncpmobile.interactors.SetCurrentAppLanguageForResourcesInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetDisclaimerUrlInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class TermsOfUseActivity_MembersInjector implements MembersInjector<TermsOfUseActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<GetDisclaimerUrlInteractor> getDisclaimerUrlInteractorProvider;

  private final Provider<SetCurrentAppLanguageForResourcesInteractor> setCurrentAppLanguageForResourcesInteractorProvider;

  private final Provider<CreateLoadingDialogAction> createLoadingDialogActionProvider;

  /**
   * Stores the five providers without calling get on any of them, so creating the injector builds
   * none of the dependencies.
   */
  public TermsOfUseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<GetDisclaimerUrlInteractor> getDisclaimerUrlInteractorProvider,
      Provider<SetCurrentAppLanguageForResourcesInteractor> setCurrentAppLanguageForResourcesInteractorProvider,
      Provider<CreateLoadingDialogAction> createLoadingDialogActionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.getDisclaimerUrlInteractorProvider = getDisclaimerUrlInteractorProvider;
    this.setCurrentAppLanguageForResourcesInteractorProvider = setCurrentAppLanguageForResourcesInteractorProvider;
    this.createLoadingDialogActionProvider = createLoadingDialogActionProvider;
  }

  /**
   * Static factory taking its arguments in the same order as the constructor.
   */
  public static MembersInjector<TermsOfUseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<GetDisclaimerUrlInteractor> getDisclaimerUrlInteractorProvider,
      Provider<SetCurrentAppLanguageForResourcesInteractor> setCurrentAppLanguageForResourcesInteractorProvider,
      Provider<CreateLoadingDialogAction> createLoadingDialogActionProvider) {
    return new TermsOfUseActivity_MembersInjector(
        androidInjectorProvider,
        viewModelProvider,
        getDisclaimerUrlInteractorProvider,
        setCurrentAppLanguageForResourcesInteractorProvider,
        createLoadingDialogActionProvider);
  }

  @Override
  public void injectMembers(TermsOfUseActivity instance) {
    // The Android injector field is declared on DaggerAppCompatActivity, so its own injector
    // helper writes it.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Provider.get is called once per injection, so whether the activity gets a fresh or a shared
    // object depends on each provider's binding.
    injectViewModelProvider(instance, viewModelProvider.get());
    injectGetDisclaimerUrlInteractor(instance, getDisclaimerUrlInteractorProvider.get());
    injectSetCurrentAppLanguageForResourcesInteractor(instance, setCurrentAppLanguageForResourcesInteractorProvider.get());
    injectCreateLoadingDialogAction(instance, createLoadingDialogActionProvider.get());
  }

  @OfActivity
  public static void injectViewModelProvider(TermsOfUseActivity instance,
      ViewModelProvider viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectGetDisclaimerUrlInteractor(TermsOfUseActivity instance,
      GetDisclaimerUrlInteractor getDisclaimerUrlInteractor) {
    // Writes the package-visible field directly, so the injector and the activity must share a
    // package.
    instance.getDisclaimerUrlInteractor = getDisclaimerUrlInteractor;
  }

  public static void injectSetCurrentAppLanguageForResourcesInteractor(
      TermsOfUseActivity instance,
      SetCurrentAppLanguageForResourcesInteractor setCurrentAppLanguageForResourcesInteractor) {
    instance.setCurrentAppLanguageForResourcesInteractor = setCurrentAppLanguageForResourcesInteractor;
  }

  public static void injectCreateLoadingDialogAction(TermsOfUseActivity instance,
      CreateLoadingDialogAction createLoadingDialogAction) {
    // The action is stored as it is; TermsOfUseActivity calls create(this) on it when it loads the
    // disclaimer.
    instance.createLoadingDialogAction = createLoadingDialogAction;
  }
}
