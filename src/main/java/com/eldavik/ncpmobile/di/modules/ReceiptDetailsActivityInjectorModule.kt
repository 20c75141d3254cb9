/*
 * Registers the ReceiptDetailsActivity subcomponent builder as that activity's injector factory in
 * the class-keyed map used by dagger-android.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.activities.ReceiptDetailsActivity
import com.eldavik.ncpmobile.di.components.ReceiptDetailsActivitySubcomponent
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/**
 * Naming the subcomponent here makes Dagger generate it as a child of whichever component installs
 * this module.
 */
@Module(subcomponents = arrayOf(ReceiptDetailsActivitySubcomponent::class))
abstract class ReceiptDetailsActivityInjectorModule {

    /**
     * The class key must be unique within the map; a duplicate binding for the same activity fails
     * at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(ReceiptDetailsActivity::class)
    internal abstract fun bindReceiptDetailsActivityInjectorFactory(builder: ReceiptDetailsActivitySubcomponent.Builder): AndroidInjector.Factory<*>
}
