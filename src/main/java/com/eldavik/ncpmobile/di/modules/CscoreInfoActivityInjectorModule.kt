/*
 * Declares CscoreInfoActivitySubcomponent as a child and binds its Builder into the
 * AndroidInjector.Factory map under the CscoreInfoActivity key, so dagger.android picks that
 * builder whenever this activity is injected.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.activities.CscoreInfoActivity
import com.eldavik.ncpmobile.di.components.CscoreInfoActivitySubcomponent

import dagger.Binds
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@dagger.Module(subcomponents = [CscoreInfoActivitySubcomponent::class])
abstract class CscoreInfoActivityInjectorModule {

    @Binds
    @IntoMap
    @ClassKey(CscoreInfoActivity::class)
    internal abstract fun bindCscoreInfoActivityInjectorFactory(builder: CscoreInfoActivitySubcomponent.Builder): AndroidInjector.Factory<*>
}
