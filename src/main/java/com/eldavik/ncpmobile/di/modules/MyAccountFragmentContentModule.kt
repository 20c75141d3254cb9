/*
 * Gives MyAccountFragment a ViewModelProvider backed by the injected ViewModelFactory under the
 * @OfSupportFragment qualifier; the included nested module adds MyAccountFragmentViewModel to the
 * keyed ViewModel map.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.MyAccountFragment
import com.eldavik.ncpmobile.viewmodels.MyAccountFragmentViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [MyAccountFragmentContentModule.ViewModelModule::class])
class MyAccountFragmentContentModule {

    @OfSupportFragment
    @Provides
    fun provideViewModelProvider(fragment: MyAccountFragment, viewModelFactory: ViewModelFactory): ViewModelProvider {
        // Scopes ViewModels to this fragment, so repeated get calls return one instance across
        // configuration changes.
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
        @ViewModelKey(MyAccountFragmentViewModel::class)
        abstract fun myAccountFragmentViewModel(viewModel: MyAccountFragmentViewModel)
                : ViewModel
    }
}
