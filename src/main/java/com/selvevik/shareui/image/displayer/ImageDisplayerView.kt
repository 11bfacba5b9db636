/*
 * Gives an image view a single setImage call that routes an Image through the delegate-based
 * displayer. Also adds an extension that stops Glide work on any ImageView.
 */
package com.selvevik.shareui.image.displayer

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide

/**
 * Image view that shows an [Image] through [ImagesDisplayerDelegates]; a null image clears it.
 */
open class ImageDisplayerView : AppCompatImageView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Created on the first setImage, so views that never get an image build no displayer.
     */
    private val imageDisplayer by lazy {
        ImagesDisplayerDelegates()
    }

    fun setImage(image: Image?) {
        imageDisplayer.displayTo(image, this)
    }
}

/**
 * Cancels any Glide load still pending for this view and clears what it had shown.
 */
fun ImageView.cancelLoads() {
    Glide.with(this).clear(this)
}
