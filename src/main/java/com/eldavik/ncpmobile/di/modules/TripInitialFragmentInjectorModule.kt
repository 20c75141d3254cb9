/*
 * Declares the initial trip fragment's subcomponent and binds its Builder into the dagger.android
 * injector-factory map under TripInitialFragment's class key, so injection of that fragment builds
 * this subcomponent.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.TripInitialFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.TripInitialFragment
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [
    TripInitialFragmentSubcomponent::class
])
abstract class TripInitialFragmentInjectorModule {
    @Binds
    @IntoMap
    @ClassKey(TripInitialFragment::class)
    internal abstract fun bindTripInitialFragmentInjectorFactory(builder: TripInitialFragmentSubcomponent.Builder): AndroidInjector.Factory<*>
}
