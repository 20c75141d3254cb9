/*
 * Produces the ViewModelProvider for a LogoutFragment by handing the fragment and a
 * ViewModelFactory to LogoutFragmentContentModule. Construction stores references only, and no
 * provider is called until get(). get() then fetches both inputs and routes them through the
 * static provideViewModelProvider. That static method invokes the module and turns a null return
 * into a NullPointerException, so a caller that already holds both inputs can use it without
 * building a factory.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.LogoutFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of LogoutFragment from the fragment and the ViewModelFactory taken
 * from the providers on each get().
 */
public final class LogoutFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  private final LogoutFragmentContentModule module;

  private final Provider<LogoutFragment> fragmentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Stores the providers without calling them, so building this factory does not need the fragment
   * or the ViewModelFactory to exist yet.
   */
  public LogoutFragmentContentModule_ProvideViewModelProviderFactory(LogoutFragmentContentModule module, Provider<LogoutFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // Both providers are asked afresh here, so the module sees whatever fragment and factory they
    // return at this moment.
    return provideViewModelProvider(this.module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
  }

  public static LogoutFragmentContentModule_ProvideViewModelProviderFactory create(LogoutFragmentContentModule module, Provider<LogoutFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new LogoutFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(LogoutFragmentContentModule instance, LogoutFragment fragment, ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
