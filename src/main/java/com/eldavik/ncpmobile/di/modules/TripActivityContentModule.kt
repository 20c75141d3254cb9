/*
 * Supplies the trip activity graph with an activity-bound ViewModelProvider built from
 * ViewModelFactory and a @Named start_mode integer taken from the launching intent. The nested
 * module adds TripActivityViewModel to the view model map multibinding under its class key.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.eldavik.ncpmobile.activities.TripActivity
import com.eldavik.ncpmobile.di.OfActivity
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.viewmodels.TripActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Named

@Module(includes = [
    TripActivityContentModule.ViewModelModule::class
])
class TripActivityContentModule {
    @Provides
    @OfActivity
    fun provideViewModelProvider(activity: TripActivity, viewModelFactory: ViewModelFactory)
            : ViewModelProvider {
        return ViewModelProviders.of(activity, viewModelFactory)
    }

    @Provides
    @Named("start_mode")
    fun provideStartMode(activity: TripActivity): Int {
        // Yields 0 when the intent carries no start_mode extra, so a caller that omits the extra
        // cannot be told apart from one that passes 0 explicitly.
        return activity.intent.getIntExtra("start_mode", 0)
    }

    @Module
    abstract class ViewModelModule {
        @Binds
        @IntoMap
        @ViewModelKey(TripActivityViewModel::class)
        abstract fun tripActivityViewModel(viewModel: TripActivityViewModel): ViewModel
    }
}
