/*
 * Serves SurveyPage through Dagger's Factory: each get() resolves the fragment and routes it with
 * the stored module into the static provideSurveyPage, which asks the module for the page and
 * null-checks the answer. That static method is also usable directly by code that already has the
 * fragment.
 */
package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.fragments.SurveyContentPageMatrixFragment;
import com.eldavik.ncpmobile.models.survey.SurveyPage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the "com.eldavik.ncpmobile.fragments.SurveyContentPageMatrixFragment_survey_page" value
 * that SurveyContentPageMatrixFragmentContentModule reads from the
 * SurveyContentPageMatrixFragment. Nothing is cached here; each get() asks the module again.
 */
public final class SurveyContentPageMatrixFragmentContentModule_ProvideSurveyPageFactory implements Factory<SurveyPage> {
  private final SurveyContentPageMatrixFragmentContentModule module;

  /**
   * Dereferenced only in get(); the fragment is requested anew on each call.
   */
  private final Provider<SurveyContentPageMatrixFragment> fragmentProvider;

  /**
   * No validation; null arguments surface later, when get() uses them.
   */
  public SurveyContentPageMatrixFragmentContentModule_ProvideSurveyPageFactory(SurveyContentPageMatrixFragmentContentModule module, Provider<SurveyContentPageMatrixFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SurveyPage get() {
    return provideSurveyPage(this.module, this.fragmentProvider.get());
  }

  /**
   * Static alternative to the constructor with identical behaviour.
   */
  public static SurveyContentPageMatrixFragmentContentModule_ProvideSurveyPageFactory create(SurveyContentPageMatrixFragmentContentModule module, Provider<SurveyContentPageMatrixFragment> fragmentProvider) {
    return new SurveyContentPageMatrixFragmentContentModule_ProvideSurveyPageFactory(module, fragmentProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static SurveyPage provideSurveyPage(SurveyContentPageMatrixFragmentContentModule instance, SurveyContentPageMatrixFragment fragment) {
    // A non-null page is returned untouched.
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyPage(fragment));
  }
}
