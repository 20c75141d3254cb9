/*
 * Declares CscoreInfoWebActivitySubcomponent as a child and binds its Builder into the
 * AndroidInjector.Factory map under the CscoreInfoWebActivity class key, which is how
 * dagger.android locates the injector when that activity is injected.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.activities.CscoreInfoWebActivity
import com.eldavik.ncpmobile.di.components.CscoreInfoWebActivitySubcomponent

import dagger.Binds
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@dagger.Module(subcomponents = [CscoreInfoWebActivitySubcomponent::class])
abstract class CscoreInfoWebActivityInjectorModule {

    @Binds
    @IntoMap
    @ClassKey(CscoreInfoWebActivity::class)
    internal abstract fun bindCscoreInfoWebActivityInjectorFactory(builder: CscoreInfoWebActivitySubcomponent.Builder): AndroidInjector.Factory<*>
}
