/*
 * Dagger subcomponent that members-injects EditShopperFragment from its content module plus
 * bindings inherited from the parent graph.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.EditShopperFragmentContentModule
import com.eldavik.ncpmobile.fragments.EditShopperFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [
    EditShopperFragmentContentModule::class
])
interface EditShopperFragmentSubcomponent : AndroidInjector<EditShopperFragment> {
    /**
     * Seeds the fragment instance into the graph.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<EditShopperFragment>()
}
