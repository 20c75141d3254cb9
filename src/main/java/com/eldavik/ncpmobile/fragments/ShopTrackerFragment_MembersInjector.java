/*
 * Supplies a ShopTrackerFragment's injected members for Dagger. The injector keeps three
 * providers, and each injectMembers call gets one value from each and assigns it to the instance.
 * The dispatching Android injector is set through DaggerFragment's helper. The qualified
 * ViewModelProvider and the error message interactor go directly into the fragment's
 * package-visible fields. The static inject methods each set a single field, so that field can be
 * filled without constructing this injector.
 */
package com.eldavik.ncpmobile.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.interactors.GetMessageForShopTrackerErrorInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ShopTrackerFragment_MembersInjector
    implements MembersInjector<ShopTrackerFragment> {
  /**
   * Its value goes to the DaggerFragment base class, not to a field declared in
   * ShopTrackerFragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider> fragmentViewModelProvider;

  /**
   * Provides the interactor assigned to getMessageForShopTrackerErrorInteractor on each injection.
   */
  private final Provider<GetMessageForShopTrackerErrorInteractor> getMessageForShopTrackerErrorInteractorProvider;

  public ShopTrackerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider,
      Provider<GetMessageForShopTrackerErrorInteractor> getMessageForShopTrackerErrorInteractorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.fragmentViewModelProvider = fragmentViewModelProvider;
    this.getMessageForShopTrackerErrorInteractorProvider = getMessageForShopTrackerErrorInteractorProvider;
  }

  /**
   * Stores the providers only; no value is obtained until injectMembers is called.
   */
  public static MembersInjector<ShopTrackerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> fragmentViewModelProvider,
      Provider<GetMessageForShopTrackerErrorInteractor> getMessageForShopTrackerErrorInteractorProvider) {
    return new ShopTrackerFragment_MembersInjector(androidInjectorProvider, fragmentViewModelProvider, getMessageForShopTrackerErrorInteractorProvider);}

  @Override
  public void injectMembers(ShopTrackerFragment instance) {
    // Base-class member first, then the fragment's own fields in the order they are declared.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFragmentViewModelProvider(instance, fragmentViewModelProvider.get());
    injectGetMessageForShopTrackerErrorInteractor(instance, getMessageForShopTrackerErrorInteractorProvider.get());
  }

  /**
   * The qualifier matches the fragment's field, which selects the ViewModelProvider binding used
   * for it.
   */
  @OfSupportFragment(ShopTrackerFragment.class)
  public static void injectFragmentViewModelProvider(ShopTrackerFragment instance,
      ViewModelProvider fragmentViewModelProvider) {
    instance.fragmentViewModelProvider = fragmentViewModelProvider;
  }

  /**
   * Direct field write, so the field must not be private for this package-level access to compile.
   */
  public static void injectGetMessageForShopTrackerErrorInteractor(ShopTrackerFragment instance,
      GetMessageForShopTrackerErrorInteractor getMessageForShopTrackerErrorInteractor) {
    instance.getMessageForShopTrackerErrorInteractor = getMessageForShopTrackerErrorInteractor;
  }
}
