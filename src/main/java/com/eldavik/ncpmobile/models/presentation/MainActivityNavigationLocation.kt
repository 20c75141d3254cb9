/*
 * Names the screens and actions that the main activity can navigate to.
 */
package com.eldavik.ncpmobile.models.presentation

enum class MainActivityNavigationLocation {
    HOME,
    SCAN_NEW_PURCHASES,
    TAKE_SURVEYS,
    REWARDS,
    SPIN_TO_WIN,
    MESSAGE_CENTER,
    MY_ACCOUNT,
    REFER_A_FRIEND,
    CONTACT_US,
    RECEIPT_HISTORY,
    FAQ,
    SHOP_TRACKER,
    TUTORIAL
}
