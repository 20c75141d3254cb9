/*
 * Declares the fullscreen receipt image activity's subcomponent and registers its builder in the
 * class-keyed injector-factory map used by dagger.android.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.activities.ReceiptImageFullscreenActivity
import com.eldavik.ncpmobile.di.components.ReceiptImageFullscreenActivitySubcomponent
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [ReceiptImageFullscreenActivitySubcomponent::class])
abstract class ReceiptImageFullscreenActivityInjectorModule {
  /**
   * The Builder type must be assignable to AndroidInjector.Factory for Binds to compile; the map
   * value is that builder under the activity class.
   */
  @IntoMap @Binds @ClassKey(ReceiptImageFullscreenActivity::class) internal abstract fun bindReceiptImageFullscreenActivityInjectorFactory(builder: ReceiptImageFullscreenActivitySubcomponent.Builder): AndroidInjector.Factory<*>
}
