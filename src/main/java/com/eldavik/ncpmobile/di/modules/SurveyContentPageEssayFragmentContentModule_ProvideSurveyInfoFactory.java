/*
 * Implements Dagger's Factory for SurveyInfo: on get(), the fragment comes from fragmentProvider
 * and the stored module turns it into SurveyInfo inside the static provideSurveyInfo, which
 * null-checks the module's result. Construction only records the module and provider, so it has no
 * ordering needs.
 */
package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.fragments.SurveyContentPageEssayFragment;
import com.eldavik.ncpmobile.models.SurveyInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the "com.eldavik.ncpmobile.fragments.SurveyContentPageEssayFragment_survey_info" value
 * that SurveyContentPageEssayFragmentContentModule reads from the SurveyContentPageEssayFragment.
 * Nothing is cached here; each get() asks the module again.
 */
public final class SurveyContentPageEssayFragmentContentModule_ProvideSurveyInfoFactory implements Factory<SurveyInfo> {
  private final SurveyContentPageEssayFragmentContentModule module;

  /**
   * Looked up per get() call, never at construction.
   */
  private final Provider<SurveyContentPageEssayFragment> fragmentProvider;

  /**
   * Stores both references as given; a null one is noticed only when get() uses it.
   */
  public SurveyContentPageEssayFragmentContentModule_ProvideSurveyInfoFactory(SurveyContentPageEssayFragmentContentModule module, Provider<SurveyContentPageEssayFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SurveyInfo get() {
    // Fragment first, then the module; neither step catches exceptions.
    return provideSurveyInfo(this.module, this.fragmentProvider.get());
  }

  public static SurveyContentPageEssayFragmentContentModule_ProvideSurveyInfoFactory create(SurveyContentPageEssayFragmentContentModule module, Provider<SurveyContentPageEssayFragment> fragmentProvider) {
    return new SurveyContentPageEssayFragmentContentModule_ProvideSurveyInfoFactory(module, fragmentProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static SurveyInfo provideSurveyInfo(SurveyContentPageEssayFragmentContentModule instance, SurveyContentPageEssayFragment fragment) {
    // When the module's value is non-null it is returned untouched.
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyInfo(fragment));
  }
}
