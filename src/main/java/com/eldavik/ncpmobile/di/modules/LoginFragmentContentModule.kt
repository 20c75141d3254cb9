/*
 * Builds what the LoginFragment injector needs to get view models. It supplies a fragment-scoped
 * ViewModelProvider. It also adds LoginFragmentViewModel to the class-keyed ViewModel map that the
 * ViewModelFactory draws on.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.LoginFragment
import com.eldavik.ncpmobile.viewmodels.LoginFragmentViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [LoginFragmentContentModule.ViewModelModule::class])
class LoginFragmentContentModule {
    /**
     * View models obtained through this provider are retained for the fragment's lifetime.
     */
    @OfSupportFragment(LoginFragment::class)
    @Provides
    fun provideViewModelProvider(fragment: LoginFragment, viewModelFactory: ViewModelFactory): ViewModelProvider
            = ViewModelProviders.of(fragment, viewModelFactory)
    @Module
    abstract class ViewModelModule {
        // Adds LoginFragmentViewModel to the map under its own class.
        @Binds
        @IntoMap
        @ViewModelKey(LoginFragmentViewModel::class)
        abstract fun loginFragmentViewModel(viewModel: LoginFragmentViewModel): ViewModel
    }
}
