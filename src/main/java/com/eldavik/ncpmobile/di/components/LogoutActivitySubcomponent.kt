/*
 * Dagger subcomponent for LogoutActivity whose graph holds LogoutActivityContentModule and
 * LogoutFragmentInjectorModule, so bindings from both are visible when the activity is injected.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.activities.LogoutActivity
import com.eldavik.ncpmobile.di.modules.LogoutActivityContentModule
import com.eldavik.ncpmobile.di.modules.LogoutFragmentInjectorModule

import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Module order here has no effect, and a key bound in both modules fails at compile time.
 */
@Subcomponent(modules = [LogoutActivityContentModule::class, LogoutFragmentInjectorModule::class])
interface LogoutActivitySubcomponent : AndroidInjector<LogoutActivity> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<LogoutActivity>()
}
