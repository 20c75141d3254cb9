/*
 * Supplies StandaloneSurveyListFragment with a ViewModelProvider bound to that fragment and
 * created through the shared ViewModelFactory. The nested module places
 * StandaloneSurveyListFragmentViewModel into the multibound ViewModel map, so that factory can
 * build it on request.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.StandaloneSurveyListFragment
import com.eldavik.ncpmobile.viewmodels.StandaloneSurveyListFragmentViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [StandaloneSurveyListFragmentContentModule.ViewModelModule::class])
class StandaloneSurveyListFragmentContentModule {

    /**
     * The qualifier has no class argument here; consumers in this graph must request the provider
     * with the same bare qualifier.
     */
    @OfSupportFragment
    @Provides
    fun provideViewModelProvider(
        fragment: StandaloneSurveyListFragment,
        viewModelFactory: ViewModelFactory
    ): ViewModelProvider {
        // Scoping to the fragment means its view models live in the fragment's ViewModelStore and
        // are reused across lookups from that fragment.
        return ViewModelProviders.of(fragment, viewModelFactory)
    }

    @Module
    abstract class ViewModelModule {

        @Binds
        @IntoMap
        @ViewModelKey(StandaloneSurveyListFragmentViewModel::class)
        abstract fun standaloneSurveyListFragmentViewModel(viewModel: StandaloneSurveyListFragmentViewModel):
                ViewModel

    }

}
