/*
 * Fills the injectable fields of a StandaloneSurveyNativeActivity from three Dagger providers: the
 * Android injector used by DaggerAppCompatActivity, a SurveyInfo bound under the name
 * "activity__survey_info", and the language-resources interactor. create only stores the
 * providers. injectMembers fetches each value with get() when injection runs and hands it to a
 * static helper. Each helper writes directly into the activity's package-visible field.
 */
package com.eldavik.ncpmobile.activities;

import com.eldavik.ncpmobile.interactors.SetCurrentAppLanguageForResourcesInteractor;
import com.eldavik.ncpmobile.models.SurveyInfo;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class StandaloneSurveyNativeActivity_MembersInjector implements MembersInjector<StandaloneSurveyNativeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SurveyInfo> surveyInfoProvider;

  private final Provider<SetCurrentAppLanguageForResourcesInteractor> setCurrentAppLanguageForResourcesInteractorProvider;

  public StandaloneSurveyNativeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SurveyInfo> surveyInfoProvider,
      Provider<SetCurrentAppLanguageForResourcesInteractor> setCurrentAppLanguageForResourcesInteractorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.surveyInfoProvider = surveyInfoProvider;
    this.setCurrentAppLanguageForResourcesInteractorProvider = setCurrentAppLanguageForResourcesInteractorProvider;
  }

  public static MembersInjector<StandaloneSurveyNativeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SurveyInfo> surveyInfoProvider,
      Provider<SetCurrentAppLanguageForResourcesInteractor> setCurrentAppLanguageForResourcesInteractorProvider) {
    return new StandaloneSurveyNativeActivity_MembersInjector(androidInjectorProvider, surveyInfoProvider, setCurrentAppLanguageForResourcesInteractorProvider);
  }

  @Override
  public void injectMembers(StandaloneSurveyNativeActivity instance) {
    // The inherited androidInjector field is filled first, through DaggerAppCompatActivity's
    // injector helper.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSurveyInfo(instance, surveyInfoProvider.get());
    injectSetCurrentAppLanguageForResourcesInteractor(instance, setCurrentAppLanguageForResourcesInteractorProvider.get());
  }

  /**
   * The literal equals the activity's KEY_SURVEY_INFO constant, and the two must stay in step for
   * the qualified binding to match.
   */
  @Named("activity__survey_info")
  public static void injectSurveyInfo(StandaloneSurveyNativeActivity instance,
      SurveyInfo surveyInfo) {
    instance.surveyInfo = surveyInfo;
  }

  /**
   * A direct assignment without a null check; the activity calls set on this field in onCreate.
   */
  public static void injectSetCurrentAppLanguageForResourcesInteractor(
      StandaloneSurveyNativeActivity instance,
      SetCurrentAppLanguageForResourcesInteractor setCurrentAppLanguageForResourcesInteractor) {
    instance.setCurrentAppLanguageForResourcesInteractor = setCurrentAppLanguageForResourcesInteractor;
  }
}
