/*
 * Translates deeplink screen names into positions and positions into
 * MainActivityNavigationLocation values, falling back to HOME at each step. The string form
 * returns a position that the Int form can turn into a location.
 */
package com.eldavik.ncpmobile.actions

import com.eldavik.ncpmobile.models.presentation.MainActivityNavigationLocation
import javax.inject.Inject

class GetMainActivityNavigationLocationAction @Inject constructor() {

    /**
     * Positions 0 to 11 each map to their own location; anything else, such as -1 or 12, gives
     * HOME.
     */
    operator fun get(itemPosition: Int): MainActivityNavigationLocation {
        return when (itemPosition) {
            HOME -> MainActivityNavigationLocation.HOME
            SCAN_NEW_PURCHASES -> MainActivityNavigationLocation.SCAN_NEW_PURCHASES
            TAKE_SURVEYS -> MainActivityNavigationLocation.TAKE_SURVEYS
            REWARDS -> MainActivityNavigationLocation.REWARDS
            SPIN_TO_WIN -> MainActivityNavigationLocation.SPIN_TO_WIN
            MESSAGE_CENTER -> MainActivityNavigationLocation.MESSAGE_CENTER
            MY_ACCOUNT -> MainActivityNavigationLocation.MY_ACCOUNT
            CONTACT_US -> MainActivityNavigationLocation.CONTACT_US
            RECEIPT_HISTORY -> MainActivityNavigationLocation.RECEIPT_HISTORY
            FAQ -> MainActivityNavigationLocation.FAQ
            SHOP_TRACKER -> MainActivityNavigationLocation.SHOP_TRACKER
            REFER_A_FRIEND -> MainActivityNavigationLocation.REFER_A_FRIEND
            else -> MainActivityNavigationLocation.HOME
        }
    }

    /**
     * Only eight names are known, and unknown names give HOME (0). SPIN_TO_WIN, CONTACT_US,
     * RECEIPT_HISTORY and SHOP_TRACKER have no deeplink name. Example: get("information") returns
     * 6, and get(6) returns MY_ACCOUNT.
     */
    fun get(deeplinkScreen: String): Int {
        return when (deeplinkScreen) {
            "rewards" -> REWARDS
            "takesurveys" -> TAKE_SURVEYS
            "faq" -> FAQ
            "home" -> HOME
            "referafriend" -> REFER_A_FRIEND
            "messages" -> MESSAGE_CENTER
            "storeselect" -> SCAN_NEW_PURCHASES
            "information" -> MY_ACCOUNT
            else -> HOME
        }
    }

    companion object {

        /**
         * These constants are the shared keys of both mappings; changing one changes which
         * position and which deeplink lead to a location.
         */
        const val HOME = 0
        const val SCAN_NEW_PURCHASES = 1
        const val TAKE_SURVEYS = 2
        const val REWARDS = 3
        const val SPIN_TO_WIN = 4
        const val MESSAGE_CENTER = 5
        const val MY_ACCOUNT = 6
        const val CONTACT_US = 7
        const val RECEIPT_HISTORY = 8
        const val FAQ = 9
        const val SHOP_TRACKER = 10
        const val REFER_A_FRIEND = 11
    }
}
