/*
 * Injects RewardsFragment from RewardsFragmentContentModule, and also installs
 * RewardListFragmentInjectorModule and RewardHistoryFragmentInjectorModule in the same graph.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.RewardHistoryFragmentInjectorModule
import com.eldavik.ncpmobile.di.modules.RewardListFragmentInjectorModule
import com.eldavik.ncpmobile.di.modules.RewardsFragmentContentModule
import com.eldavik.ncpmobile.fragments.RewardsFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * All three modules share one graph, so a key bound twice among them fails compilation.
 */
@Subcomponent(modules = [
    RewardsFragmentContentModule::class,
    RewardListFragmentInjectorModule::class,
    RewardHistoryFragmentInjectorModule::class
])
interface RewardsFragmentSubcomponent : AndroidInjector<RewardsFragment> {
    /**
     * create(fragment) seeds the RewardsFragment and then builds.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<RewardsFragment>()
}
