/*
 * Holds what the account screen shows: identity, compliance, reward points, submission and
 * membership dates, panelist id, Wi-Fi transmit settings, tutorial switch, and app and OS
 * versions. Unlike the home screen data, first name, compliance and reward points are non-null
 * here, so whoever builds it must supply them.
 */
package com.eldavik.ncpmobile.models.presentation

import com.eldavik.ncpmobile.models.responses.PanelistCompliance

import org.joda.time.DateTime

class MyAccountFragmentInfo(val isUserCandidate: Boolean,
                            val firstName: String,
                            val email: String,
                            val panelistCompliance: PanelistCompliance,
                            val isComplianceInfoVisible: Boolean,
                            val rewardPoints: Int,
                            val isLastSubmissionVisible: Boolean,
                            val isShopperScreenVisible: Boolean,
                            val lastSuccessfulSubmissionDate: DateTime?,
                            val memberSinceDate: DateTime?,
                            val panelistId: String?,
                            val showWifiOption: Boolean, val onlyTransmitViaWifi: Boolean,
                            val showTutorial: Boolean,
                            val appVersion: String,
                            val osVersion: String)
