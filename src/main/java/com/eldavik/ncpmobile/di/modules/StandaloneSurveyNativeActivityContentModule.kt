/*
 * Reads the SurveyInfo that StandaloneSurveyNativeActivity was launched with and provides it under
 * a name equal to the extra key.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.activities.StandaloneSurveyNativeActivity
import com.eldavik.ncpmobile.models.SurveyInfo

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class StandaloneSurveyNativeActivityContentModule {

    /**
     * The extra is required; without it the cast to non-null SurveyInfo throws.
     */
    @Named("activity__survey_info")
    @Provides
    fun provideSurveyInfo(activity: StandaloneSurveyNativeActivity) =
        activity.intent.getSerializableExtra("activity__survey_info") as SurveyInfo

}
