/*
 * Qualifier for bindings keyed by support-library fragment class; the bare Fragment::class default
 * and each explicit class are separate Dagger keys.
 */
package com.eldavik.ncpmobile.di

import androidx.fragment.app.Fragment
import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.reflect.KClass

@Qualifier
@Retention(value = AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class OfSupportFragment(val value: KClass<out Fragment> = Fragment::class)
