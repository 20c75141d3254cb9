package com.eldavik.ncpmobile.actions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import javax.inject.Inject

class GetBitmapDrawableFromVectorDrawableAction @Inject constructor() {

    /**
     * Draws the drawable (typically a vector) at its intrinsic size into a bitmap, so that bitmap
     * features such as tile modes can be used on it.
     */
    fun getBitmapDrawableFromVectorDrawable(context: Context, @DrawableRes drawableId: Int): BitmapDrawable {
        val drawable = ContextCompat.getDrawable(context, drawableId)!!
        val width = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 1
        val height = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 1
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return BitmapDrawable(context.resources, bitmap)
    }
}
