package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.NcpAirshipReceiverContentModule
import com.eldavik.ncpmobile.receivers.NcpAirshipReceiver

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [NcpAirshipReceiverContentModule::class])
interface NcpAirshipReceiverSubcomponent: AndroidInjector<NcpAirshipReceiver> {
    /**
     * The builder seeds the NcpAirshipReceiver being injected, making it available to
     * NcpAirshipReceiverContentModule providers.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<NcpAirshipReceiver>()
}
