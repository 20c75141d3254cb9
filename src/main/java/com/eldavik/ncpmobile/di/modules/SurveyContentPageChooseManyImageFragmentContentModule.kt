/*
 * Supplies the bindings a SurveyContentPageChooseManyImageFragment injects: a ViewModelProvider
 * over the fragment, and the SurveyInfo and SurveyPage read from its arguments Bundle. The nested
 * ViewModelModule, pulled in by includes, adds the view model to the ViewModel map.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.SurveyContentPageChooseManyImageFragment
import com.eldavik.ncpmobile.models.SurveyInfo
import com.eldavik.ncpmobile.models.survey.SurveyPage
import com.eldavik.ncpmobile.viewmodels.SurveyContentPageChooseManyImageFragmentViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Named

@Module(includes = [SurveyContentPageChooseManyImageFragmentContentModule.ViewModelModule::class])
class SurveyContentPageChooseManyImageFragmentContentModule {

    /**
     * Pairs the fragment's ViewModelStore with the injected ViewModelFactory, so view models
     * obtained through this provider are created by that factory and last as long as that store.
     */
    @OfSupportFragment(SurveyContentPageChooseManyImageFragment::class)
    @Provides
    fun provideViewModelProvider(fragment: SurveyContentPageChooseManyImageFragment,
                                 viewModelFactory: ViewModelFactory): ViewModelProvider =
            ViewModelProviders.of(fragment, viewModelFactory)

    @Provides
    @Named("com.eldavik.ncpmobile.fragments.SurveyContentPageChooseManyImageFragment_survey_info")
    fun provideSurveyInfo(fragment: SurveyContentPageChooseManyImageFragment): SurveyInfo =
            fragment.arguments!!.getSerializable("com.eldavik.ncpmobile.fragments.SurveyContentPageChooseManyImageFragment_survey_info") as SurveyInfo

    @Provides
    @Named("com.eldavik.ncpmobile.fragments.SurveyContentPageChooseManyImageFragment_survey_page")
    fun provideSurveyPage(fragment: SurveyContentPageChooseManyImageFragment): SurveyPage =
            fragment.arguments!!.getSerializable("com.eldavik.ncpmobile.fragments.SurveyContentPageChooseManyImageFragment_survey_page") as SurveyPage


    @Module
    abstract class ViewModelModule {

        @Binds
        @IntoMap
        @ViewModelKey(SurveyContentPageChooseManyImageFragmentViewModel::class)
        abstract fun surveyContentPageChooseManyFragmentViewModel(viewModel: SurveyContentPageChooseManyImageFragmentViewModel): ViewModel
    }
}
