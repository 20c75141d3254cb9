/*
 * Gives MessageCenterFragment a ViewModelProvider backed by the injected ViewModelFactory under
 * the @OfSupportFragment qualifier; the included nested module adds MessageCenterFragmentViewModel
 * to the keyed ViewModel map.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.MessageCenterFragment
import com.eldavik.ncpmobile.viewmodels.MessageCenterFragmentViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [MessageCenterFragmentContentModule.ViewModelModule::class])
class MessageCenterFragmentContentModule {

    @OfSupportFragment
    @Provides
    fun provideViewModelProvider(fragment: MessageCenterFragment, viewModelFactory: ViewModelFactory): ViewModelProvider {
        // Scopes ViewModels to this fragment, so repeated get calls return one instance across
        // configuration changes.
        return ViewModelProviders.of(fragment, viewModelFactory)
    }

    @Module
    abstract class ViewModelModule {

        /**
         * Binds the concrete class as ViewModel under its own class key; duplicate keys fail
         * compilation.
         */
        @Binds
        @IntoMap
        @ViewModelKey(MessageCenterFragmentViewModel::class)
        abstract fun messageCenterFragmentViewModel(viewModel: MessageCenterFragmentViewModel)
                : ViewModel
    }
}
