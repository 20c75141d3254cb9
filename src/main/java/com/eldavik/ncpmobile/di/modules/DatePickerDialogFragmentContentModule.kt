/*
 * Declares an empty Dagger module that adds no bindings of its own.
 */
package com.eldavik.ncpmobile.di.modules

import dagger.Module

@Module
class DatePickerDialogFragmentContentModule
