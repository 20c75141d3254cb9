/*
 * Serializable pairing of a matrix cell with whether it is selected.
 */
package com.eldavik.ncpmobile.models.survey.local

import java.io.Serializable

class MatrixCellSelectedState(
    val matrixCell: MatrixCell,
    val isSelected: Boolean
) : Serializable
