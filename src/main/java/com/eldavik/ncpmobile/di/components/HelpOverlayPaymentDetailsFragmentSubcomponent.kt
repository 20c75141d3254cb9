/*
 * Dagger subcomponent that members-injects HelpOverlayPaymentDetailsFragment using its content
 * module plus bindings inherited from the component that installs it.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.HelpOverlayPaymentDetailsFragmentContentModule
import com.eldavik.ncpmobile.fragments.HelpOverlayPaymentDetailsFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [
    HelpOverlayPaymentDetailsFragmentContentModule::class
])
interface HelpOverlayPaymentDetailsFragmentSubcomponent :
        AndroidInjector<HelpOverlayPaymentDetailsFragment> {

    /**
     * Seeds the fragment instance into this graph before build().
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<HelpOverlayPaymentDetailsFragment>()
}
