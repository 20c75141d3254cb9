/*
 * Gives MainActivity a ViewModelProvider backed by the injected ViewModelFactory under the
 * @OfActivity qualifier, and the included nested module adds MainActivityViewModel to the keyed
 * ViewModel map.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.eldavik.ncpmobile.activities.MainActivity
import com.eldavik.ncpmobile.di.OfActivity
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.viewmodels.MainActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [MainActivityContentModule.ViewModelModule::class])
class MainActivityContentModule {

    @OfActivity
    @Provides
    fun provideViewModelProvider(activity: MainActivity, viewModelFactory: ViewModelFactory): ViewModelProvider {
        // Scoped to the activity, so ViewModels fetched through this provider survive rotations
        // and are returned as the same instance on each get.
        return ViewModelProviders.of(activity, viewModelFactory)
    }

    @Module
    abstract class ViewModelModule {

        /**
         * Binds the concrete class as ViewModel under its own class key; duplicate keys fail
         * compilation.
         */
        @Binds
        @IntoMap
        @ViewModelKey(MainActivityViewModel::class)
        abstract fun mainActivityViewModel(viewModel: MainActivityViewModel)
                : ViewModel
    }
}
