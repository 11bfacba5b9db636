/*
 * Shape-clipped image view that draws images through the general delegate set.
 */
package com.selvevik.shareui.image.displayer

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.imageview.ShapeableImageView

open class ShapeableImageDisplayerView : ShapeableImageView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Created on the first setImage call, one per view.
     */
    private val imageDisplayer by lazy {
        ImagesDisplayerDelegates()
    }

    /**
     * Takes a non-null Image, so the clearing path for null in displayTo is not reached from here.
     */
    fun setImage(image: Image) {
        imageDisplayer.displayTo(image, this)
    }

}
