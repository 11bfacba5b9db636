/*
 * Loads a MediaFolder's image into an ImageView with Glide, using a 150 ms cross-fade and request
 * options shaped by the folder's transformations.
 */
package com.selvevik.shareui.image.displayer.delegates

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.selvevik.shareui.image.displayer.Image
import com.selvevik.shareui.image.displayer.ImageDisplayDelegate
import com.selvevik.shareui.image.displayer.applyImageTransformations

class MediaFolderDisplayDelegate : ImageDisplayDelegate {
    override fun suitsFor(image: Image): Boolean = image is MediaFolder

    override fun displayTo(image: Image, to: ImageView) {
        val linkImage = image as? MediaFolder ?: return

        // Clears any previous drawable so a reused view shows nothing until the new image arrives.
        to.setImageDrawable(null)
        Glide.with(to)
            .load(linkImage.imageUrl)
            .transition(DrawableTransitionOptions.withCrossFade(150))
            .apply(RequestOptions().apply { applyImageTransformations(to.context, linkImage) })
            .into(to)
    }
}
