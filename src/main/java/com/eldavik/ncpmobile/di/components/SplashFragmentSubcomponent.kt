/*
 * Subcomponent that injects a SplashFragment; its graph adds SplashFragmentContentModule to the
 * bindings inherited from its parent.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.SplashFragmentContentModule
import com.eldavik.ncpmobile.fragments.SplashFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [SplashFragmentContentModule::class])
interface SplashFragmentSubcomponent : AndroidInjector<SplashFragment> {

    /**
     * The seeded SplashFragment is bound under its own type inside this graph.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SplashFragment>()
}
