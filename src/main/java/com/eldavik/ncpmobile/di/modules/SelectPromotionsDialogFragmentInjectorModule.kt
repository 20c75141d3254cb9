/*
 * Declares SelectPromotionsDialogFragmentSubcomponent as a child subcomponent. Its Builder goes
 * into the dagger.android injector-factory map, keyed by the dialog fragment's class, so injecting
 * that fragment creates the subcomponent.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.SelectPromotionsDialogFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.SelectPromotionsDialogFragment
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [SelectPromotionsDialogFragmentSubcomponent::class])
abstract class SelectPromotionsDialogFragmentInjectorModule {

    @Binds
    @IntoMap
    @ClassKey(SelectPromotionsDialogFragment::class)
    internal abstract fun bindSelectPromotionsDialogFragmentInjectorFactory(builder: SelectPromotionsDialogFragmentSubcomponent.Builder): AndroidInjector.Factory<*>
}
