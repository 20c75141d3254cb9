/*
 * Builds the ViewModelProvider for the panelist photo activity from the injected ViewModelFactory
 * and exposes it under the @OfActivity qualifier. Through the included ViewModelModule, it adds
 * TakePanelistPhotoActivityViewModel to the view model map multibinding, keyed by its class.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.eldavik.ncpmobile.activities.TakePanelistPhotoActivity
import com.eldavik.ncpmobile.di.OfActivity
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.viewmodels.TakePanelistPhotoActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [TakePanelistPhotoActivityContentModule.ViewModelModule::class])
class TakePanelistPhotoActivityContentModule {
    @Provides
    @OfActivity
    fun provideViewModelProvider(activity: TakePanelistPhotoActivity, viewModelFactory: ViewModelFactory)
            : ViewModelProvider {
        // The provider is bound to the activity's ViewModelStore, so view models it hands out
        // outlive configuration changes of that activity.
        return ViewModelProviders.of(activity, viewModelFactory)
    }

    @Module
    abstract class ViewModelModule {
        @Binds
        @IntoMap
        @ViewModelKey(TakePanelistPhotoActivityViewModel::class)
        abstract fun takePanelistPhotoActivityViewModel(viewModel: TakePanelistPhotoActivityViewModel): ViewModel
    }
}
