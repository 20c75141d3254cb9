/*
 * Registers SelectDataEntryMethodFragmentSubcomponent as a child of the including component. It
 * also binds the subcomponent's Builder into the dagger.android injector-factory map under the
 * fragment's class, so an injection lookup by that class builds the subcomponent.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.SelectDataEntryMethodFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.SelectDataEntryMethodFragment
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [SelectDataEntryMethodFragmentSubcomponent::class])
abstract class SelectDataEntryMethodFragmentInjectorModule {

    @Binds
    @IntoMap
    @ClassKey(SelectDataEntryMethodFragment::class)
    internal abstract fun bindSelectDataEntryMethodFragmentInjectorFactory(builder: SelectDataEntryMethodFragmentSubcomponent.Builder): AndroidInjector.Factory<*>
}
