/*
 * Serializable pair of a barcode string and its Selection.
 */
package com.eldavik.ncpmobile.models.presentation

import com.eldavik.ncpmobile.ext.Selection

import java.io.Serializable

class BarcodeInfo(val barcode: String, val selection: Selection) : Serializable
