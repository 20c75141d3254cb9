/*
 * Serializable result of a specify step, where the action code decides which fields mean
 * something; instances come only from the three companion factories.
 */
package com.eldavik.ncpmobile.models.survey.local

import com.eldavik.ncpmobile.models.survey.SideType

import java.io.Serializable

/**
 * Private, so that the action and which of target and text are null always match one of the
 * factory cases.
 */
class SpecifyResponse private constructor(
    val action: Int,
    val specifySourceType: SideType,
    val specifyTargetId: String?,
    val specifyText: String?) :
    Serializable {


    companion object {

        const val ACTION_SAVE = 1
        const val ACTION_DESELECT = 2
        const val ACTION_CANCEL = 3


        /**
         * Save is the only case that sets both the target id and the text, and both are non-null.
         */
        @JvmStatic
        fun createSave(
            specifySourceType: SideType,
            specifyTargetId: String,
            specifyText: String): SpecifyResponse {
            return SpecifyResponse(
                action = ACTION_SAVE,
                specifySourceType = specifySourceType,
                specifyTargetId = specifyTargetId,
                specifyText = specifyText)
        }


        /**
         * Deselect keeps the target id but always leaves the text null.
         */
        @JvmStatic
        fun createDeselect(
            specifySourceType: SideType,
            specifyTargetId: String): SpecifyResponse {
            return SpecifyResponse(
                action = ACTION_DESELECT,
                specifySourceType = specifySourceType,
                specifyTargetId = specifyTargetId,
                specifyText = null)
        }


        /**
         * Cancel sets only the source side; the target id and the text are both null.
         */
        @JvmStatic
        fun createCancel(
            specifySourceType: SideType): SpecifyResponse {
            return SpecifyResponse(
                action = ACTION_CANCEL,
                specifySourceType = specifySourceType,
                specifyTargetId = null,
                specifyText = null)
        }
    }
}
