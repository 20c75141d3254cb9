/*
 * Injects RewardHistoryFragment, resolving its dependencies through
 * RewardHistoryFragmentContentModule and the parent component.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.RewardHistoryFragmentContentModule
import com.eldavik.ncpmobile.fragments.RewardHistoryFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [RewardHistoryFragmentContentModule::class])
interface RewardHistoryFragmentSubcomponent : AndroidInjector<RewardHistoryFragment> {
    /**
     * create(fragment) seeds the fragment and then builds the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<RewardHistoryFragment>()
}
