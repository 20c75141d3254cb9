/*
 * Supplies what the survey upload-image fragment's injection graph needs, starting from the
 * fragment instance bound in that graph. From the fragment it builds a ViewModelProvider backed by
 * the injected ViewModelFactory. It also unpacks two serialized arguments, the survey info and the
 * survey page, under @Named qualifiers whose strings match the argument keys. The nested
 * ViewModelModule adds the fragment's view model to the map multibinding keyed by view model
 * class.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.SurveyContentPageUploadImageFragment
import com.eldavik.ncpmobile.models.SurveyInfo
import com.eldavik.ncpmobile.models.survey.SurveyPage
import com.eldavik.ncpmobile.viewmodels.SurveyContentPageUploadImageFragmentViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Named

@Module(includes = [
    SurveyContentPageUploadImageFragmentContentModule.ViewModelModule::class
])
class SurveyContentPageUploadImageFragmentContentModule {
    @Provides
    @OfSupportFragment(SurveyContentPageUploadImageFragment::class)
    fun provideViewModelProvider(
        fragment: SurveyContentPageUploadImageFragment,
        viewModelFactory: ViewModelFactory
    )
            : ViewModelProvider {
        // The provider is tied to the fragment's ViewModelStore, so repeated get calls for one
        // view model class return the same instance while that store lives.
        return ViewModelProviders.of(fragment, viewModelFactory)
    }

    @Provides
    @Named("com.eldavik.ncpmobile.fragments.SurveyContentPageUploadImageFragment_survey_info")
    fun provideSurveyInfo(fragment: SurveyContentPageUploadImageFragment): SurveyInfo {
        // Throws if the fragment has no arguments bundle or lacks this key, so whoever creates the
        // fragment must set both serializables before injection runs.
        return fragment.arguments!!.getSerializable("com.eldavik.ncpmobile.fragments.SurveyContentPageUploadImageFragment_survey_info") as SurveyInfo
    }

    @Provides
    @Named("com.eldavik.ncpmobile.fragments.SurveyContentPageUploadImageFragment_survey_page")
    fun provideSurveyPage(fragment: SurveyContentPageUploadImageFragment): SurveyPage {
        // Follows the same contract as provideSurveyInfo, applied to the page argument.
        return fragment.arguments!!.getSerializable("com.eldavik.ncpmobile.fragments.SurveyContentPageUploadImageFragment_survey_page") as SurveyPage
    }

    @Module
    abstract class ViewModelModule {
        @Binds
        @IntoMap
        @ViewModelKey(SurveyContentPageUploadImageFragmentViewModel::class)
        abstract fun surveyContentPageUploadImageFragmentViewModel(viewModel: SurveyContentPageUploadImageFragmentViewModel): ViewModel
    }
}
