/*
 * Matrix question model: rendering, sum and side settings, topics, cells grouped under string
 * keys, specify rules, and three-language sum labels and specify messages chosen by the culture
 * code.
 */
package com.eldavik.ncpmobile.models.survey.local

import com.eldavik.ncpmobile.models.survey.MatrixRenderingType
import com.eldavik.ncpmobile.models.survey.MatrixSumType
import com.eldavik.ncpmobile.models.survey.SideType
import com.eldavik.ncpmobile.models.survey.Topic

class MatrixQuestion : BaseQuestion() {

    var matrixRenderingType: MatrixRenderingType? = null
    var matrixSumType: MatrixSumType? = null
    var sideType: SideType? = null
    var sideCategory: String? = null
    var sideInputType: String? = null
    var isIndicateOddEven = false
    var culture: String? = null
    var matrixSumLabelSpanish: String? = null
    var matrixSumLabelFrench: String? = null
    var matrixSumLabelEnglish: String? = null
    var specifyMessageSpanish: String? = null
    var specifyMessageFrench: String? = null
    var specifyMessageEnglish: String? = null
    /**
     * Specify rules keyed by string; each holds a target id and a required flag.
     */
    var matrixSpecifyInfoMap: Map<String, MatrixSpecifyInfo>? = null
    var topicList: List<Topic>? = null
    var matrixCellListMap: Map<String, List<MatrixCell>>? = null

    /**
     * Only the four listed culture codes select Spanish or French; null or any other code, such as
     * "es-MX", falls back to English.
     */
    fun getMatrixSumLabel(): String? = when (culture) {
        "es-ES", "es-US" -> matrixSumLabelSpanish
        "fr-CA", "fr-US" -> matrixSumLabelFrench
        else -> matrixSumLabelEnglish
    }

    fun getSpecifyMessage(): String? = when (culture) {
        "es-ES", "es-US" -> specifyMessageSpanish
        "fr-CA", "fr-US" -> specifyMessageFrench
        else -> specifyMessageEnglish
    }
}
