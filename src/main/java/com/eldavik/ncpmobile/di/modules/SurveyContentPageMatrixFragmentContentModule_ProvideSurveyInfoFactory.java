/*
 * Implements Dagger's Factory for SurveyInfo: get() takes the fragment from fragmentProvider and
 * passes it with the held module to the static provideSurveyInfo, which obtains the value from the
 * module and null-checks it. The constructor and create() only store references, so all work
 * happens inside get().
 */
package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.fragments.SurveyContentPageMatrixFragment;
import com.eldavik.ncpmobile.models.SurveyInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the "com.eldavik.ncpmobile.fragments.SurveyContentPageMatrixFragment_survey_info" value
 * that SurveyContentPageMatrixFragmentContentModule reads from the
 * SurveyContentPageMatrixFragment. Nothing is cached here; each get() asks the module again.
 */
public final class SurveyContentPageMatrixFragmentContentModule_ProvideSurveyInfoFactory implements Factory<SurveyInfo> {
  /**
   * provideSurveyInfo is invoked on this instance, so it must be non-null by the time get() runs.
   */
  private final SurveyContentPageMatrixFragmentContentModule module;

  private final Provider<SurveyContentPageMatrixFragment> fragmentProvider;

  public SurveyContentPageMatrixFragmentContentModule_ProvideSurveyInfoFactory(SurveyContentPageMatrixFragmentContentModule module, Provider<SurveyContentPageMatrixFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SurveyInfo get() {
    // Provider lookup happens first; its exceptions, and the module's, propagate unchanged.
    return provideSurveyInfo(this.module, this.fragmentProvider.get());
  }

  public static SurveyContentPageMatrixFragmentContentModule_ProvideSurveyInfoFactory create(SurveyContentPageMatrixFragmentContentModule module, Provider<SurveyContentPageMatrixFragment> fragmentProvider) {
    return new SurveyContentPageMatrixFragmentContentModule_ProvideSurveyInfoFactory(module, fragmentProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static SurveyInfo provideSurveyInfo(SurveyContentPageMatrixFragmentContentModule instance, SurveyContentPageMatrixFragment fragment) {
    // Non-null values are passed straight through.
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyInfo(fragment));
  }
}
