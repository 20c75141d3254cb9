package com.eldavik.ncpmobile.models.shoptracker

/**
 * This object holds the details for the Progress View(A View with a Progress Indicator) on the Shop Tracker.
 */
internal class ShopTrackerHandlerProgress(val progress: Int, /*Gets the current Progress of the Progress Indicator View*/
                                          val message: String?, /*Gets the message to be displayed with the Progress Indicator*/
                                          val isVisible: Boolean /*Gets whether progress Indicator should be visible or not*/)
