/*
 * Builds a ViewModelProvider for EditShopperFragment through EditShopperFragmentContentModule. The
 * module gets a fragment and a ViewModelFactory, both fetched fresh from their providers on every
 * get(). get() passes them to the static provideViewModelProvider, and that method runs the module
 * call and the non-null check.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.EditShopperFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of EditShopperFragment from the fragment and the ViewModelFactory
 * taken from the providers on each get().
 */
public final class EditShopperFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  /**
   * Holds no state of its own beyond the module reference; all building is delegated to the
   * module.
   */
  private final EditShopperFragmentContentModule module;

  private final Provider<EditShopperFragment> fragmentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Only stores the three references and checks none of them, so a null module or provider
   * surfaces as a NullPointerException on the first get().
   */
  public EditShopperFragmentContentModule_ProvideViewModelProviderFactory(EditShopperFragmentContentModule module, Provider<EditShopperFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // The fragment is fetched first, then the ViewModelFactory, in argument order.
    return provideViewModelProvider(this.module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
  }

  public static EditShopperFragmentContentModule_ProvideViewModelProviderFactory create(EditShopperFragmentContentModule module, Provider<EditShopperFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new EditShopperFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(EditShopperFragmentContentModule instance, EditShopperFragment fragment, ViewModelFactory viewModelFactory) {
    // checkNotNullFromProvides returns its argument unchanged when it is not null, so a non-null
    // module result passes straight through.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
