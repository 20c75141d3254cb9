/*
 * Fill-in question settings: running-total and barcode flags plus an optional response list.
 */
package com.eldavik.ncpmobile.models.survey.local

import com.eldavik.ncpmobile.models.survey.Response

class FillInQuestion : BaseQuestion(
) {
    var isShowRunningTotal = false
    var isUsesBarcode = false
    var responseList: List<Response>? = null
}
