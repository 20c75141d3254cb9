/*
 * Dagger subcomponent that injects a LoginFragment, drawing on LoginFragmentContentModule and on
 * bindings inherited from its parent component.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.LoginFragmentContentModule
import com.eldavik.ncpmobile.fragments.LoginFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [LoginFragmentContentModule::class])
interface LoginFragmentSubcomponent : AndroidInjector<LoginFragment> {
    /**
     * create(fragment) calls seedInstance and then build, so the fragment itself can be injected
     * inside this graph.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<LoginFragment>()
}
