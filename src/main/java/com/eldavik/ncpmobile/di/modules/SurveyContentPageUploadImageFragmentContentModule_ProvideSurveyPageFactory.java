/*
 * Exposes SurveyContentPageUploadImageFragmentContentModule's provideSurveyPage as a Dagger
 * Factory of SurveyPage. get() fetches the fragment from its provider and gives it, with the
 * module, to the static provideSurveyPage, which delegates to the module and rejects a null
 * result. The module and provider are set once in the constructor and form the whole state.
 */
package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.fragments.SurveyContentPageUploadImageFragment;
import com.eldavik.ncpmobile.models.survey.SurveyPage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the "com.eldavik.ncpmobile.fragments.SurveyContentPageUploadImageFragment_survey_page"
 * value that SurveyContentPageUploadImageFragmentContentModule reads from the
 * SurveyContentPageUploadImageFragment. Nothing is cached here; each get() asks the module again.
 */
public final class SurveyContentPageUploadImageFragmentContentModule_ProvideSurveyPageFactory implements Factory<SurveyPage> {
  private final SurveyContentPageUploadImageFragmentContentModule module;

  /**
   * Consulted on each get(); the fragment it returns is not cached here.
   */
  private final Provider<SurveyContentPageUploadImageFragment> fragmentProvider;

  /**
   * Kept without checks, so a null argument surfaces as NullPointerException on the first get()
   * rather than at construction.
   */
  public SurveyContentPageUploadImageFragmentContentModule_ProvideSurveyPageFactory(SurveyContentPageUploadImageFragmentContentModule module, Provider<SurveyContentPageUploadImageFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SurveyPage get() {
    return provideSurveyPage(this.module, this.fragmentProvider.get());
  }

  public static SurveyContentPageUploadImageFragmentContentModule_ProvideSurveyPageFactory create(SurveyContentPageUploadImageFragmentContentModule module, Provider<SurveyContentPageUploadImageFragment> fragmentProvider) {
    return new SurveyContentPageUploadImageFragmentContentModule_ProvideSurveyPageFactory(module, fragmentProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static SurveyPage provideSurveyPage(SurveyContentPageUploadImageFragmentContentModule instance, SurveyContentPageUploadImageFragment fragment) {
    // Lets callers that already hold the fragment bypass the provider; the fragment reaches the
    // module as given.
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyPage(fragment));
  }
}
