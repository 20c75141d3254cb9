/*
 * Puts the WifiStateReceiverSubcomponent builder into Dagger's map of injector factories under the
 * WifiStateReceiver class key, so dagger.android can find the factory that injects that receiver.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.WifiStateReceiverSubcomponent
import com.eldavik.ncpmobile.receivers.WifiStateReceiver
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [WifiStateReceiverSubcomponent::class])
internal abstract class WifiStateReceiverInjectorModule {
    @Binds
    @IntoMap
    @ClassKey(WifiStateReceiver::class) abstract fun bindWifiStateReceiverInjectorFactory(builder: WifiStateReceiverSubcomponent.Builder): AndroidInjector.Factory<*>
}
