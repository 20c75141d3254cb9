/*
 * Adapts LoginWebViewFragmentContentModule's mode method to a Dagger Factory of String: get()
 * takes the current LoginWebViewFragment from its provider and hands it with the held module to
 * the static provideMode.
 */
package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.fragments.LoginWebViewFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the "mode" value that LoginWebViewFragmentContentModule reads from the
 * LoginWebViewFragment. Nothing is cached here; each get() asks the module again.
 */
public final class LoginWebViewFragmentContentModule_ProvideModeFactory implements Factory<String> {
  private final LoginWebViewFragmentContentModule module;

  private final Provider<LoginWebViewFragment> fragmentProvider;

  public LoginWebViewFragmentContentModule_ProvideModeFactory(LoginWebViewFragmentContentModule module, Provider<LoginWebViewFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideMode(this.module, this.fragmentProvider.get());
  }

  /**
   * Static builder used in place of the constructor; it adds nothing but the new instance.
   */
  public static LoginWebViewFragmentContentModule_ProvideModeFactory create(LoginWebViewFragmentContentModule module, Provider<LoginWebViewFragment> fragmentProvider) {
    return new LoginWebViewFragmentContentModule_ProvideModeFactory(module, fragmentProvider);
  }

  /**
   * A null mode from the module raises a NullPointerException, so a caller of get() never receives
   * a null string.
   */
  public static String provideMode(LoginWebViewFragmentContentModule instance, LoginWebViewFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideMode(fragment));
  }
}
