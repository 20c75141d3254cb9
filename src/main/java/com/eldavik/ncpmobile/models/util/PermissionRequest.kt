package com.eldavik.ncpmobile.models.util

/**
 * Simple class that holds permission request codes and permissions.
 */
class PermissionRequest(val requestCode: Int, vararg val permissions: String)
