/*
 * Renders a drawable resource into a new bitmap.
 */
package com.selvevik.shareui.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

object BitmapUtils {

    /**
     * Draws the drawable (vector or not) at its intrinsic size into a new bitmap; a drawable without
     * an intrinsic size gets 1x1.
     */
    fun getBitmapFromVectorDrawable(context: Context, @DrawableRes drawableId: Int): Bitmap {
        // Fails with an IllegalArgumentException naming the id when the resource yields no
        // drawable.
        val drawable = requireNotNull(ContextCompat.getDrawable(context, drawableId)) {
            "No drawable $drawableId"
        }
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth.coerceAtLeast(1),
            drawable.intrinsicHeight.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Without setBounds the drawable keeps its earlier bounds, which start empty, and nothing
        // would be drawn.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}
