/*
 * Supplies StandaloneSurveyInWebViewFragment with a fragment-scoped ViewModelProvider and a survey
 * URL read from its arguments Bundle. The nested module contributes
 * StandaloneSurveyInWebViewFragmentViewModel to the ViewModel map that the shared factory draws
 * from.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.StandaloneSurveyInWebViewFragment
import com.eldavik.ncpmobile.viewmodels.StandaloneSurveyInWebViewFragmentViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import javax.inject.Named

@Module(includes = [StandaloneSurveyInWebViewFragmentContentModule.ViewModelModule::class])
class StandaloneSurveyInWebViewFragmentContentModule {

    /**
     * This qualifier takes no class argument, unlike the one on SplashFragment's provider, so
     * requests must also omit it.
     */
    @OfSupportFragment
    @Provides
    fun provideViewModelProvider(
        fragment: StandaloneSurveyInWebViewFragment,
        viewModelFactory: ViewModelFactory
    ): ViewModelProvider {
        // View models come from the fragment's own ViewModelStore, not the host activity's.
        return ViewModelProviders.of(fragment, viewModelFactory)
    }

    /**
     * The qualifier matches the Bundle key, so the creator of the fragment must put the URL under
     * "survey_url".
     */
    @Named("survey_url")
    @Provides
    fun provideMessage(fragment: StandaloneSurveyInWebViewFragment): String {
        // Both assertions make the URL mandatory: a fragment with no arguments, or with no string
        // under the key, throws here during injection.
        return fragment.arguments!!.getString("survey_url")!!
    }

    @Module
    abstract class ViewModelModule {

        /**
         * Contributes the view model under its own class key; Dagger must be able to construct it
         * elsewhere in the graph.
         */
        @Binds
        @IntoMap
        @ViewModelKey(StandaloneSurveyInWebViewFragmentViewModel::class)
        abstract fun standaloneSurveyInWebViewFragmentViewModel(viewModel: StandaloneSurveyInWebViewFragmentViewModel):
                ViewModel

    }

}
