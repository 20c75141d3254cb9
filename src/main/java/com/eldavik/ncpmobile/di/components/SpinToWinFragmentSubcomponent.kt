/*
 * Injects the members of a SpinToWinFragment with bindings from SpinToWinFragmentContentModule,
 * taking anything else from the parent graph.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.SpinToWinFragmentContentModule
import com.eldavik.ncpmobile.fragments.SpinToWinFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [SpinToWinFragmentContentModule::class])
interface SpinToWinFragmentSubcomponent : AndroidInjector<SpinToWinFragment> {

    /**
     * create(fragment) runs seedInstance and then build in one step, so the fragment is bound
     * before the graph exists.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SpinToWinFragment>()
}
