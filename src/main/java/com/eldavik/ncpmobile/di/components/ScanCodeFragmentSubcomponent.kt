/*
 * Dagger subcomponent that injects ScanCodeFragment from ScanCodeFragmentContentModule and parent
 * bindings.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.ScanCodeFragmentContentModule
import com.eldavik.ncpmobile.fragments.ScanCodeFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [ScanCodeFragmentContentModule::class])
interface ScanCodeFragmentSubcomponent : AndroidInjector<ScanCodeFragment> {
    /**
     * create(fragment) seeds the instance and then builds.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ScanCodeFragment>()
}
