package com.eldavik.ncpmobile.models.util

/**
 * Generic class for holding a value, and in what context, that value came in.
 */
class ValueInContext<out V, out C>(
    /** Context, defines the meaning of the value. */
    val context: C,
    /** Value, the context defines the meaning of the value. */
    val value: V)
