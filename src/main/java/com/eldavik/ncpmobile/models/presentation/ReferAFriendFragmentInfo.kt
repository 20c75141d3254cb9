package com.eldavik.ncpmobile.models.presentation

/**
 * What the Refer a Friend screen shows once loaded; the screen only reveals its content on it.
 */
class ReferAFriendFragmentInfo
