/*
 * Lists the kinds of screen and converts each one to and from its short code, and to its longer
 * data-contract key.
 */
package com.eldavik.ncpmobile.models

import java.util.Locale

import org.apache.commons.lang3.StringUtils

enum class ScreenType {
    INVALID, LANDING, SOFT, PANELIST, REFERRAL, PICK_N_WIN;

    companion object {
        /**
         * Matches the lowercased code, so PAN and pan both give PANELIST. Any unknown text gives
         * INVALID rather than throwing.
         */
        fun parse(value: String): ScreenType {
            return when (StringUtils.defaultString(value).lowercase(Locale.getDefault())) {
                "lnd" -> LANDING
                "sft" -> SOFT
                "pan" -> PANELIST
                "rfrl" -> REFERRAL
                "pan_pcknwin" -> PICK_N_WIN
                else -> INVALID
            }
        }

        /**
         * Reverses parse. INVALID becomes the text INVALID, which parse maps back to INVALID.
         */
        fun toString(value: ScreenType): String {
            return when (value) {
                LANDING -> "lnd"
                SOFT -> "sft"
                PANELIST -> "pan"
                REFERRAL -> "rfrl"
                PICK_N_WIN -> "pan_pcknwin"
                else -> "INVALID"
            }
        }

        /**
         * Unlike the other two conversions, this one throws RuntimeException for INVALID, which
         * has no contract key.
         */
        fun toDataContract(value: ScreenType): String {
            return when (value) {
                LANDING -> "landing_screen_info"
                SOFT -> "soft_screen_info"
                PANELIST -> "panelist_screen_info"
                REFERRAL -> "referral_screen_info"
                PICK_N_WIN -> "pan_pick_n_win_screen_info"
                else -> throw RuntimeException("Invalid screen type in data contract")
            }
        }
    }
}
