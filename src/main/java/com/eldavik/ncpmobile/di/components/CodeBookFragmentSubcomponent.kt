/*
 * Dagger subcomponent that members-injects CodeBookFragment from its one content module plus
 * bindings inherited from its parent graph.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.CodeBookFragmentContentModule
import com.eldavik.ncpmobile.fragments.CodeBookFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [
    CodeBookFragmentContentModule::class
])
interface CodeBookFragmentSubcomponent: AndroidInjector<CodeBookFragment> {
    /**
     * Binds the fragment being injected itself.
     */
    @Subcomponent.Builder
    abstract class Builder: AndroidInjector.Builder<CodeBookFragment>()
}
