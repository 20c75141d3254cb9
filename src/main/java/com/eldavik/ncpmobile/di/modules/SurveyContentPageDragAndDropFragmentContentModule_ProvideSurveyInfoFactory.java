/*
 * Produces SurveyInfo through Dagger's Factory: get() takes the current fragment from
 * fragmentProvider and hands it, together with the stored module, to the static provideSurveyInfo,
 * where the module produces the value and a non-null check guards it. Code that already holds the
 * fragment can call provideSurveyInfo directly and skip the provider.
 */
package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.fragments.SurveyContentPageDragAndDropFragment;
import com.eldavik.ncpmobile.models.SurveyInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the "com.eldavik.ncpmobile.fragments.SurveyContentPageDragAndDropFragment_survey_info"
 * value that SurveyContentPageDragAndDropFragmentContentModule reads from the
 * SurveyContentPageDragAndDropFragment. Nothing is cached here; each get() asks the module again.
 */
public final class SurveyContentPageDragAndDropFragmentContentModule_ProvideSurveyInfoFactory implements Factory<SurveyInfo> {
  private final SurveyContentPageDragAndDropFragmentContentModule module;

  /**
   * Queried lazily in get() rather than stored as a fragment, so each call sees what the provider
   * currently yields.
   */
  private final Provider<SurveyContentPageDragAndDropFragment> fragmentProvider;

  public SurveyContentPageDragAndDropFragmentContentModule_ProvideSurveyInfoFactory(SurveyContentPageDragAndDropFragmentContentModule module, Provider<SurveyContentPageDragAndDropFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SurveyInfo get() {
    // Fragment lookup happens before the module call; exceptions from either are not caught.
    return provideSurveyInfo(this.module, this.fragmentProvider.get());
  }

  public static SurveyContentPageDragAndDropFragmentContentModule_ProvideSurveyInfoFactory create(SurveyContentPageDragAndDropFragmentContentModule module, Provider<SurveyContentPageDragAndDropFragment> fragmentProvider) {
    return new SurveyContentPageDragAndDropFragmentContentModule_ProvideSurveyInfoFactory(module, fragmentProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static SurveyInfo provideSurveyInfo(SurveyContentPageDragAndDropFragmentContentModule instance, SurveyContentPageDragAndDropFragment fragment) {
    // Returns the module's value itself when it is non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyInfo(fragment));
  }
}
