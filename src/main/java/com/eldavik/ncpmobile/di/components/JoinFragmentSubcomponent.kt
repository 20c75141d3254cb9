/*
 * Dagger subcomponent that members-injects JoinFragment from its content module plus bindings
 * inherited from its parent.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.JoinFragmentContentModule
import com.eldavik.ncpmobile.fragments.JoinFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [
    JoinFragmentContentModule::class
])
interface JoinFragmentSubcomponent : AndroidInjector<JoinFragment> {

    /**
     * Seeds the fragment instance as a binding.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<JoinFragment>()
}
