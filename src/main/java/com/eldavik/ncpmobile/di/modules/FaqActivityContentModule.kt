/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package com.eldavik.ncpmobile.di.modules

import dagger.Module

@Module
class FaqActivityContentModule
