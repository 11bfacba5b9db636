/*
 * Image view that shows its content as a circle. Init sets a circular background, clips the view
 * to its outline and center-crops the image. setImage hands loading to an ImagesDisplayerDelegates
 * created on first use.
 */
package com.selvevik.featuremessages.ui.base.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.selvevik.featuremessages.R
import com.selvevik.shareui.image.displayer.Image
import com.selvevik.shareui.image.displayer.ImagesDisplayerDelegates

class CircularImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val imageDisplayer by lazy {
        ImagesDisplayerDelegates()
    }

    init {
        setBackgroundResource(R.drawable.shape_circle)
        // The clip follows the outline taken from the background, so it relies on the circle
        // background set just before.
        setClipToOutline(true)
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    fun setImage(image: Image) {
        imageDisplayer.displayTo(image, this)
    }
}
