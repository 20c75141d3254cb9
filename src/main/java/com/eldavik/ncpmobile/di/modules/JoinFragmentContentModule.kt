/*
 * Builds what the JoinFragment injector needs to get view models. It supplies a ViewModelProvider
 * over the fragment. It also adds JoinFragmentViewModel to the class-keyed ViewModel map that the
 * ViewModelFactory creates instances from.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.JoinFragment
import com.eldavik.ncpmobile.viewmodels.JoinFragmentViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [JoinFragmentContentModule.ViewModelModule::class])
class JoinFragmentContentModule {
    /**
     * View models from this provider are kept for the fragment's lifetime.
     */
    @OfSupportFragment(JoinFragment::class)
    @Provides
    fun provideViewModelProvider(fragment: JoinFragment, viewModelFactory: ViewModelFactory): ViewModelProvider
            = ViewModelProviders.of(fragment, viewModelFactory)

    @Module
    abstract class ViewModelModule {
        // Adds JoinFragmentViewModel to the map under its own class.
        @Binds
        @IntoMap
        @ViewModelKey(JoinFragmentViewModel::class)
        abstract fun joinFragmentViewModel(viewModel: JoinFragmentViewModel): ViewModel
    }
}
