/*
 * Dagger subcomponent that members-injects ContactUsFragment from its content module plus bindings
 * inherited from the parent graph.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.ContactUsFragmentContentModule
import com.eldavik.ncpmobile.fragments.ContactUsFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [
    ContactUsFragmentContentModule::class
])
interface ContactUsFragmentSubcomponent : AndroidInjector<ContactUsFragment> {

    /**
     * Seeds the fragment instance into the graph.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ContactUsFragment>()
}
