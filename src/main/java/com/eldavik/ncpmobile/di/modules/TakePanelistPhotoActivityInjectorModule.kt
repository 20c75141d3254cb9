/*
 * Declares the panelist photo activity's subcomponent and binds its Builder as the
 * AndroidInjector.Factory keyed by TakePanelistPhotoActivity. This is how dagger.android finds the
 * right injector when that activity is injected.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.activities.TakePanelistPhotoActivity
import com.eldavik.ncpmobile.di.components.TakePanelistPhotoActivitySubcomponent
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [
    TakePanelistPhotoActivitySubcomponent::class
])
abstract class TakePanelistPhotoActivityInjectorModule {
    @Binds
    @IntoMap
    @ClassKey(TakePanelistPhotoActivity::class)
    internal abstract fun bindTakePanelistPhotoActivityInjectorFactory(builder: TakePanelistPhotoActivitySubcomponent.Builder): AndroidInjector.Factory<*>
}
