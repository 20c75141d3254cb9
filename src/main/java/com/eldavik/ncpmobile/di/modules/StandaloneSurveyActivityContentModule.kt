/*
 * Feeds StandaloneSurveyActivity's graph from the launching Intent and the activity itself. The
 * view model provider is scoped to the activity, while the two named values are read from Intent
 * extras each time they are provided. The nested module puts StandaloneSurveyActivityViewModel
 * into the ViewModel map, so the shared factory can build it.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.eldavik.ncpmobile.activities.StandaloneSurveyActivity
import com.eldavik.ncpmobile.di.OfActivity
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.models.SurveyInfo
import com.eldavik.ncpmobile.viewmodels.StandaloneSurveyActivityViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import javax.inject.Named

@Module(includes = [StandaloneSurveyActivityContentModule.ViewModelModule::class])
class StandaloneSurveyActivityContentModule {

    /**
     * The provider uses the activity's ViewModelStore, so fragments or classes asking through this
     * binding share the activity's view model instances.
     */
    @OfActivity
    @Provides
    fun provideViewModelProvider(activity: StandaloneSurveyActivity, viewModelFactory: ViewModelFactory):
            ViewModelProvider {
        return ViewModelProviders.of(activity, viewModelFactory)
    }

    /**
     * The qualifier string equals the extra key, so whoever starts the activity must store the
     * SurveyInfo under exactly this key.
     */
    @Named("activity__survey_info")
    @Provides
    fun provideSurveyInfo(activity: StandaloneSurveyActivity) =
        activity.intent.getSerializableExtra("activity__survey_info") as SurveyInfo

    /**
     * Qualifier and extra key are the same long string; changing one without the other breaks the
     * lookup silently, returning the default.
     */
    @Named("com.eldavik.ncpmobile.activities.StandaloneSurveyActivity_force_open_survey_url_internally")
    @Provides
    fun provideForceOpenSurveyUrlInternally(activity: StandaloneSurveyActivity): Boolean {
        // An Intent without this extra yields false, so the flag is optional for callers.
        return activity.intent.getBooleanExtra(
            "com.eldavik.ncpmobile.activities.StandaloneSurveyActivity_force_open_survey_url_internally",
            false
        )
    }

    @Module
    abstract class ViewModelModule {

        @Binds
        @IntoMap
        @ViewModelKey(StandaloneSurveyActivityViewModel::class)
        abstract fun standaloneSurveyActivityViewModel(viewModel: StandaloneSurveyActivityViewModel): ViewModel

    }

}
