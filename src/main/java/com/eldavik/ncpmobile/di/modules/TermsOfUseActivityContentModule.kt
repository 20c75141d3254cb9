/*
 * Supplies the terms-of-use activity graph with an activity-bound ViewModelProvider built from
 * ViewModelFactory and a @Named show_buttons flag read from the launching intent. The nested
 * module adds TermsOfUseActivityViewModel to the view model map multibinding under its class key.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.eldavik.ncpmobile.activities.TermsOfUseActivity
import com.eldavik.ncpmobile.di.OfActivity
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.viewmodels.TermsOfUseActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Named

@Module(includes = [
    TermsOfUseActivityContentModule.ViewModelModule::class
])
class TermsOfUseActivityContentModule {
    @Provides
    @OfActivity
    fun provideViewModelProvider(activity: TermsOfUseActivity, viewModelFactory: ViewModelFactory) : ViewModelProvider {
        return ViewModelProviders.of(activity, viewModelFactory)
    }
    @Provides
    @Named("show_buttons")
    fun provideShowButtonsArg(activity: TermsOfUseActivity) : Boolean {
        // Defaults to true when the intent has no show_buttons extra, so the buttons are shown
        // unless the caller passes false.
        return activity.intent.getBooleanExtra("show_buttons", true)
    }

    @Module
    abstract class ViewModelModule {
        /**
         * Dagger keys this entry only by the ViewModelKey and the parameter type, so the method
         * name has no effect on the binding.
         */
        @Binds
        @IntoMap
        @ViewModelKey(TermsOfUseActivityViewModel::class)
        abstract fun disclaimerActivityViewModel(viewModel: TermsOfUseActivityViewModel): ViewModel
    }
}
