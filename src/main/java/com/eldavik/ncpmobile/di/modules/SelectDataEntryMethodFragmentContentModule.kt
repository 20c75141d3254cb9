/*
 * Supplies the dependencies for SelectDataEntryMethodFragment's subcomponent. The nested module
 * adds the fragment's view model to Dagger's multibound map of ViewModel classes. The provider
 * method combines the fragment with ViewModelFactory into a ViewModelProvider. The last method
 * reads a launch flag from the fragment's arguments bundle.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.SelectDataEntryMethodFragment
import com.eldavik.ncpmobile.viewmodels.SelectDataEntryMethodFragmentViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Named

@Module(includes = [SelectDataEntryMethodFragmentContentModule.ViewModelModule::class])
class SelectDataEntryMethodFragmentContentModule {

    @Module
    internal abstract class ViewModelModule {

        @Binds
        @IntoMap
        @ViewModelKey(SelectDataEntryMethodFragmentViewModel::class)
        abstract fun selectDataEntryMethodFragmentViewModel(viewModel: SelectDataEntryMethodFragmentViewModel): ViewModel
    }

    /**
     * ViewModelProviders.of ties view models to this fragment's ViewModelStore, so repeated get
     * calls for one class return the same instance while that store lives.
     */
    @OfSupportFragment(SelectDataEntryMethodFragment::class)
    @Provides
    fun provideViewModelProvider(
        fragment: SelectDataEntryMethodFragment,
        viewModelFactory: ViewModelFactory
    ) = ViewModelProviders.of(fragment, viewModelFactory)

    /**
     * Absent key yields false; arguments!! throws if the fragment was created without any
     * arguments bundle.
     */
    @Provides
    @Named("com.eldavik.ncpmobile.fragments.SelectDataEntryMethodFragment_trip_initial_screen")
    fun provideTripInitialScreenArg(fragment: SelectDataEntryMethodFragment): Boolean =
        fragment.arguments!!.getBoolean("com.eldavik.ncpmobile.fragments.SelectDataEntryMethodFragment_trip_initial_screen", false)
}
