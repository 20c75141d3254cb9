/*
 * Declares the receipt-history fragment's subcomponent and exposes its builder to dagger.android,
 * so fragment instances can be injected through it.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.ReceiptHistoryFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.ReceiptHistoryFragment
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [ReceiptHistoryFragmentSubcomponent::class])
abstract class ReceiptHistoryFragmentInjectorModule {
  /**
   * Dispatching injectors look up this map by the runtime class of the instance, so the key must
   * be exactly that fragment class.
   */
  @IntoMap @Binds @ClassKey(ReceiptHistoryFragment::class) internal abstract fun bindReceiptHistoryFragmentInjectorFactory(builder: ReceiptHistoryFragmentSubcomponent.Builder): AndroidInjector.Factory<*>
}
