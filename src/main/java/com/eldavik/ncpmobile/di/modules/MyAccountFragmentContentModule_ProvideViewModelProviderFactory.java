/*
 * Yields a ViewModelProvider for MyAccountFragment, with MyAccountFragmentContentModule deciding
 * how the fragment and ViewModelFactory are combined. An instance holds the module plus providers
 * for both inputs. get() pulls fresh values from those providers and forwards them to the static
 * provideViewModelProvider. That method invokes the module and enforces a non-null result. The
 * static create() is equivalent to the constructor, and neither touches the providers.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.MyAccountFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of MyAccountFragment from the fragment and the ViewModelFactory
 * taken from the providers on each get().
 */
public final class MyAccountFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  private final MyAccountFragmentContentModule module;

  private final Provider<MyAccountFragment> fragmentProvider;

  /**
   * Each get() asks this provider for a ViewModelFactory; whether that is the same object every
   * time depends on the provider, not on this class.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MyAccountFragmentContentModule_ProvideViewModelProviderFactory(MyAccountFragmentContentModule module, Provider<MyAccountFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    return provideViewModelProvider(this.module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
  }

  public static MyAccountFragmentContentModule_ProvideViewModelProviderFactory create(MyAccountFragmentContentModule module, Provider<MyAccountFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MyAccountFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(MyAccountFragmentContentModule instance, MyAccountFragment fragment, ViewModelFactory viewModelFactory) {
    // A module that returns null makes this line throw rather than hand a null provider to the
    // fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
