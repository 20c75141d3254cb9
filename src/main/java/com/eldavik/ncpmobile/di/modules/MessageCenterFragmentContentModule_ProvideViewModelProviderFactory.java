/*
 * Creates the ViewModelProvider used by MessageCenterFragment, delegating the actual construction
 * to MessageCenterFragmentContentModule. A factory instance is only a bundle of the module and two
 * providers. get() resolves the fragment, then the ViewModelFactory, and passes both to the static
 * provideViewModelProvider. That method calls the module and throws NullPointerException if the
 * module returns null. Each get() repeats the whole chain, so sharing one ViewModelProvider is
 * left to whoever calls this factory.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.MessageCenterFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of MessageCenterFragment from the fragment and the ViewModelFactory
 * taken from the providers on each get().
 */
public final class MessageCenterFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  /**
   * The same module instance serves every get() for the life of this factory.
   */
  private final MessageCenterFragmentContentModule module;

  private final Provider<MessageCenterFragment> fragmentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MessageCenterFragmentContentModule_ProvideViewModelProviderFactory(MessageCenterFragmentContentModule module, Provider<MessageCenterFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    return provideViewModelProvider(this.module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
  }

  public static MessageCenterFragmentContentModule_ProvideViewModelProviderFactory create(MessageCenterFragmentContentModule module, Provider<MessageCenterFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MessageCenterFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(MessageCenterFragmentContentModule instance, MessageCenterFragment fragment, ViewModelFactory viewModelFactory) {
    // Whatever the module builds from the fragment and factory is passed through unchanged once
    // the null check passes.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
