/*
 * Declares an empty Dagger module that contributes no bindings to any component that includes it.
 */
package com.eldavik.ncpmobile.di.modules

import dagger.Module

@Module
class ReceiptDetailsActivityContentModule
