/*
 * Lists the payment details help fragment's subcomponent and binds its builder, keyed by the
 * fragment class, into the injector-factory map. The key must be the fragment's exact class for
 * dagger.android's lookup to find it.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.HelpOverlayPaymentDetailsFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.HelpOverlayPaymentDetailsFragment

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [HelpOverlayPaymentDetailsFragmentSubcomponent::class])
abstract class HelpOverlayPaymentDetailsFragmentInjectorModule {
    @Binds
    @IntoMap
    @ClassKey(HelpOverlayPaymentDetailsFragment::class)
    internal abstract fun bindHelpOverlayPaymentDetailsFragmentInjectorFactory(builder: HelpOverlayPaymentDetailsFragmentSubcomponent.Builder): AndroidInjector.Factory<*>

}
