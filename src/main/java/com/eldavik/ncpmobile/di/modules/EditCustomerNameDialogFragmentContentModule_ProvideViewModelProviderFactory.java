/*
 * Provides EditCustomerNameDialogFragment with a ViewModelProvider by passing the fragment and a
 * ViewModelFactory to EditCustomerNameDialogFragmentContentModule. get() pulls both inputs from
 * their providers and then calls the static provideViewModelProvider, which makes the module call
 * and checks the result. Because of that split, the same logic can be used with or without a
 * factory instance.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.EditCustomerNameDialogFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of EditCustomerNameDialogFragment from the fragment and the
 * ViewModelFactory taken from the providers on each get().
 */
public final class EditCustomerNameDialogFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  /**
   * The same module object serves every get(); its provideViewModelProvider builds each result.
   */
  private final EditCustomerNameDialogFragmentContentModule module;

  private final Provider<EditCustomerNameDialogFragment> fragmentProvider;

  /**
   * This provider is asked again on each get(), so whether the same ViewModelFactory comes back is
   * up to the provider.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public EditCustomerNameDialogFragmentContentModule_ProvideViewModelProviderFactory(EditCustomerNameDialogFragmentContentModule module, Provider<EditCustomerNameDialogFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // Java evaluates arguments left to right, so the fragment is obtained before the
    // ViewModelFactory; if the fragment provider throws, the factory provider is never asked.
    return provideViewModelProvider(this.module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
  }

  public static EditCustomerNameDialogFragmentContentModule_ProvideViewModelProviderFactory create(EditCustomerNameDialogFragmentContentModule module, Provider<EditCustomerNameDialogFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    // Each call builds a new factory object, but objects created from the same arguments share the
    // module and both providers.
    return new EditCustomerNameDialogFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(EditCustomerNameDialogFragmentContentModule instance, EditCustomerNameDialogFragment fragment, ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
