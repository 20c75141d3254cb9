/*
 * Declares the scan-code fragment's subcomponent and binds its Builder as the
 * AndroidInjector.Factory keyed by TripScanCodeFragment, so dagger.android builds it when that
 * fragment is injected.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.TripScanCodeFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.TripScanCodeFragment
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [
    TripScanCodeFragmentSubcomponent::class
])
abstract class TripScanCodeFragmentInjectorModule {
    @Binds
    @IntoMap
    @ClassKey(TripScanCodeFragment::class)
    internal abstract fun bindTripScanCodeFragmentInjectorFactory(builder: TripScanCodeFragmentSubcomponent.Builder): AndroidInjector.Factory<*>
}
