package com.eldavik.ncpmobile.models

import androidx.annotation.DrawableRes
import java.io.Serializable

/**
 * One landing, soft, referral or pick-n-win screen built from configured screen items: its title,
 * description and image, and a drawable shown when no image is configured.
 */
class LandingScreenItem : Serializable {
    var title: ScreenItem? = null

    var desc: ScreenItem? = null

    var img: ScreenItem? = null

    @DrawableRes
    var fallback: Int = 0
}
