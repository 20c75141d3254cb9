/*
 * Supplies a ViewModelProvider for MessageFragment by combining the fragment with a
 * ViewModelFactory through MessageFragmentContentModule. The constructor and create() capture the
 * module and providers without resolving anything. get() obtains the fragment first, then the
 * factory, and forwards them to the static provideViewModelProvider. That method runs the module
 * method and converts a null result into a NullPointerException. No result is cached, so every
 * get() calls the module again.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.MessageFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of MessageFragment from the fragment and the ViewModelFactory taken
 * from the providers on each get().
 */
public final class MessageFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  private final MessageFragmentContentModule module;

  private final Provider<MessageFragment> fragmentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Only assigns the final fields; a null provider would not fail here but at the first get() that
   * dereferences it.
   */
  public MessageFragmentContentModule_ProvideViewModelProviderFactory(MessageFragmentContentModule module, Provider<MessageFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    return provideViewModelProvider(this.module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
  }

  public static MessageFragmentContentModule_ProvideViewModelProviderFactory create(MessageFragmentContentModule module, Provider<MessageFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MessageFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(MessageFragmentContentModule instance, MessageFragment fragment, ViewModelFactory viewModelFactory) {
    // Public and static, so it needs no factory instance and takes already-resolved inputs instead
    // of providers.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
