/*
 * Builds the injector for TripActivity and installs, beside its content module, eleven fragment
 * injector modules covering data entry method and retailer selection, built-in survey, trip scan
 * code, item details and cart, code book, trip shopper list, edit shopper, payment details and its
 * help overlay. All their bindings resolve in this activity's graph, so they can reach the seeded
 * TripActivity and anything the parent provides. SelectRetailerFragmentInjectorModule and
 * SelectDataEntryMethodFragmentInjectorModule are also installed in
 * TripInitialFragmentSubcomponent.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.activities.TripActivity
import com.eldavik.ncpmobile.di.modules.BuiltInSurveyFragmentInjectorModule
import com.eldavik.ncpmobile.di.modules.CodeBookFragmentInjectorModule
import com.eldavik.ncpmobile.di.modules.EditShopperFragmentInjectorModule
import com.eldavik.ncpmobile.di.modules.HelpOverlayPaymentDetailsFragmentInjectorModule
import com.eldavik.ncpmobile.di.modules.ItemCartFragmentInjectorModule
import com.eldavik.ncpmobile.di.modules.ItemDetailsFragmentInjectorModule
import com.eldavik.ncpmobile.di.modules.PaymentDetailsFragmentInjectorModule
import com.eldavik.ncpmobile.di.modules.SelectDataEntryMethodFragmentInjectorModule
import com.eldavik.ncpmobile.di.modules.SelectRetailerFragmentInjectorModule
import com.eldavik.ncpmobile.di.modules.TripActivityContentModule
import com.eldavik.ncpmobile.di.modules.TripScanCodeFragmentInjectorModule
import com.eldavik.ncpmobile.di.modules.TripShopperListFragmentInjectorModule

import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Removing a module here drops its bindings from the activity's graph; any key bound twice across
 * these twelve modules is a compile-time error, and list order has no effect.
 */
@Subcomponent(modules = [TripActivityContentModule::class,
    SelectDataEntryMethodFragmentInjectorModule::class,
    SelectRetailerFragmentInjectorModule::class,
    BuiltInSurveyFragmentInjectorModule::class,
    TripScanCodeFragmentInjectorModule::class,
    ItemDetailsFragmentInjectorModule::class,
    ItemCartFragmentInjectorModule::class,
    CodeBookFragmentInjectorModule::class,
    TripShopperListFragmentInjectorModule::class,
    EditShopperFragmentInjectorModule::class,
    PaymentDetailsFragmentInjectorModule::class,
    HelpOverlayPaymentDetailsFragmentInjectorModule::class
])
/**
 * inject(activity) fills TripActivity's injected members from this graph.
 */
interface TripActivitySubcomponent : AndroidInjector<TripActivity> {

    /**
     * create(activity) seeds the activity, then builds.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<TripActivity>()
}
