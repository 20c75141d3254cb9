/*
 * Injects the members of a LoginWebViewFragment through Dagger, combining
 * LoginWebViewFragmentContentModule with the parent component's bindings.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.LoginWebViewFragmentContentModule
import com.eldavik.ncpmobile.fragments.LoginWebViewFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [LoginWebViewFragmentContentModule::class])
interface LoginWebViewFragmentSubcomponent: AndroidInjector<LoginWebViewFragment> {
    /**
     * The seeded LoginWebViewFragment is bound only within this subcomponent, and each create call
     * builds a new graph.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<LoginWebViewFragment>()
}
