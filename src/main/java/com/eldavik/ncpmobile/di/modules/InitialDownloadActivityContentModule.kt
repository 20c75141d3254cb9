/*
 * Builds what the InitialDownloadActivity injector needs to hand out view models. It supplies a
 * ViewModelProvider tied to the activity. It also adds InitialDownloadActivityViewModel to the
 * class-keyed map of ViewModel bindings that the ViewModelFactory is given.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.eldavik.ncpmobile.activities.InitialDownloadActivity
import com.eldavik.ncpmobile.di.OfActivity
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.viewmodels.InitialDownloadActivityViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [InitialDownloadActivityContentModule.ViewModelModule::class])
class InitialDownloadActivityContentModule {
    /**
     * ViewModelProviders.of keeps returned view models for the activity's lifetime, so they
     * survive configuration changes.
     */
    @OfActivity
    @Provides
    fun provideViewModelProvider(activity: InitialDownloadActivity, viewModelFactory: ViewModelFactory): ViewModelProvider
            = ViewModelProviders.of(activity, viewModelFactory)

    @Module
    abstract class ViewModelModule {
        // IntoMap with ViewModelKey adds this view model to the map under its class.
        @Binds
        @IntoMap
        @ViewModelKey(InitialDownloadActivityViewModel::class)
        abstract fun initialDownloadActivityViewModel(viewModel: InitialDownloadActivityViewModel): ViewModel
    }
}
