/*
 * Provides what a SurveyContentPageChooseOneFragment injects: a ViewModelProvider bound to the
 * fragment, plus the SurveyInfo and SurveyPage it received through its arguments Bundle. Nothing
 * here is scoped, so each injection site gets a fresh provider and a fresh read of the Bundle.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.SurveyContentPageChooseOneFragment
import com.eldavik.ncpmobile.models.SurveyInfo
import com.eldavik.ncpmobile.models.survey.SurveyPage
import com.eldavik.ncpmobile.viewmodels.SurveyContentPageChooseOneFragmentViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Named

@Module(includes = [SurveyContentPageChooseOneFragmentContentModule.ViewModelModule::class])
class SurveyContentPageChooseOneFragmentContentModule {

    @OfSupportFragment(SurveyContentPageChooseOneFragment::class)
    @Provides
    fun provideViewModelProvider(fragment: SurveyContentPageChooseOneFragment,
                                 viewModelFactory: ViewModelFactory): ViewModelProvider =
            ViewModelProviders.of(fragment, viewModelFactory)

    @Provides
    @Named("com.eldavik.ncpmobile.fragments.SurveyContentPageChooseOneFragment_survey_info")
    fun provideSurveyInfo(fragment: SurveyContentPageChooseOneFragment): SurveyInfo =
            fragment.arguments!!.getSerializable("com.eldavik.ncpmobile.fragments.SurveyContentPageChooseOneFragment_survey_info") as SurveyInfo

    /**
     * If the stored value is not a SurveyPage, the cast throws ClassCastException.
     */
    @Provides
    @Named("com.eldavik.ncpmobile.fragments.SurveyContentPageChooseOneFragment_survey_page")
    fun provideSurveyPage(fragment: SurveyContentPageChooseOneFragment): SurveyPage =
            fragment.arguments!!.getSerializable("com.eldavik.ncpmobile.fragments.SurveyContentPageChooseOneFragment_survey_page") as SurveyPage


    @Module
    abstract class ViewModelModule {

        /**
         * Adds the view model to the ViewModel map under its class; the entry delegates to the
         * view model's own binding.
         */
        @Binds
        @IntoMap
        @ViewModelKey(SurveyContentPageChooseOneFragmentViewModel::class)
        abstract fun surveyContentPageChooseOneFragmentViewModel(viewModel: SurveyContentPageChooseOneFragmentViewModel): ViewModel
    }
}
