/*
 * Registers the PreScanReceiptFragment subcomponent builder as that fragment's injector factory in
 * the class-keyed map used by dagger-android.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.PreScanReceiptFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.PreScanReceiptFragment
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/**
 * Naming the subcomponent here makes Dagger generate it as a child of whichever component installs
 * this module.
 */
@Module(subcomponents = arrayOf(PreScanReceiptFragmentSubcomponent::class))
abstract class PreScanReceiptFragmentInjectorModule {

    /**
     * The class key must be unique within the map; a duplicate binding for the same fragment fails
     * at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(PreScanReceiptFragment::class)
    internal abstract fun bindPreScanReceiptFragmentInjectorFactory(builder: PreScanReceiptFragmentSubcomponent.Builder): AndroidInjector.Factory<*>

}
