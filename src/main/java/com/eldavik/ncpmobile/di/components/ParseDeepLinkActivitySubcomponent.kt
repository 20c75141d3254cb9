/*
 * Dagger subcomponent that injects ParseDeepLinkActivity from ParseDeepLinkActivityContentModule
 * and parent bindings.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.activities.ParseDeepLinkActivity
import com.eldavik.ncpmobile.di.modules.ParseDeepLinkActivityContentModule

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [ParseDeepLinkActivityContentModule::class])
interface ParseDeepLinkActivitySubcomponent : AndroidInjector<ParseDeepLinkActivity> {
    /**
     * The activity passed to create is seeded as a binding before build.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ParseDeepLinkActivity>()
}
