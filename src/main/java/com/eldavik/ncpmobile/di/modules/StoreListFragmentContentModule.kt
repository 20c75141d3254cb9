/*
 * Supplies StoreListFragment with a ViewModelProvider bound to that fragment and two named
 * arguments read from its Bundle, each with a default. The nested module places
 * StoreListFragmentViewModel into the ViewModel map the shared factory uses. For example, a Bundle
 * holding neither key yields mode 0 and trip flag false.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.StoreListFragment
import com.eldavik.ncpmobile.viewmodels.StoreListFragmentViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import javax.inject.Named

@Module(includes = [StoreListFragmentContentModule.ViewModelModule::class])
class StoreListFragmentContentModule {

    /**
     * Like SplashFragment's provider, the qualifier carries the fragment class, so consumers must
     * request it with StoreListFragment::class.
     */
    @OfSupportFragment(StoreListFragment::class)
    @Provides
    fun provideViewModelProvider(fragment: StoreListFragment, viewModelFactory: ViewModelFactory):
            ViewModelProvider {
        // View models come from this fragment's ViewModelStore and are reused across lookups while
        // it lives.
        return ViewModelProviders.of(fragment, viewModelFactory)
    }

    /**
     * Qualifier and Bundle key are the same string, so renaming one alone makes the lookup fall
     * back to 0.
     */
    @Named("com.eldavik.ncpmobile.fragments.StoreListFragment_mode")
    @Provides
    fun provideModeArg(fragment: StoreListFragment): Int {
        // The Bundle itself is required and its absence throws, but a missing key is not an error
        // and gives 0.
        return fragment.arguments!!.getInt("com.eldavik.ncpmobile.fragments.StoreListFragment_mode", 0)
    }

    /**
     * As with the mode, the qualifier must stay equal to the Bundle key used by whoever creates
     * the fragment.
     */
    @Named("com.eldavik.ncpmobile.fragments.StoreListFragment_trip_initial_screen")
    @Provides
    fun provideTripInitialScreenArg(fragment: StoreListFragment): Boolean {
        // Arguments must exist; an absent key defaults to false.
        return fragment.arguments!!.getBoolean("com.eldavik.ncpmobile.fragments.StoreListFragment_trip_initial_screen", false)
    }

    @Module
    abstract class ViewModelModule {

        @Binds
        @IntoMap
        @ViewModelKey(StoreListFragmentViewModel::class)
        abstract fun storeListFragmentViewModel(viewModel: StoreListFragmentViewModel): ViewModel

    }

}
