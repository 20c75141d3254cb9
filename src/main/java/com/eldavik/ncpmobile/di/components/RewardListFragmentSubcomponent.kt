/*
 * Dagger injector for RewardListFragment, built on RewardListFragmentContentModule and parent
 * bindings.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.RewardListFragmentContentModule
import com.eldavik.ncpmobile.fragments.RewardListFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [RewardListFragmentContentModule::class])
interface RewardListFragmentSubcomponent : AndroidInjector<RewardListFragment> {
    /**
     * The fragment passed to create becomes a binding inside this graph only.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<RewardListFragment>()
}
