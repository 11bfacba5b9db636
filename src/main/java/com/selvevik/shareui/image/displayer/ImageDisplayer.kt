/*
 * Contract for showing a nullable Image in a given ImageView.
 */
package com.selvevik.shareui.image.displayer

import android.widget.ImageView

interface ImageDisplayer {

    fun displayTo(image: Image?, to: ImageView)

    fun displayToOrGone(image: Image?, to: ImageView)
}
