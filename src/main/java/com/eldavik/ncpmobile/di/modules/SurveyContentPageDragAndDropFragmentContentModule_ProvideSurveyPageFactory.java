/*
 * Implements Dagger's Factory for SurveyPage: get() resolves the fragment through
 * fragmentProvider, then the static provideSurveyPage asks the stored module for the page and
 * rejects a null answer. The constructor and create() build identical factories; neither validates
 * its arguments.
 */
package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.fragments.SurveyContentPageDragAndDropFragment;
import com.eldavik.ncpmobile.models.survey.SurveyPage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the "com.eldavik.ncpmobile.fragments.SurveyContentPageDragAndDropFragment_survey_page"
 * value that SurveyContentPageDragAndDropFragmentContentModule reads from the
 * SurveyContentPageDragAndDropFragment. Nothing is cached here; each get() asks the module again.
 */
public final class SurveyContentPageDragAndDropFragmentContentModule_ProvideSurveyPageFactory implements Factory<SurveyPage> {
  /**
   * Kept for the life of the factory; provideSurveyPage is invoked on it, so a null here throws
   * only once get() reaches the module call.
   */
  private final SurveyContentPageDragAndDropFragmentContentModule module;

  /**
   * Only dereferenced inside get().
   */
  private final Provider<SurveyContentPageDragAndDropFragment> fragmentProvider;

  public SurveyContentPageDragAndDropFragmentContentModule_ProvideSurveyPageFactory(SurveyContentPageDragAndDropFragmentContentModule module, Provider<SurveyContentPageDragAndDropFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SurveyPage get() {
    // Each call resolves the fragment anew rather than reusing an earlier one.
    return provideSurveyPage(this.module, this.fragmentProvider.get());
  }

  public static SurveyContentPageDragAndDropFragmentContentModule_ProvideSurveyPageFactory create(SurveyContentPageDragAndDropFragmentContentModule module, Provider<SurveyContentPageDragAndDropFragment> fragmentProvider) {
    return new SurveyContentPageDragAndDropFragmentContentModule_ProvideSurveyPageFactory(module, fragmentProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static SurveyPage provideSurveyPage(SurveyContentPageDragAndDropFragmentContentModule instance, SurveyContentPageDragAndDropFragment fragment) {
    // A non-null page is returned as given.
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyPage(fragment));
  }
}
