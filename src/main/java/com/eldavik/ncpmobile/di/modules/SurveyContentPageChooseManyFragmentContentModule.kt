/*
 * Builds the per-fragment bindings for SurveyContentPageChooseManyFragment: a ViewModelProvider
 * tied to the fragment, and the SurveyInfo and SurveyPage stored in its arguments. Each provider
 * takes the fragment as input, so the graph that installs this module must already bind that
 * instance.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.SurveyContentPageChooseManyFragment
import com.eldavik.ncpmobile.models.SurveyInfo
import com.eldavik.ncpmobile.models.survey.SurveyPage
import com.eldavik.ncpmobile.viewmodels.SurveyContentPageChooseManyFragmentViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Named

@Module(includes = [SurveyContentPageChooseManyFragmentContentModule.ViewModelModule::class])
class SurveyContentPageChooseManyFragmentContentModule {

    /**
     * This binding is unscoped, so every injection makes a new provider, yet all of them share the
     * fragment's ViewModelStore and return the same view model for a given class.
     */
    @OfSupportFragment(SurveyContentPageChooseManyFragment::class)
    @Provides
    fun provideViewModelProvider(fragment: SurveyContentPageChooseManyFragment,
                                 viewModelFactory: ViewModelFactory): ViewModelProvider =
            ViewModelProviders.of(fragment, viewModelFactory)

    @Provides
    @Named("com.eldavik.ncpmobile.fragments.SurveyContentPageChooseManyFragment_survey_info")
    fun provideSurveyInfo(fragment: SurveyContentPageChooseManyFragment): SurveyInfo =
            fragment.arguments!!.getSerializable("com.eldavik.ncpmobile.fragments.SurveyContentPageChooseManyFragment_survey_info") as SurveyInfo

    @Provides
    @Named("com.eldavik.ncpmobile.fragments.SurveyContentPageChooseManyFragment_survey_page")
    fun provideSurveyPage(fragment: SurveyContentPageChooseManyFragment): SurveyPage =
            fragment.arguments!!.getSerializable("com.eldavik.ncpmobile.fragments.SurveyContentPageChooseManyFragment_survey_page") as SurveyPage


    @Module
    abstract class ViewModelModule {

        @Binds
        @IntoMap
        @ViewModelKey(SurveyContentPageChooseManyFragmentViewModel::class)
        abstract fun surveyContentPageChooseManyFragmentViewModel(viewModel: SurveyContentPageChooseManyFragmentViewModel): ViewModel
    }
}
