/*
 * Qualifier for bindings keyed by activity class; the bare Activity::class default and each
 * explicit class are separate Dagger keys.
 */
package com.eldavik.ncpmobile.di

import android.app.Activity
import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.reflect.KClass

@Qualifier
@Retention(value = AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class OfActivity(val value: KClass<out Activity> = Activity::class)
