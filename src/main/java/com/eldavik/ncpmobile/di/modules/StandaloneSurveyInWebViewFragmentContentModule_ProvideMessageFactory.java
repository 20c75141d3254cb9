/*
 * Backs a Provider<String> with the module's provideMessage method. get() resolves the fragment
 * from its provider, then the static helper passes it to the module. The String is returned only
 * if it is not null.
 */
package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.fragments.StandaloneSurveyInWebViewFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the message that StandaloneSurveyInWebViewFragmentContentModule reads from the
 * StandaloneSurveyInWebViewFragment. Nothing is cached here; each get() asks the module again.
 */
public final class StandaloneSurveyInWebViewFragmentContentModule_ProvideMessageFactory implements Factory<String> {
  /**
   * Decides how the message is derived from the fragment; this class only forwards the fragment
   * and checks the result.
   */
  private final StandaloneSurveyInWebViewFragmentContentModule module;

  /**
   * Called inside get(), not in the constructor, so the fragment need not exist when this factory
   * is made.
   */
  private final Provider<StandaloneSurveyInWebViewFragment> fragmentProvider;

  public StandaloneSurveyInWebViewFragmentContentModule_ProvideMessageFactory(StandaloneSurveyInWebViewFragmentContentModule module, Provider<StandaloneSurveyInWebViewFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideMessage(this.module, this.fragmentProvider.get());
  }

  /**
   * Equivalent to the constructor; a null provider is stored without a check and fails only at
   * get().
   */
  public static StandaloneSurveyInWebViewFragmentContentModule_ProvideMessageFactory create(StandaloneSurveyInWebViewFragmentContentModule module, Provider<StandaloneSurveyInWebViewFragment> fragmentProvider) {
    return new StandaloneSurveyInWebViewFragmentContentModule_ProvideMessageFactory(module, fragmentProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static String provideMessage(StandaloneSurveyInWebViewFragmentContentModule instance, StandaloneSurveyInWebViewFragment fragment) {
    // The check applies only to a null reference; an empty String passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideMessage(fragment));
  }
}
