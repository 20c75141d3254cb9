/*
 * Maps tutorial states to fixed integer ids. parse turns an id back into a state and falls back to
 * NOT_VIEWED for any unknown value, such as 0.
 */
package com.eldavik.ncpmobile.models

enum class TutorialStatus(val id: Int) {
    NOT_VIEWED(4100),
    DENIED(4101),
    DISBANDED(4102),
    FINISHED(4103);

    companion object {
        fun parse(value: Int): TutorialStatus {
            return when (value) {
                4100 -> NOT_VIEWED
                4101 -> DENIED
                4102 -> DISBANDED
                4103 -> FINISHED
                else -> NOT_VIEWED
            }
        }
    }
}
