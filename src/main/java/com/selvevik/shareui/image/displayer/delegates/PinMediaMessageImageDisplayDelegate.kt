/*
 * Shows a PinMediaMessageImage via Glide. It first clears the view's earlier request, then loads
 * the url with RequestOptions filled by applyImageTransformations from the view's context and the
 * image, and it throws for any other Image type.
 */
package com.selvevik.shareui.image.displayer.delegates

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.selvevik.shareui.image.displayer.Image
import com.selvevik.shareui.image.displayer.ImageDisplayDelegate
import com.selvevik.shareui.image.displayer.applyImageTransformations

class PinMediaMessageImageDisplayDelegate : ImageDisplayDelegate {
    override fun suitsFor(image: Image) = image is PinMediaMessageImage

    override fun displayTo(image: Image, to: ImageView) {
        image.takeIf { it is PinMediaMessageImage }?.also {
            // Clearing cancels a pending load for this view so an older result cannot overwrite
            // the new one.
            Glide.with(to.context).clear(to)
            Glide.with(to.context).run {
                (it as PinMediaMessageImage).takeIf { it.isVideo }?.let {
                    asBitmap()
                }
                // A fresh RequestOptions is filled for each call, so settings from one image never
                // carry over to the next.
                load(it.url)
                        .apply(RequestOptions().apply { applyImageTransformations(to.context, it) })
                        .into(to)
            }
        } ?: error("PinMediaMessageImageDisplayDelegate displays only PinMediaMessageImage")
    }
}
