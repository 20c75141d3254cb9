/*
 * Supplies a ViewModelProvider for PaymentDetailsFragment, built by
 * PaymentDetailsFragmentContentModule from the fragment and a ViewModelFactory. A factory instance
 * holds the module and two providers and resolves neither when created. get() fetches the
 * fragment, then the ViewModelFactory, and forwards both to the static provideViewModelProvider.
 * That method is where the module is called and where a null result becomes a
 * NullPointerException. Each get() repeats these steps, so any reuse of the provider must be
 * arranged by the caller.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.PaymentDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of PaymentDetailsFragment from the fragment and the
 * ViewModelFactory taken from the providers on each get().
 */
public final class PaymentDetailsFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  private final PaymentDetailsFragmentContentModule module;

  /**
   * Asked for the fragment on every get(), before the ViewModelFactory provider is asked.
   */
  private final Provider<PaymentDetailsFragment> fragmentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PaymentDetailsFragmentContentModule_ProvideViewModelProviderFactory(PaymentDetailsFragmentContentModule module, Provider<PaymentDetailsFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    return provideViewModelProvider(this.module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
  }

  public static PaymentDetailsFragmentContentModule_ProvideViewModelProviderFactory create(PaymentDetailsFragmentContentModule module, Provider<PaymentDetailsFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PaymentDetailsFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(PaymentDetailsFragmentContentModule instance, PaymentDetailsFragment fragment, ViewModelFactory viewModelFactory) {
    // Fragment and factory are passed through as received, and only a non-null module result is
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
