/*
 * Declares the trip activity's subcomponent and binds its Builder as the AndroidInjector.Factory
 * keyed by TripActivity, so dagger.android can build it when that activity is injected.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.activities.TripActivity
import com.eldavik.ncpmobile.di.components.TripActivitySubcomponent
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [
    TripActivitySubcomponent::class
])
abstract class TripActivityInjectorModule {
    @Binds
    @IntoMap
    @ClassKey(TripActivity::class)
    internal abstract fun bindTripActivityInjectorFactory(builder: TripActivitySubcomponent.Builder): AndroidInjector.Factory<*>
}
