/*
 * Supplies SplashFragment's dependencies: a ViewModelProvider bound to that fragment and built
 * with the shared ViewModelFactory, plus an entry that places SplashFragmentViewModel into the
 * multibound ViewModel map keyed by its class.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.SplashFragment
import com.eldavik.ncpmobile.viewmodels.SplashFragmentViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [SplashFragmentContentModule.ViewModelModule::class])
class SplashFragmentContentModule {

    /**
     * Unlike the other fragment modules, the qualifier here carries the fragment class, so
     * consumers must request it with the same argument.
     */
    @OfSupportFragment(SplashFragment::class)
    @Provides
    fun provideViewModelProvider(fragment: SplashFragment, viewModelFactory: ViewModelFactory):
            ViewModelProvider {
        // Ties view models to this fragment's ViewModelStore, so repeated lookups return the same
        // instance while the fragment's store lives.
        return ViewModelProviders.of(fragment, viewModelFactory)
    }

    @Module
    abstract class ViewModelModule {

        @Binds
        @IntoMap
        @ViewModelKey(SplashFragmentViewModel::class)
        abstract fun splashFragmentViewModel(viewModel: SplashFragmentViewModel): ViewModel

    }

}
