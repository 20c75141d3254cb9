/*
 * Plain holder for a referral code, its count of successful referrals and a landing-screen item.
 */
package com.eldavik.ncpmobile.models

class ReferralInfo {
    var referral_code: String? = null
    var successful_referrals = 0
    var referralScreen: LandingScreenItem? = null
}
