/*
 * Implements Dagger's Factory for SurveyInfo: get() resolves the fragment through the provider and
 * calls the static provideSurveyInfo, where the stored module produces the value and a null answer
 * is rejected. The static method lets callers that already hold a fragment bypass the provider
 * entirely.
 */
package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.fragments.SurveyContentPageFillInFragment;
import com.eldavik.ncpmobile.models.SurveyInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the "com.eldavik.ncpmobile.fragments.SurveyContentPageFillInFragment_survey_info" value
 * that SurveyContentPageFillInFragmentContentModule reads from the
 * SurveyContentPageFillInFragment. Nothing is cached here; each get() asks the module again.
 */
public final class SurveyContentPageFillInFragmentContentModule_ProvideSurveyInfoFactory implements Factory<SurveyInfo> {
  private final SurveyContentPageFillInFragmentContentModule module;

  /**
   * Consulted on every get() and at no other time.
   */
  private final Provider<SurveyContentPageFillInFragment> fragmentProvider;

  public SurveyContentPageFillInFragmentContentModule_ProvideSurveyInfoFactory(SurveyContentPageFillInFragmentContentModule module, Provider<SurveyContentPageFillInFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SurveyInfo get() {
    // Exceptions from the provider or the module are left to propagate to the caller.
    return provideSurveyInfo(this.module, this.fragmentProvider.get());
  }

  /**
   * Equivalent to the constructor.
   */
  public static SurveyContentPageFillInFragmentContentModule_ProvideSurveyInfoFactory create(SurveyContentPageFillInFragmentContentModule module, Provider<SurveyContentPageFillInFragment> fragmentProvider) {
    return new SurveyContentPageFillInFragmentContentModule_ProvideSurveyInfoFactory(module, fragmentProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static SurveyInfo provideSurveyInfo(SurveyContentPageFillInFragmentContentModule instance, SurveyContentPageFillInFragment fragment) {
    // Non-null values come back exactly as the module returned them.
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyInfo(fragment));
  }
}
