/*
 * Injects ReferAFriendFragment using ReferAFriendFragmentContentModule and the parent component's
 * bindings.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.ReferAFriendFragmentContentModule
import com.eldavik.ncpmobile.fragments.ReferAFriendFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [ReferAFriendFragmentContentModule::class])
interface ReferAFriendFragmentSubcomponent : AndroidInjector<ReferAFriendFragment> {
    /**
     * Each create call seeds one fragment and builds a fresh graph.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ReferAFriendFragment>()
}
