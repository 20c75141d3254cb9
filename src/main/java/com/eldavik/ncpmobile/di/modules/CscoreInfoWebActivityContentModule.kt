/*
 * Wires the view model for CscoreInfoWebActivity. The nested module maps
 * CscoreInfoWebActivityViewModel by its class, and the provider method builds a ViewModelProvider
 * scoped to the activity and backed by ViewModelFactory.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.eldavik.ncpmobile.activities.CscoreInfoWebActivity
import com.eldavik.ncpmobile.di.OfActivity
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.viewmodels.CscoreInfoWebActivityViewModel

import dagger.Binds
import dagger.Provides
import dagger.multibindings.IntoMap

@dagger.Module(includes = [CscoreInfoWebActivityContentModule.ViewModelModule::class])
class CscoreInfoWebActivityContentModule {

    /**
     * Uses the activity rather than a fragment as the owner, so view models from this provider
     * stay alive for the activity's ViewModelStore, including across configuration changes.
     */
    @OfActivity
    @Provides
    fun provideViewModelProvider(
            activity: CscoreInfoWebActivity,
            viewModelFactory: ViewModelFactory
    ): ViewModelProvider = ViewModelProviders.of(activity, viewModelFactory)

    @dagger.Module
    abstract class ViewModelModule {

        @Binds
        @IntoMap
        @ViewModelKey(CscoreInfoWebActivityViewModel::class)
        abstract fun cscoreInfoWebViewModel(viewModel: CscoreInfoWebActivityViewModel): ViewModel
    }
}
