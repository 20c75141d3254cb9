/*
 * Supplies HelpOverlayPaymentDetailsFragment with a ViewModelProvider built by
 * HelpOverlayPaymentDetailsFragmentContentModule. On each get() the fragment and a
 * ViewModelFactory are taken from their providers and handed to the static
 * provideViewModelProvider. That method calls the module and rejects a null result. Nothing is
 * cached, so repeated get() calls reach the module every time.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.HelpOverlayPaymentDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of HelpOverlayPaymentDetailsFragment from the fragment and the
 * ViewModelFactory taken from the providers on each get().
 */
public final class HelpOverlayPaymentDetailsFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  /**
   * The single module object used by every call; the ViewModelProvider is actually built in its
   * provideViewModelProvider.
   */
  private final HelpOverlayPaymentDetailsFragmentContentModule module;

  private final Provider<HelpOverlayPaymentDetailsFragment> fragmentProvider;

  /**
   * Asked again on every get(); the factory class itself keeps no ViewModelFactory.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Keeps the references without checking them, so a null argument only fails later, inside get().
   */
  public HelpOverlayPaymentDetailsFragmentContentModule_ProvideViewModelProviderFactory(HelpOverlayPaymentDetailsFragmentContentModule module, Provider<HelpOverlayPaymentDetailsFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // The fragment provider is called before the ViewModelFactory provider; an exception from the
    // first means the second is never called.
    return provideViewModelProvider(this.module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
  }

  public static HelpOverlayPaymentDetailsFragmentContentModule_ProvideViewModelProviderFactory create(HelpOverlayPaymentDetailsFragmentContentModule module, Provider<HelpOverlayPaymentDetailsFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new HelpOverlayPaymentDetailsFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(HelpOverlayPaymentDetailsFragmentContentModule instance, HelpOverlayPaymentDetailsFragment fragment, ViewModelFactory viewModelFactory) {
    // checkNotNullFromProvides hands back the same object it was given when that object is not
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
