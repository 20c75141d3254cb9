/*
 * Dagger subcomponent that members-injects HelpOverlayActivity; its content module and a fragment
 * injector module are layered over the bindings inherited from the parent graph.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.activities.HelpOverlayActivity
import com.eldavik.ncpmobile.di.modules.HelpOverlayActivityContentModule
import com.eldavik.ncpmobile.di.modules.HelpOverlayPaymentDetailsFragmentInjectorModule
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [
    HelpOverlayActivityContentModule::class,
    HelpOverlayPaymentDetailsFragmentInjectorModule::class
])
interface HelpOverlayActivitySubcomponent : AndroidInjector<HelpOverlayActivity> {

    /**
     * Seeds the activity instance so its modules can depend on it.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<HelpOverlayActivity>()
}
