/*
 * Loads a MediaImage's address into an ImageView with Glide using the default cross-fade, without
 * a placeholder or transformations. Any other Image type is ignored.
 */
package com.selvevik.shareui.image.displayer.delegates

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.selvevik.shareui.image.displayer.Image
import com.selvevik.shareui.image.displayer.ImageDisplayDelegate

class MediaImageDisplayDelegate : ImageDisplayDelegate {
    override fun suitsFor(image: Image): Boolean = image is MediaImage

    override fun displayTo(image: Image, to: ImageView) {
        val mediaImage = image as? MediaImage ?: return

        // Clearing first keeps a reused view from showing its old picture while the request runs.
        to.setImageDrawable(null)
        Glide.with(to)
            .load(mediaImage.imageUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(to)
    }
}
