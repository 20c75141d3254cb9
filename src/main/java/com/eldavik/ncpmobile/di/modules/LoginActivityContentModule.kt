/*
 * Supplies LoginActivity's injected values. These are a ViewModelProvider tied to the activity and
 * an integer mode read from the launching intent. The nested module adds LoginActivityViewModel to
 * the class-keyed ViewModel map.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.eldavik.ncpmobile.activities.LoginActivity
import com.eldavik.ncpmobile.di.OfActivity
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.viewmodels.LoginActivityViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import javax.inject.Named

@Module(includes = [LoginActivityContentModule.ViewModelModule::class])
class LoginActivityContentModule {
    /**
     * View models from this provider survive configuration changes of the activity.
     */
    @OfActivity(LoginActivity::class)
    @Provides
    fun provideViewModelProvider(activity: LoginActivity, viewModelFactory: ViewModelFactory): ViewModelProvider
            = ViewModelProviders.of(activity, viewModelFactory)

    /**
     * Reads "activity_mode" from the launching intent. The result is 0 when the extra is absent,
     * so the intent must be set before injection.
     */
    @Provides
    @Named("activity_mode")
    fun provideMessage(activity: LoginActivity) = activity.intent.getIntExtra("activity_mode", 0)

    @Module
    abstract class ViewModelModule {
        // Keyed by LoginActivityViewModel's class in the ViewModel map.
        @Binds
        @IntoMap
        @ViewModelKey(LoginActivityViewModel::class)
        abstract fun loginActivityViewModel(viewModel: LoginActivityViewModel): ViewModel
    }
}
