/*
 * Serializable value that carries the specify source side, the matrix specify info, optional text
 * and a message.
 */
package com.eldavik.ncpmobile.models.survey.local

import com.eldavik.ncpmobile.models.survey.SideType

import java.io.Serializable

class SpecifyRequest(
    val specifySourceType: SideType,
    val specifyInfo: MatrixSpecifyInfo,
    val specifyText: String?,
    val specifyMessage: String) :
    Serializable
