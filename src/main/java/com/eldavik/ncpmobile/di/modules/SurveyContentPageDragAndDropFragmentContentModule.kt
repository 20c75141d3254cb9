/*
 * Builds the per-fragment bindings for SurveyContentPageDragAndDropFragment: a ViewModelProvider
 * tied to it, and the SurveyInfo and SurveyPage passed in its arguments. The outer class is
 * concrete with instance @Provides methods, so the abstract @Binds entry lives in the nested
 * ViewModelModule, which includes brings along.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.SurveyContentPageDragAndDropFragment
import com.eldavik.ncpmobile.models.SurveyInfo
import com.eldavik.ncpmobile.models.survey.SurveyPage
import com.eldavik.ncpmobile.viewmodels.SurveyContentPageDragAndDropFragmentViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Named

@Module(includes = [SurveyContentPageDragAndDropFragmentContentModule.ViewModelModule::class])
class SurveyContentPageDragAndDropFragmentContentModule {

    /**
     * This binding is unscoped, so each injection returns a new provider, but all of them share
     * the fragment's ViewModelStore.
     */
    @OfSupportFragment(SurveyContentPageDragAndDropFragment::class)
    @Provides
    fun provideViewModelProvider(fragment: SurveyContentPageDragAndDropFragment,
            viewModelFactory: ViewModelFactory): ViewModelProvider =
        ViewModelProviders.of(fragment, viewModelFactory)

    @Provides
    @Named("com.eldavik.ncpmobile.fragments.SurveyContentPageDragAndDropFragment_survey_info")
    fun provideSurveyInfo(fragment: SurveyContentPageDragAndDropFragment): SurveyInfo =
        fragment.arguments!!.getSerializable("com.eldavik.ncpmobile.fragments.SurveyContentPageDragAndDropFragment_survey_info") as SurveyInfo

    /**
     * Follows the same lookup rules, under the page key.
     */
    @Provides
    @Named("com.eldavik.ncpmobile.fragments.SurveyContentPageDragAndDropFragment_survey_page")
    fun provideSurveyPage(fragment: SurveyContentPageDragAndDropFragment): SurveyPage =
        fragment.arguments!!.getSerializable("com.eldavik.ncpmobile.fragments.SurveyContentPageDragAndDropFragment_survey_page") as SurveyPage


    @Module
    abstract class ViewModelModule {

        @Binds
        @IntoMap
        @ViewModelKey(SurveyContentPageDragAndDropFragmentViewModel::class)
        abstract fun surveyContentPageDragAndDropFragmentViewModel(viewModel: SurveyContentPageDragAndDropFragmentViewModel): ViewModel
    }
}
