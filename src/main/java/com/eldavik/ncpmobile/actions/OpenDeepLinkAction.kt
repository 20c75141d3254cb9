/*
 * Starts MainActivity with the chosen menu item under the "menu_item" extra, or starts
 * LoginActivity. FLAG_ACTIVITY_REORDER_TO_FRONT brings a running instance of that activity to the
 * front of the task instead of stacking a new one.
 */
package com.eldavik.ncpmobile.actions

import android.content.Context
import android.content.Intent

import com.eldavik.ncpmobile.activities.LoginActivity
import com.eldavik.ncpmobile.activities.MainActivity

import javax.inject.Inject

class OpenDeepLinkAction @Inject constructor() {
    fun open(context: Context, menuItem: Int) {
        context.startActivity(
            Intent(context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .putExtra("menu_item", menuItem))
    }

    fun loginRedirect(context: Context) {
        context.startActivity(
            Intent(context, LoginActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
    }
}
