/*
 * Lists EditShopperFragment's subcomponent and binds its builder into the injector-factory map
 * under the fragment class, so dagger.android finds the right factory for that fragment.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.EditShopperFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.EditShopperFragment

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [EditShopperFragmentSubcomponent::class])
abstract class EditShopperFragmentInjectorModule {
    @Binds
    @IntoMap
    @ClassKey(EditShopperFragment::class)
    internal abstract fun bindEditShopperFragmentInjectorFactory(builder: EditShopperFragmentSubcomponent.Builder): AndroidInjector.Factory<*>
}
