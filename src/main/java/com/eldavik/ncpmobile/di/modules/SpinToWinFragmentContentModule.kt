/*
 * Supplies the view-model wiring for SpinToWinFragment's subcomponent. The nested module
 * contributes SpinToWinFragmentViewModel to the multibound ViewModel map. The provider combines
 * fragment and ViewModelFactory into the ViewModelProvider the fragment injects.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.SpinToWinFragment
import com.eldavik.ncpmobile.viewmodels.SpinToWinFragmentViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [SpinToWinFragmentContentModule.ViewModelModule::class])
class SpinToWinFragmentContentModule {

    @Module
    internal abstract class ViewModelModule {

        @Binds
        @IntoMap
        @ViewModelKey(SpinToWinFragmentViewModel::class)
        abstract fun spinToWinFragmentViewModel(viewModel: SpinToWinFragmentViewModel): ViewModel
    }

    /**
     * Instances come from the fragment's ViewModelStore, so the same view model is returned until
     * the fragment is permanently destroyed.
     */
    @OfSupportFragment(SpinToWinFragment::class)
    @Provides
    fun provideViewModelProvider(
        fragment: SpinToWinFragment,
        viewModelFactory: ViewModelFactory
    ) = ViewModelProviders.of(fragment, viewModelFactory)
}
