/*
 * Contract for one image source: a check that it handles an Image, and the call that shows it.
 */
package com.selvevik.shareui.image.displayer

import android.widget.ImageView

/**
 * Displays one kind of [Image]; [ImagesDisplayerDelegates] asks each delegate in turn whether it
 * suits the image.
 */
interface ImageDisplayDelegate {

    fun suitsFor(image: Image): Boolean

    fun displayTo(image: Image, to: ImageView)
}
