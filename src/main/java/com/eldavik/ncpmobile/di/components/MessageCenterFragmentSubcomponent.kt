/*
 * Injects a MessageCenterFragment from MessageCenterFragmentContentModule and whatever its parent
 * component provides.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.MessageCenterFragmentContentModule
import com.eldavik.ncpmobile.fragments.MessageCenterFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [MessageCenterFragmentContentModule::class])
interface MessageCenterFragmentSubcomponent : AndroidInjector<MessageCenterFragment> {
    /**
     * Seeding makes the fragment instance resolvable within this graph only.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<MessageCenterFragment>()
}
