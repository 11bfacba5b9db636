/*
 * Loads a CreateWorkspaceImage URL into an ImageView with Glide, using the workspace placeholder
 * drawable for both loading and failure, applying the image's transformations and requesting its
 * width and height.
 */
package com.selvevik.shareui.image.displayer.delegates

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.selvevik.shareui.R
import com.selvevik.shareui.image.displayer.Image
import com.selvevik.shareui.image.displayer.ImageDisplayDelegate
import com.selvevik.shareui.image.displayer.applyImageTransformations

internal class CreateWorkspaceImageDisplayDelegate : ImageDisplayDelegate{

    override fun suitsFor(image: Image): Boolean = image is CreateWorkspaceImage

    override fun displayTo(image: Image, to: ImageView) {
        if (image is CreateWorkspaceImage) {
            // Cancels any earlier request on this view before the new one starts, so a late result
            // cannot replace this image.
            Glide.with(to.context).clear(to)
            val request = Glide.with(to.context)
                    .load(image.url)

            val options = RequestOptions().apply {
                error(R.drawable.ic_workspace_placeholder)
                placeholder(R.drawable.ic_workspace_placeholder)
                applyImageTransformations(to.context, image)
                // Fixes the requested size at image.width by image.height, which is getDp(80) on
                // each side unless the caller sets other values.
                override(image.width, image.height)
            }

            request.apply(options).into(to)
        } else {
            // Unlike the avatar and file delegates, a wrong type fails here instead of being
            // ignored, so callers should check suitsFor first.
            throw IllegalStateException("CreateWorkspaceImageDisplayDelegate displays only CreateWorkspaceImage")
        }
    }

}
