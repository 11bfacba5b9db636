/*
 * Loads a UserImage's url into an ImageView with Glide, cross-fading over 150 ms from a generated
 * two-letter bitmap placeholder. The placeholder's font family and style come from the Subtitle_M
 * style, its text color from colorMiscWhite, and its background from the image's own color
 * attribute. Its text size is the constructor value, or else is read from the style. Callers pick
 * this delegate through suitsFor before calling displayTo, which rejects any other Image type.
 */
package com.selvevik.shareui.image.displayer.delegates

import android.graphics.Typeface
import android.widget.ImageView
import androidx.annotation.Px
import androidx.appcompat.widget.TintTypedArray
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.selvevik.shareui.R
import com.selvevik.shareui.getColorFromAttr
import com.selvevik.shareui.getDp
import com.selvevik.shareui.image.displayer.Image
import com.selvevik.shareui.image.displayer.ImageDisplayDelegate
import com.selvevik.shareui.image.displayer.applyImageTransformations
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * [ImageDisplayDelegate] that applies [UserImage] to [ImageView].
 * Uses [UserImage.url] as a load source and [DoubleLettersImage] as a placeholder.
 * If [defTextSize] is 0 - tries to read textSize from Theme.
 */
open class UserImagesDisplayDelegate(@Px private val defTextSize: Int = 0) : ImageDisplayDelegate {

    /**
     * Matches only UserImage, the one type displayTo accepts without throwing.
     */
    override fun suitsFor(image: Image): Boolean {
        return image is UserImage
    }

    override fun displayTo(image: Image, to: ImageView) {
        if (image !is UserImage) {
            throw IllegalStateException("UrlImagesDisplayDelegate displays only UserImage")
        }

        // Cancels any earlier request on this view, so an older load cannot finish after this one
        // and replace its image.
        Glide.with(to.context).clear(to)

        // Indices read below follow this array's order: 0 is textSize, 1 is textStyle and 2 is
        // fontFamily.
        val array = TintTypedArray.obtainStyledAttributes(
                to.context,
                R.style.Subtitle_M,
                intArrayOf(
                        android.R.attr.textSize,
                        android.R.attr.textStyle,
                        android.R.attr.fontFamily
                )
        )

        val familyName = array.getString(2)
        val textStyle = array.getInt(1, Typeface.NORMAL)
        val defTextColor = to.context.getColorFromAttr(R.attr.colorMiscWhite)
        val placeholderBackColor = to.context.getColorFromAttr(image.colorAttr)
        // For example, a constructor value of 48 px is used as it is, while 0 falls back to the
        // style's textSize, or to getDp(12) if the style has none.
        @Px val textSize = if (defTextSize != 0) {
            defTextSize
        } else {
            array.getDimensionPixelSize(0, getDp(12))
        }

        // The bitmap is rebuilt on every call, because its letters and colors depend on the image
        // passed in.
        val placeholderDrawable = DoubleLettersImage(
                image.stub,
                defTextColor,
                familyName,
                textStyle,
                textSize,
                placeholderBackColor
        ).generateBitmap()

        val requestBuilder = Glide.with(to.context)
                .load(image.url)
                .transition(DrawableTransitionOptions.withCrossFade(150))
        val requestOptions = RequestOptions()
        requestOptions.placeholder(placeholderDrawable)
        // Transformations are added to the same options that already hold the placeholder, so both
        // apply to this one request.
        requestOptions.applyImageTransformations(to.context, image)
        requestBuilder.apply(requestOptions).into(to)
    }

}
