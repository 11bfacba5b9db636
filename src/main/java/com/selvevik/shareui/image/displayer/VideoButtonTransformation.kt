/*
 * A Glide bitmap transformation that copies the thumbnail into a pooled bitmap and paints a tinted
 * button over its centre. equals, hashCode and the disk cache key all depend only on buttonColor,
 * so Glide treats two instances with the same colour as the same transformation.
 */
package com.selvevik.shareui.image.displayer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Draws the play button, tinted with buttonColor, in the middle of a video thumbnail. A null
 * button leaves the thumbnail as it is.
 */
class VideoButtonTransformation(
    private val button: Drawable?,
    private val buttonColor: Int
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // A fresh, mutated copy is drawn, so the bounds and colour filter set below do not change
        // the drawable passed in.
        val drawable = button?.constantState?.newDrawable()?.mutate() ?: return toTransform
        // The result has the input's size, not outWidth and outHeight. A null config falls back to
        // ARGB_8888.
        val result = pool.get(toTransform.width, toTransform.height, toTransform.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawBitmap(toTransform, 0f, 0f, null)
        // The button keeps its intrinsic size, clamped to the bitmap, and a side with no intrinsic
        // size fills the bitmap. Example: a 48x48 button on a 200x100 thumbnail gets bounds from
        // 76,26 to 124,74.
        val width = minOf(drawable.intrinsicWidth.takeIf { it > 0 } ?: result.width, result.width)
        val height = minOf(drawable.intrinsicHeight.takeIf { it > 0 } ?: result.height, result.height)
        val left = (result.width - width) / 2
        val top = (result.height - height) / 2
        drawable.setBounds(left, top, left + width, top + height)
        // SRC_IN keeps the button's shape and replaces its colours with buttonColor.
        drawable.colorFilter = PorterDuffColorFilter(buttonColor, PorterDuff.Mode.SRC_IN)
        drawable.draw(canvas)
        return result
    }

    override fun equals(other: Any?): Boolean = other is VideoButtonTransformation && other.buttonColor == buttonColor

    override fun hashCode(): Int = ID.hashCode() * 31 + buttonColor

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((ID + buttonColor).toByteArray(CHARSET))
    }

    companion object {
        private const val ID = "com.selvevik.shareui.image.displayer.VideoButtonTransformation"
    }
}
