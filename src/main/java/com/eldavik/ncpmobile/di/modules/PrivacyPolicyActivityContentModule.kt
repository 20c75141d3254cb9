/*
 * Supplies the ViewModel wiring for PrivacyPolicyActivity: a ViewModelProvider qualified with that
 * activity class, and a map entry that adds PrivacyPolicyActivityViewModel under its ViewModelKey.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.eldavik.ncpmobile.activities.PrivacyPolicyActivity
import com.eldavik.ncpmobile.di.OfActivity
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.viewmodels.PrivacyPolicyActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [PrivacyPolicyActivityContentModule.ViewModelModule::class])
class PrivacyPolicyActivityContentModule {

    @Provides
    @OfActivity(PrivacyPolicyActivity::class)
    fun provideViewModelProvider(activity: PrivacyPolicyActivity, viewModelFactory: ViewModelFactory): ViewModelProvider {
        // Scoping the provider to the activity keeps ViewModels in the activity's ViewModelStore,
        // so they survive configuration changes until the activity finishes.
        return ViewModelProviders.of(activity, viewModelFactory)
    }

    @Module
    abstract class ViewModelModule {

        /**
         * Adds the ViewModel to the class-keyed map as a ViewModel; a duplicate key for the same
         * class in one component fails at compile time.
         */
        @Binds
        @IntoMap
        @ViewModelKey(PrivacyPolicyActivityViewModel::class)
        abstract fun privacyPolicyActivityViewModel(viewModel: PrivacyPolicyActivityViewModel): ViewModel

    }

}
