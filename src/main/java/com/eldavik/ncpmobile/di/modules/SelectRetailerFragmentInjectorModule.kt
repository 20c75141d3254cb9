/*
 * Declares SelectRetailerFragmentSubcomponent as a child. It puts that subcomponent's Builder into
 * the injector-factory map under SelectRetailerFragment's class, so an injection lookup for the
 * fragment resolves to this builder.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.SelectRetailerFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.SelectRetailerFragment
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [SelectRetailerFragmentSubcomponent::class])
abstract class SelectRetailerFragmentInjectorModule {

    @Binds
    @IntoMap
    @ClassKey(SelectRetailerFragment::class)
    internal abstract fun bindSelectRetailerFragmentInjectorFactory(builder: SelectRetailerFragmentSubcomponent.Builder): AndroidInjector.Factory<*>
}
