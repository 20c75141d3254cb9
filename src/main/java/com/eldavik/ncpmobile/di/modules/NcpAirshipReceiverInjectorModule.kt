package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.NcpAirshipReceiverSubcomponent
import com.eldavik.ncpmobile.receivers.NcpAirshipReceiver
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/**
 * Puts the subcomponent builder into dagger-android's injector map, keyed by NcpAirshipReceiver's
 * class, so the autopilot's injector can be found.
 */
@Module(subcomponents = [NcpAirshipReceiverSubcomponent::class])
internal abstract class NcpAirshipReceiverInjectorModule {
    @Binds
    @IntoMap
    @ClassKey(NcpAirshipReceiver::class) abstract fun bindNcpAirshipReceiverInjectorFactory(builder: NcpAirshipReceiverSubcomponent.Builder): AndroidInjector.Factory<*>
}
