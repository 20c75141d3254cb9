package com.eldavik.ncpmobile.models.shoptracker

/**
 * Enum that represents the UI states of the Shop Tracker.
 */
internal enum class ShopTrackerUiState {

    /**
     * No Gson names here, so renaming a constant changes its name() string.
     */
    PROGRESS, /*Represents the Loading or Progress indicator state */
    CONTENT, /*Represents the Content or Display state */
    ERROR /*Represents the Error state */
}
