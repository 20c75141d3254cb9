/*
 * Supplies MessageFragment with two bindings: a fragment-scoped ViewModelProvider over the
 * injected ViewModelFactory, and the MessageCenterData from its arguments as
 * @Named("fragment_message"); the nested module adds MessageFragmentViewModel to the ViewModel
 * map.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.MessageFragment
import com.eldavik.ncpmobile.models.MessageCenterData
import com.eldavik.ncpmobile.viewmodels.MessageFragmentViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Named

@Module(includes = [MessageFragmentContentModule.ViewModelModule::class])
class MessageFragmentContentModule {

    @OfSupportFragment
    @Provides
    fun provideViewModelProvider(fragment: MessageFragment, viewModelFactory: ViewModelFactory): ViewModelProvider {
        // Scopes ViewModels to this fragment, so repeated get calls return one instance across
        // configuration changes.
        return ViewModelProviders.of(fragment, viewModelFactory)
    }

    @Provides
    @Named("fragment_message")
    fun provideMessage(fragment: MessageFragment): MessageCenterData {
        // Preconditions: arguments are set and hold this key; without arguments the !! throws, and
        // a missing entry fails the cast.
        return fragment.arguments!!.getSerializable("fragment_message") as MessageCenterData
    }

    @Module
    abstract class ViewModelModule {

        /**
         * Binds the concrete class as ViewModel under its own class key; duplicate keys fail
         * compilation.
         */
        @Binds
        @IntoMap
        @ViewModelKey(MessageFragmentViewModel::class)
        abstract fun messageFragmentViewModel(viewModel: MessageFragmentViewModel)
                : ViewModel
    }
}
