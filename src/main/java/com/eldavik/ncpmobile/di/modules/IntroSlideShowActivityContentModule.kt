/*
 * Builds what the IntroSlideShowActivity injector needs to obtain view models. It supplies a
 * ViewModelProvider scoped to the activity. It also adds IntroSlideShowActivityViewModel to the
 * class-keyed ViewModel map used by the ViewModelFactory.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.eldavik.ncpmobile.activities.IntroSlideShowActivity
import com.eldavik.ncpmobile.di.OfActivity
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.viewmodels.IntroSlideShowActivityViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [IntroSlideShowActivityContentModule.ViewModelModule::class])
class IntroSlideShowActivityContentModule {
    /**
     * View models obtained here are retained with the activity across configuration changes.
     */
    @OfActivity
    @Provides
    fun provideViewModelProvider(activity: IntroSlideShowActivity, viewModelFactory: ViewModelFactory): ViewModelProvider
            = ViewModelProviders.of(activity, viewModelFactory)

    @Module
    abstract class ViewModelModule {
        // The class given to ViewModelKey becomes this view model's map key.
        @Binds
        @IntoMap
        @ViewModelKey(IntroSlideShowActivityViewModel::class)
        abstract fun introSlideShowActivityViewModel(viewModel: IntroSlideShowActivityViewModel): ViewModel
    }
}
