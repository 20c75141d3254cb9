/*
 * Registers the ReceiptDetailsFragment subcomponent builder as that fragment's injector factory in
 * the class-keyed map used by dagger-android.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.ReceiptDetailsFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.ReceiptDetailsFragment
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/**
 * Naming the subcomponent here makes Dagger generate it as a child of whichever component installs
 * this module.
 */
@Module(subcomponents = arrayOf(ReceiptDetailsFragmentSubcomponent::class))
abstract class ReceiptDetailsFragmentInjectorModule {

    /**
     * The class key must be unique within the map; a duplicate binding for the same fragment fails
     * at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(ReceiptDetailsFragment::class)
    internal abstract fun bindReceiptDetailsFragmentInjectorFactory(builder: ReceiptDetailsFragmentSubcomponent.Builder): AndroidInjector.Factory<*>

}
