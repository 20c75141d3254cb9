/*
 * Supplies BuiltInSurveyFragmentViewModel instances through Dagger's Factory contract from a
 * survey provider and a post-survey action provider. get resolves both at call time and passes
 * them to newInstance, which calls the constructor, so each get yields a new view model.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.models.BuiltInSurvey;
import com.eldavik.ncpmobile.models.presentation.PostSurveyAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuiltInSurveyFragmentViewModel_Factory implements Factory<BuiltInSurveyFragmentViewModel> {
  private final Provider<BuiltInSurvey> builtInSurveyProvider;

  private final Provider<PostSurveyAction> postSurveyActionProvider;

  public BuiltInSurveyFragmentViewModel_Factory(Provider<BuiltInSurvey> builtInSurveyProvider,
      Provider<PostSurveyAction> postSurveyActionProvider) {
    this.builtInSurveyProvider = builtInSurveyProvider;
    this.postSurveyActionProvider = postSurveyActionProvider;
  }

  /**
   * Both providers are resolved on every call, so their scoping decides whether the survey
   * instance is shared between view models.
   */
  @Override
  public BuiltInSurveyFragmentViewModel get() {
    return newInstance(builtInSurveyProvider.get(), postSurveyActionProvider.get());
  }

  public static BuiltInSurveyFragmentViewModel_Factory create(
      Provider<BuiltInSurvey> builtInSurveyProvider,
      Provider<PostSurveyAction> postSurveyActionProvider) {
    return new BuiltInSurveyFragmentViewModel_Factory(builtInSurveyProvider, postSurveyActionProvider);
  }

  public static BuiltInSurveyFragmentViewModel newInstance(BuiltInSurvey builtInSurvey,
      PostSurveyAction postSurveyAction) {
    return new BuiltInSurveyFragmentViewModel(builtInSurvey, postSurveyAction);
  }
}
