package com.selvevik.shareui.image.displayer.delegates

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.selvevik.shareui.R
import com.selvevik.shareui.image.displayer.Image
import com.selvevik.shareui.image.displayer.ImageDisplayDelegate
import com.selvevik.shareui.image.displayer.applyImageTransformations

/**
 * [ImageDisplayDelegate] that applies [WorkspaceImage] to [ImageView].
 * Uses [url] as a load source or [ic_workspace_placeholder(Int)] if url is empty.
 */
class WorkspaceImageDisplayDelegate : ImageDisplayDelegate {

    override fun suitsFor(image: Image): Boolean {
        return image is WorkspaceImage
    }

    override fun displayTo(image: Image, to: ImageView) {
        if (image !is WorkspaceImage) {
            throw IllegalStateException("WorkspaceImageDisplayDelegate displays only WorkspaceImage")
        }

        // Cancels any earlier request on this view so a stale result cannot replace the new one.
        Glide.with(to.context).clear(to)
        val requestBuilder = Glide.with(to.context).load(image.url)
        val requestOptions = RequestOptions()
        // A null or failing url falls back to the same drawable as the placeholder, so an empty
        // url shows the placeholder.
        requestOptions.error(R.drawable.ic_workspace_placeholder) // It's not very beautiful way
        requestOptions.placeholder(R.drawable.ic_workspace_placeholder) // to check if url is empty
        requestOptions.applyImageTransformations(to.context, image)
        // Decodes at the image's own size, 40dp by 40dp unless given, not at the view's size.
        requestOptions.override(image.width, image.height)
        requestBuilder.apply(requestOptions).into(to)
    }

}
