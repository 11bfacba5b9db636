/*
 * Describes a round letters image by its text, text colour, font family, style, size and
 * background colour, with optional transformations that default to none.
 */
package com.selvevik.shareui.image.displayer.delegates

import androidx.annotation.ColorInt

import com.selvevik.shareui.image.displayer.Image
import com.selvevik.shareui.image.displayer.ImageTransformations
import com.selvevik.shareui.image.displayer.TransformableImage

import kotlinx.android.parcel.Parcelize

/**
 * style is passed to Typeface.create together with familyName, so it takes Typeface style
 * constants.
 */
@Parcelize
data
class DoubleLettersImage(val letters: String,
                         @ColorInt val textColor: Int,
                         val familyName: String,
                         val style: Int,
                         val textSize: Int,
                         @ColorInt val backgroundColor: Int,
                         override val transformations: ImageTransformations? = null
) : Image, TransformableImage
