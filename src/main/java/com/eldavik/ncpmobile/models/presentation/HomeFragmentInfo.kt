/*
 * Gathers in one immutable value what the home screen shows: name, greeting, last submission date,
 * compliance, reward points, candidate status, visibility switches, build variant and tutorial
 * state. It holds no logic, so any rule linking a flag to its data must be kept by whoever builds
 * it.
 */
package com.eldavik.ncpmobile.models.presentation

import com.eldavik.ncpmobile.models.TutorialStatus
import com.eldavik.ncpmobile.models.configuration.BuildVariant
import com.eldavik.ncpmobile.models.responses.PanelistCompliance

import org.joda.time.DateTime

class HomeFragmentInfo(val firstName: String?,
                       val welcomeMessage: WelcomeMessage,
                       val isLastSubmissionVisible: Boolean,
                       val lastSuccessfulSubmissionDate: DateTime?,
                       val panelistCompliance: PanelistCompliance?,
                       val rewardPoints: Int?,
                       val isUserCandidate: Boolean,
                       val isComplianceInfoVisible: Boolean,
                       val isHelpMenuItemVisible: Boolean,
                       val isHelpButtonVisible: Boolean,
                       val receiptGroup: Int,
                       val isMobShwRcpt: Boolean,
                       val buildVariant: BuildVariant?,
                       val tutorialEnabled: Boolean,
                       val tutorialStatus: TutorialStatus?)
