/*
 * Holds gift card eligibility plus an optional rewards URL for one view.
 */
package com.eldavik.ncpmobile.models.presentation

class RewardsFragmentInfo(
    val isGiftCardEligible: Boolean,
    val rewardsUrl: String?
)
