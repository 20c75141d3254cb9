/*
 * Builds a ViewModelProvider for a ContactUsFragment by passing the fragment and a
 * ViewModelFactory, both taken from providers, to the held ContactUsFragmentContentModule. The
 * static create and provideViewModelProvider methods let callers build the factory or run the
 * module call directly.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.ContactUsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactUsFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  private final ContactUsFragmentContentModule module;

  /**
   * The fragment is looked up through this provider at each get call, not captured at
   * construction.
   */
  private final Provider<ContactUsFragment> fragmentProvider;

  /**
   * The ViewModelFactory is resolved on every get call as well.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ContactUsFragmentContentModule_ProvideViewModelProviderFactory(ContactUsFragmentContentModule module, Provider<ContactUsFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // Both providers are queried on each call, so every result reflects what they return at that
    // moment.
    return provideViewModelProvider(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static ContactUsFragmentContentModule_ProvideViewModelProviderFactory create(ContactUsFragmentContentModule module, Provider<ContactUsFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ContactUsFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static ViewModelProvider provideViewModelProvider(ContactUsFragmentContentModule instance, ContactUsFragment fragment, ViewModelFactory viewModelFactory) {
    // checkNotNullFromProvides throws on a null result instead of letting it be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
