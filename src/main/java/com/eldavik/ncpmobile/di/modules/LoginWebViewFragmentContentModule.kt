/*
 * Supplies LoginWebViewFragment's injected values. These are a fragment-scoped ViewModelProvider
 * and a mode string read from the fragment's arguments. The nested module adds
 * LoginWebViewFragmentViewModel to the class-keyed ViewModel map used by the ViewModelFactory.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.LoginWebViewFragment
import com.eldavik.ncpmobile.viewmodels.LoginWebViewFragmentViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import javax.inject.Named

@Module(includes = [LoginWebViewFragmentContentModule.ViewModelModule::class])
class LoginWebViewFragmentContentModule {
    /**
     * View models from this provider are kept for the fragment's lifetime.
     */
    @OfSupportFragment(LoginWebViewFragment::class)
    @Provides
    fun provideViewModelProvider(fragment: LoginWebViewFragment, viewModelFactory: ViewModelFactory): ViewModelProvider
            = ViewModelProviders.of(fragment, viewModelFactory)

    /**
     * Both !! operators make injection fail if the fragment has no arguments or no "mode" string.
     * Arguments must therefore be set before the fragment is injected.
     */
    @Provides
    @Named("mode")
    fun provideMode(fragment: LoginWebViewFragment) = fragment.arguments!!.getString("mode")!!

    @Module
    abstract class ViewModelModule {
        /**
         * Keyed by LoginWebViewFragmentViewModel's class in the ViewModel map.
         */
        @Binds
        @IntoMap
        @ViewModelKey(LoginWebViewFragmentViewModel::class)
        abstract fun loginWebViewFragmentViewModel(viewModel: LoginWebViewFragmentViewModel): ViewModel
    }
}
