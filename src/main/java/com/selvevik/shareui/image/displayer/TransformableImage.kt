/*
 * Converts an image's optional ImageTransformations into an ordered array of Glide bitmap
 * transformations. They are added as center crop, rounded corners, circle crop, then the video
 * play-button overlay, each only when configured. When transformations is null the array is empty.
 */
package com.selvevik.shareui.image.displayer

import android.content.Context
import android.graphics.Bitmap

import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.selvevik.shareui.R
import com.selvevik.shareui.getColorFromAttr

interface TransformableImage {
    val transformations: ImageTransformations?

    fun getGlideTransformsArray(context: Context): Array<Transformation<Bitmap>> {
        val glideTransforms = mutableListOf<Transformation<Bitmap>>()
        transformations?.widthPx
        transformations?.heightPx
        if (transformations?.centerCrop == true) {
            glideTransforms.add(CenterCrop())
        }
        transformations?.radiusPx?.run {
            // Skipped when radiusPx is null.
            glideTransforms.add(RoundedCorners(this))
        }
        if (transformations?.circle == true) {
            glideTransforms.add(CircleCrop())
        }
        transformations?.videoTransformation?.run {
            // attributeColor goes through getColorFromAttr to get the button colour; the icon is
            // the ic_s_play drawable.
            val buttonColor = context.getColorFromAttr(this.attributeColor)
            glideTransforms.add(
                VideoButtonTransformation(
                    ResourcesCompat.getDrawable(context.resources, R.drawable.ic_s_play, null),
                    buttonColor
                )
            )
        }
        return glideTransforms.toTypedArray()
    }
}
