/*
 * Supplies HomeFragment with a ViewModelProvider built from the fragment and ViewModelFactory. It
 * also registers HomeFragmentViewModel in the class-keyed ViewModel map.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.HomeFragment
import com.eldavik.ncpmobile.viewmodels.HomeFragmentViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [HomeFragmentContentModule.ViewModelModule::class])
class HomeFragmentContentModule {

    @OfSupportFragment
    @Provides
    fun provideViewModelProvider(
        fragment: HomeFragment,
        viewModelFactory: ViewModelFactory
    ): ViewModelProvider = ViewModelProviders.of(fragment, viewModelFactory)

    @Module
    abstract class ViewModelModule {
        @Binds
        @IntoMap
        @ViewModelKey(HomeFragmentViewModel::class)
        abstract fun homeFragmentViewModel(viewModel: HomeFragmentViewModel): ViewModel
    }
}
