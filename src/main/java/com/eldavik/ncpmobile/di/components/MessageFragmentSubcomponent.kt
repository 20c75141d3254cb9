/*
 * Dagger injector for MessageFragment, backed by MessageFragmentContentModule and parent bindings.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.MessageFragmentContentModule
import com.eldavik.ncpmobile.fragments.MessageFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [MessageFragmentContentModule::class])
interface MessageFragmentSubcomponent : AndroidInjector<MessageFragment> {
    /**
     * create(fragment) seeds the fragment and then builds a fresh subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<MessageFragment>()
}
