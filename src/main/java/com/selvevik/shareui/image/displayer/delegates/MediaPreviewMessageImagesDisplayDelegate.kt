/*
 * Shows a MediaPreviewMessageImage in an ImageView through Glide, clearing the view's earlier
 * request first and throwing for any other Image type.
 */
package com.selvevik.shareui.image.displayer.delegates

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.selvevik.shareui.image.displayer.Image
import com.selvevik.shareui.image.displayer.ImageDisplayDelegate

class MediaPreviewMessageImagesDisplayDelegate : ImageDisplayDelegate {
    override fun suitsFor(image: Image) = image is MediaPreviewMessageImage

    override fun displayTo(image: Image, to: ImageView) {
        // Any other Image type makes this chain null and falls through to error(), which throws
        // IllegalStateException.
        image.takeIf { it is MediaPreviewMessageImage }?.also {
            // Clearing cancels any load still pending for this view, so a late result for an
            // earlier image cannot land on it.
            Glide.with(to.context).clear(to)
            Glide.with(to.context).run {
                (it as MediaPreviewMessageImage).takeIf { it.isVideo }?.let {
                    asBitmap()
                }
                load(it.url).into(to)
            }
        } ?: error("MediaPreviewMessageImagesDisplayDelegate displays only MediaPreviewMessageImage")
    }
}
