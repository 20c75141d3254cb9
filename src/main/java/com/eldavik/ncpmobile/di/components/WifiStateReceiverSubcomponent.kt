/*
 * Dagger subcomponent that injects a WifiStateReceiver with bindings from
 * WifiStateReceiverContentModule; the nested Builder is the AndroidInjector factory that creates
 * it.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.WifiStateReceiverContentModule
import com.eldavik.ncpmobile.receivers.WifiStateReceiver

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [WifiStateReceiverContentModule::class])
interface WifiStateReceiverSubcomponent: AndroidInjector<WifiStateReceiver> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<WifiStateReceiver>()
}
