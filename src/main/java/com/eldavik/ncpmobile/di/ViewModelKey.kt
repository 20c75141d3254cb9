/*
 * Map key placed on binding methods, so each bound ViewModel lands in the map ViewModelFactory
 * reads, keyed by its Class.
 */
package com.eldavik.ncpmobile.di

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.reflect.KClass

/**
 * [MapKey] annotation for [ViewModel] bindings.
 */
@Target(
        AnnotationTarget.FUNCTION,
        AnnotationTarget.PROPERTY_GETTER,
        AnnotationTarget.PROPERTY_SETTER)
/**
 * Runtime retention keeps the key readable by reflection.
 */
@Retention(value = AnnotationRetention.RUNTIME)
@MapKey
annotation class ViewModelKey(val value: KClass<out ViewModel>)
