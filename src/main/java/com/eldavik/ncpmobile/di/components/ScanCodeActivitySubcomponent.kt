/*
 * Injects ScanCodeActivity, with ScanCodeActivityContentModule and ScanCodeFragmentInjectorModule
 * both installed in its graph.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.activities.ScanCodeActivity
import com.eldavik.ncpmobile.di.modules.ScanCodeActivityContentModule
import com.eldavik.ncpmobile.di.modules.ScanCodeFragmentInjectorModule

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [
    ScanCodeActivityContentModule::class,
    ScanCodeFragmentInjectorModule::class
])
interface ScanCodeActivitySubcomponent : AndroidInjector<ScanCodeActivity> {
    /**
     * Seeding the activity lets bindings in either module depend on it.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ScanCodeActivity>()
}
