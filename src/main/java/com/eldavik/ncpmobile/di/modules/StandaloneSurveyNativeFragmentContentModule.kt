/*
 * Supplies StandaloneSurveyNativeFragment with a fragment-scoped ViewModelProvider and the
 * SurveyInfo passed in its arguments Bundle. The nested module adds
 * StandaloneSurveyNativeFragmentViewModel to the ViewModel map used by the shared factory.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.StandaloneSurveyNativeFragment
import com.eldavik.ncpmobile.models.SurveyInfo
import com.eldavik.ncpmobile.viewmodels.StandaloneSurveyNativeFragmentViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import javax.inject.Named

@Module(includes = [StandaloneSurveyNativeFragmentContentModule.ViewModelModule::class])
class StandaloneSurveyNativeFragmentContentModule {

    /**
     * Uses the bare qualifier, so requests for this provider must omit a class argument as well.
     */
    @OfSupportFragment
    @Provides
    fun provideViewModelProvider(
        fragment: StandaloneSurveyNativeFragment,
        viewModelFactory: ViewModelFactory
    ): ViewModelProvider {
        // Binds view models to the fragment's ViewModelStore rather than the activity's.
        return ViewModelProviders.of(fragment, viewModelFactory)
    }

    /**
     * This key differs from the activity modules' "activity__survey_info", so the SurveyInfo must
     * be put into the fragment's arguments under "fragment__survey_info".
     */
    @Named("fragment__survey_info")
    @Provides
    fun provideSurveyInfo(fragment: StandaloneSurveyNativeFragment): SurveyInfo {
        // A fragment without arguments throws at the assertion; a missing or non-SurveyInfo entry
        // makes the cast throw, so the value is mandatory.
        return fragment.arguments!!.getSerializable("fragment__survey_info") as SurveyInfo
    }

    @Module
    abstract class ViewModelModule {

        @Binds
        @IntoMap
        @ViewModelKey(StandaloneSurveyNativeFragmentViewModel::class)
        abstract fun standaloneSurveyNativeFragmentViewModel(viewModel: StandaloneSurveyNativeFragmentViewModel):
                ViewModel

    }

}
