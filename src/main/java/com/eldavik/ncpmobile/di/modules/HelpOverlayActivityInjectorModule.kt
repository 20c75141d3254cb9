/*
 * Registers HelpOverlayActivity's subcomponent. It binds the subcomponent's builder, under the
 * activity's class key, into the map of injector factories that dagger.android consults when the
 * activity requests injection.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.activities.HelpOverlayActivity
import com.eldavik.ncpmobile.di.components.HelpOverlayActivitySubcomponent

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [HelpOverlayActivitySubcomponent::class])
abstract class HelpOverlayActivityInjectorModule {
    @Binds
    @IntoMap
    @ClassKey(HelpOverlayActivity::class)
    internal abstract fun bindHelpOverlayActivityInjectorFactory(builder: HelpOverlayActivitySubcomponent.Builder): AndroidInjector.Factory<*>
}
