/*
 * Builds the ViewModelProvider for the tutorial activity from the injected ViewModelFactory and
 * exposes it under the @OfActivity qualifier. The included module adds TutorialActivityViewModel
 * to the view model map multibinding, keyed by its class.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.eldavik.ncpmobile.activities.TutorialActivity
import com.eldavik.ncpmobile.di.OfActivity
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.viewmodels.TutorialActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [
    TutorialActivityContentModule.ViewModelModule::class
])
class TutorialActivityContentModule {
    @Provides
    @OfActivity
    fun provideViewModelProvider(activity: TutorialActivity, viewModelFactory: ViewModelFactory)
            : ViewModelProvider {
        // The provider is bound to the activity's ViewModelStore, so the view model survives
        // configuration changes of the tutorial activity.
        return ViewModelProviders.of(activity, viewModelFactory)
    }

    @Module
    abstract class ViewModelModule {
        @Binds
        @IntoMap
        @ViewModelKey(TutorialActivityViewModel::class)
        abstract fun tutorialActivityViewModel(viewModel: TutorialActivityViewModel): ViewModel
    }
}
