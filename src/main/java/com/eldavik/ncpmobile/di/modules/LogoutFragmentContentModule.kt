/*
 * Gives LogoutFragment a ViewModelProvider backed by the injected ViewModelFactory under the
 * @OfSupportFragment qualifier; the nested module, pulled in through includes, adds
 * LogoutFragmentViewModel to the keyed ViewModel map.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.LogoutFragment
import com.eldavik.ncpmobile.viewmodels.LogoutFragmentViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [LogoutFragmentContentModule.ViewModelModule::class])
class LogoutFragmentContentModule {

    @OfSupportFragment
    @Provides
    fun provideViewModelProvider(fragment: LogoutFragment, viewModelFactory: ViewModelFactory): ViewModelProvider {
        // The provider scopes ViewModels to this fragment, so repeated get calls return the same
        // instance across configuration changes.
        return ViewModelProviders.of(fragment, viewModelFactory)
    }

    @Module
    internal abstract class ViewModelModule {

        /**
         * Binds the concrete class as ViewModel under its own class key; duplicate keys fail
         * compilation.
         */
        @Binds
        @IntoMap
        @ViewModelKey(LogoutFragmentViewModel::class)
        abstract fun logoutFragmentViewModel(viewModel: LogoutFragmentViewModel)
                : ViewModel
    }
}
