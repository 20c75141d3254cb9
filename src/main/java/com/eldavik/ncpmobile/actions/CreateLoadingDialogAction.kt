/*
 * Builds a ProgressDialog showing the please_wait string; it is returned unshown, so the caller
 * must call show() and later dismiss it.
 */
package com.eldavik.ncpmobile.actions

import android.app.ProgressDialog
import android.content.Context
import com.eldavik.ncpmobile.R
import javax.inject.Inject

class CreateLoadingDialogAction @Inject constructor() {

    fun create(c: Context): ProgressDialog {
        val progressDialog = ProgressDialog(c)
        progressDialog.setMessage(c.getString(R.string.please_wait))
        return progressDialog
    }
}
