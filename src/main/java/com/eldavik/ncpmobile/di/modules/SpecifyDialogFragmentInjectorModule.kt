/*
 * Declares SpecifyDialogFragmentSubcomponent as a child and binds its Builder under
 * SpecifyDialogFragment's class in the injector-factory map. An injection lookup for that dialog
 * builds this subcomponent.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.SpecifyDialogFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.SpecifyDialogFragment
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [SpecifyDialogFragmentSubcomponent::class])
abstract class SpecifyDialogFragmentInjectorModule {

    @Binds
    @IntoMap
    @ClassKey(SpecifyDialogFragment::class)
    internal abstract fun bindSpecifyDialogFragmentInjectorFactory(builder: SpecifyDialogFragmentSubcomponent.Builder): AndroidInjector.Factory<*>
}
