/*
 * Shows a SpaceImage in two steps. It first builds a rounded-rect TextDrawable of the stub
 * letters, then Glide loads the url with a 150 ms cross-fade. The letters drawable serves as both
 * the placeholder and the error image. Text colour comes from colorMiscWhite, the background from
 * the image's colorAttr, and the font family and style from the Subtitle_M style. A non-zero
 * defTextSize overrides that style's text size.
 */
package com.selvevik.shareui.image.displayer.delegates

import android.graphics.Typeface
import android.widget.ImageView
import androidx.appcompat.widget.TintTypedArray
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.selvevik.shareui.R
import com.selvevik.shareui.TextDrawable
import com.selvevik.shareui.dp
import com.selvevik.shareui.getColorFromAttr
import com.selvevik.shareui.image.displayer.Image
import com.selvevik.shareui.image.displayer.ImageDisplayDelegate
import com.selvevik.shareui.image.displayer.applyImageTransformations
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

open class SpaceImagesDisplayDelegate(private val defTextSize: Int = 0) : ImageDisplayDelegate {

    override fun suitsFor(image: Image): Boolean = image is SpaceImage

    override fun displayTo(image: Image, to: ImageView) {
        check(image is SpaceImage) { "UrlImagesDisplayDelegate displays only SpaceImage" }
        // Cancels any pending request for this view before the new one is built, so a stale load
        // cannot land here.
        Glide.with(to.context).clear(to)
        // Indices below follow the order of the requested attributes
        val typedArray = TintTypedArray.obtainStyledAttributes(
            to.context,
            R.style.Subtitle_M,
            intArrayOf(android.R.attr.textSize, android.R.attr.textStyle, android.R.attr.fontFamily)
        )
        // Index 2 is fontFamily and index 1 is textStyle. A missing textStyle falls back to 0,
        // which is the normal Typeface style.
        val fontFamily = typedArray.getString(2)
        val fontStyle = typedArray.getInt(1, 0)
        val color = to.context.getColorFromAttr(R.attr.colorMiscWhite)
        val backgroundColor = to.context.getColorFromAttr(image.colorAttr)
        // With defTextSize 0, textSize is read from Subtitle_M, and 12.dp is used only if the
        // style has none. With defTextSize 40, the value 40 is used directly, in the same unit as
        // the pixel size read from the style.
        val fontSize = if (defTextSize != 0) {
            defTextSize
        } else {
            typedArray.getDimensionPixelSize(0, 12.dp)
        }
        val doubleLettersImage = DoubleLettersImage(image.stub, color, fontFamily, fontStyle, fontSize, backgroundColor)
        val stubDrawable = generateBitmap(doubleLettersImage, image.radius)
        Glide.with(to.context).load(image.url)
            .transition(DrawableTransitionOptions.withCrossFade(150))
            .apply(RequestOptions()
                .placeholder(stubDrawable)
                .error(stubDrawable).apply {
                    // Adds the image's transformations to these same options. apply returns that
                    // options object, which is what gets applied to the request.
                    applyImageTransformations(to.context, image)
                })
            .into(to)
    }

    /**
     * Returns a TextDrawable that draws image.letters on image.backgroundColor with the configured
     * colour, size and typeface. Its corners are rounded by radius passed through dp.
     */
    private fun generateBitmap(image: DoubleLettersImage, radius: Int): TextDrawable {
        val drawableBuilder = TextDrawable.builder()
            .beginConfig()
            .textColor(image.textColor)
            .fontSize(image.textSize)
            .useFont(Typeface.create(image.familyName, image.style))
            .endConfig()
            .buildRoundRect(image.letters, image.backgroundColor, radius.dp)
        return drawableBuilder
    }
}
