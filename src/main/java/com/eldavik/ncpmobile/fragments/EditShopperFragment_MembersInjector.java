/*
 * Fills the injected fields of EditShopperFragment from four providers: the Android injector
 * handled through the DaggerFragment base, then the view model provider, the gender label
 * interactor and the keyboard-hiding action. The static inject methods assign the package-visible
 * fields directly, which is why those fields cannot be private.
 */
package com.eldavik.ncpmobile.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.actions.HideKeyboard2Action;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.interactors.GenderValueToLabelInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class EditShopperFragment_MembersInjector implements MembersInjector<EditShopperFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider> fragmentViewModelProvider;

  private final Provider<GenderValueToLabelInteractor> genderValueToLabelInteractorProvider;

  private final Provider<HideKeyboard2Action> hideKeyboard2ActionProvider;

  /**
   * Keeps the providers without calling them; instances are requested only during injectMembers.
   */
  public EditShopperFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider,
      Provider<GenderValueToLabelInteractor> genderValueToLabelInteractorProvider,
      Provider<HideKeyboard2Action> hideKeyboard2ActionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.fragmentViewModelProvider = fragmentViewModelProvider;
    this.genderValueToLabelInteractorProvider = genderValueToLabelInteractorProvider;
    this.hideKeyboard2ActionProvider = hideKeyboard2ActionProvider;
  }

  /**
   * Factory that passes its four providers unchanged to the constructor.
   */
  public static MembersInjector<EditShopperFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider,
      Provider<GenderValueToLabelInteractor> genderValueToLabelInteractorProvider,
      Provider<HideKeyboard2Action> hideKeyboard2ActionProvider) {
    return new EditShopperFragment_MembersInjector(androidInjectorProvider,
        fragmentViewModelProvider, genderValueToLabelInteractorProvider,
        hideKeyboard2ActionProvider);
  }

  /**
   * The base class's Android injector is set first, then the three fields declared on
   * EditShopperFragment; get() is called on each provider once per injection.
   */
  @Override
  public void injectMembers(EditShopperFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFragmentViewModelProvider(instance, fragmentViewModelProvider.get());
    injectGenderValueToLabelInteractor(instance, genderValueToLabelInteractorProvider.get());
    injectHideKeyboard2Action(instance, hideKeyboard2ActionProvider.get());
  }

  /**
   * The qualifier matches the one on the field and picks which ViewModelProvider binding is
   * supplied.
   */
  @OfSupportFragment
  public static void injectFragmentViewModelProvider(EditShopperFragment instance,
      ViewModelProvider fragmentViewModelProvider) {
    instance.fragmentViewModelProvider = fragmentViewModelProvider;
  }

  public static void injectGenderValueToLabelInteractor(EditShopperFragment instance,
      GenderValueToLabelInteractor genderValueToLabelInteractor) {
    instance.genderValueToLabelInteractor = genderValueToLabelInteractor;
  }

  public static void injectHideKeyboard2Action(EditShopperFragment instance,
      HideKeyboard2Action hideKeyboard2Action) {
    instance.hideKeyboard2Action = hideKeyboard2Action;
  }
}
