/*
 * Declares CscoreInfoFragmentSubcomponent as a child and binds its Builder into the
 * AndroidInjector.Factory map under the CscoreInfoFragment class key, so dagger.android injects
 * that fragment through it.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.CscoreInfoFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.CscoreInfoFragment

import dagger.Binds
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@dagger.Module(subcomponents = [CscoreInfoFragmentSubcomponent::class])
abstract class CscoreInfoFragmentInjectorModule {

    @Binds
    @IntoMap
    @ClassKey(CscoreInfoFragment::class)
    internal abstract fun bindCscoreInfoFragmentInjectorFactory(builder: CscoreInfoFragmentSubcomponent.Builder): AndroidInjector.Factory<*>
}
