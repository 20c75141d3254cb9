/*
 * Implements Dagger's Factory for SurveyPage by pairing a fixed module with a fragment provider:
 * get() resolves the fragment and passes both to the static provideSurveyPage, which calls the
 * module and null-checks its answer. Both references are set once at construction and never
 * change.
 */
package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.fragments.SurveyContentPageChooseOneImageFragment;
import com.eldavik.ncpmobile.models.survey.SurveyPage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the
 * "com.eldavik.ncpmobile.fragments.SurveyContentPageChooseOneImageFragment_survey_page" value that
 * SurveyContentPageChooseOneImageFragmentContentModule reads from the
 * SurveyContentPageChooseOneImageFragment. Nothing is cached here; each get() asks the module
 * again.
 */
public final class SurveyContentPageChooseOneImageFragmentContentModule_ProvideSurveyPageFactory implements Factory<SurveyPage> {
  private final SurveyContentPageChooseOneImageFragmentContentModule module;

  /**
   * Read only inside get(), so the fragment need not exist when this factory is built.
   */
  private final Provider<SurveyContentPageChooseOneImageFragment> fragmentProvider;

  public SurveyContentPageChooseOneImageFragmentContentModule_ProvideSurveyPageFactory(SurveyContentPageChooseOneImageFragmentContentModule module, Provider<SurveyContentPageChooseOneImageFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SurveyPage get() {
    // The fragment is fetched first; any exception from the provider or the module propagates
    // unchanged.
    return provideSurveyPage(this.module, this.fragmentProvider.get());
  }

  /**
   * Static twin of the constructor; like it, stores its arguments without checking them.
   */
  public static SurveyContentPageChooseOneImageFragmentContentModule_ProvideSurveyPageFactory create(SurveyContentPageChooseOneImageFragmentContentModule module, Provider<SurveyContentPageChooseOneImageFragment> fragmentProvider) {
    return new SurveyContentPageChooseOneImageFragmentContentModule_ProvideSurveyPageFactory(module, fragmentProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static SurveyPage provideSurveyPage(SurveyContentPageChooseOneImageFragmentContentModule instance, SurveyContentPageChooseOneImageFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyPage(fragment));
  }
}
