/*
 * Declares an empty Dagger module that contributes no bindings to whichever component includes it.
 */
package com.eldavik.ncpmobile.di.modules

import dagger.Module

@Module
class ShopperListActivityContentModule
