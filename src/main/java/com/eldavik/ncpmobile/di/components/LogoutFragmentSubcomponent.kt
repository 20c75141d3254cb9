/*
 * Injects a LogoutFragment using LogoutFragmentContentModule plus bindings inherited from the
 * parent component.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.LogoutFragmentContentModule
import com.eldavik.ncpmobile.fragments.LogoutFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [LogoutFragmentContentModule::class])
interface LogoutFragmentSubcomponent : AndroidInjector<LogoutFragment> {
    /**
     * Seeds the LogoutFragment instance into the graph before build.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<LogoutFragment>()
}
