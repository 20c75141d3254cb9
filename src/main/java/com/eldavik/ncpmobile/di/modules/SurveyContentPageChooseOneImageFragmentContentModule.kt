/*
 * Supplies the bindings for a SurveyContentPageChooseOneImageFragment: a ViewModelProvider over
 * the fragment's ViewModelStore, and the SurveyInfo and SurveyPage unpacked from its arguments.
 * Every provider needs the fragment as a binding, and the nested module, pulled in by includes,
 * registers the matching view model.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.SurveyContentPageChooseOneImageFragment
import com.eldavik.ncpmobile.models.SurveyInfo
import com.eldavik.ncpmobile.models.survey.SurveyPage
import com.eldavik.ncpmobile.viewmodels.SurveyContentPageChooseOneImageFragmentViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Named

@Module(includes = [SurveyContentPageChooseOneImageFragmentContentModule.ViewModelModule::class])
class SurveyContentPageChooseOneImageFragmentContentModule {

    /**
     * View models fetched through this provider are created by the injected ViewModelFactory and
     * kept in the fragment's store, so repeated get calls for one class return the same object.
     */
    @OfSupportFragment(SurveyContentPageChooseOneImageFragment::class)
    @Provides
    fun provideViewModelProvider(fragment: SurveyContentPageChooseOneImageFragment,
                                 viewModelFactory: ViewModelFactory): ViewModelProvider =
            ViewModelProviders.of(fragment, viewModelFactory)

    @Provides
    @Named("com.eldavik.ncpmobile.fragments.SurveyContentPageChooseOneImageFragment_survey_info")
    fun provideSurveyInfo(fragment: SurveyContentPageChooseOneImageFragment): SurveyInfo =
            fragment.arguments!!.getSerializable("com.eldavik.ncpmobile.fragments.SurveyContentPageChooseOneImageFragment_survey_info") as SurveyInfo

    @Provides
    @Named("com.eldavik.ncpmobile.fragments.SurveyContentPageChooseOneImageFragment_survey_page")
    fun provideSurveyPage(fragment: SurveyContentPageChooseOneImageFragment): SurveyPage =
            fragment.arguments!!.getSerializable("com.eldavik.ncpmobile.fragments.SurveyContentPageChooseOneImageFragment_survey_page") as SurveyPage


    @Module
    abstract class ViewModelModule {

        @Binds
        @IntoMap
        @ViewModelKey(SurveyContentPageChooseOneImageFragmentViewModel::class)
        abstract fun surveyContentPageChooseOneImageFragmentViewModel(viewModel: SurveyContentPageChooseOneImageFragmentViewModel): ViewModel
    }
}
