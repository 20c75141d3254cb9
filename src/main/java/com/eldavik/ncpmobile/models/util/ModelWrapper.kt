package com.eldavik.ncpmobile.models.util

/**
 * Generic class that holds either a model, or if not a model can show a dummy text.
 */
class ModelWrapper<out T : Any> private constructor (
    /** May be `null` if [dummy] is `true`. */
    val model: T?,
    /** If `true`, we have no model but have dummy text to display. */
    val dummy: Boolean,
    /** May be `null` if [dummy] is `false`. */
    val dummyText: String?) {


    /**
     * Constructor that is not a dummy, thus the [model] may not be `null`.
     */
    constructor(model: T) : this(model, false, null)


    /**
     * Constructor that is a dummy, and thus the [model] must be `null`.
     */
    constructor(dummyText: String) : this(null, true, dummyText)


    /**
     * Displays the string representation of our model, which is either the contained object or the
     * dummy text.
     */
    override fun toString() : String {
        // Only the two public constructors call the private one. So dummyText is non-null when
        // dummy is true, and model is non-null otherwise, and these assertions cannot throw.
        return if (dummy) {
            dummyText!!
        }
        else {
            model!!.toString()
        }
    }
}
