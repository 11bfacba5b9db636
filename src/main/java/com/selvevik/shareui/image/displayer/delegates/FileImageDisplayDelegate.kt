/*
 * Shows a FileImage: when the MIME type starts with "image", the file URL is loaded with Glide
 * using a cross-fade, and any other type gets the default file icon directly.
 */
package com.selvevik.shareui.image.displayer.delegates

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.selvevik.shareui.R
import com.selvevik.shareui.image.displayer.Image
import com.selvevik.shareui.image.displayer.ImageDisplayDelegate

internal class FileImageDisplayDelegate : ImageDisplayDelegate {
    override fun suitsFor(image: Image) = image is FileImage

    override fun displayTo(image: Image, to: ImageView) {
        // Any other Image type is ignored.
        val fileImage = image as? FileImage ?: return
        // A prefix test, so a type such as image/png counts as a picture.
        if (fileImage.mimeType.startsWith("image")) {
            // The default file icon is both the placeholder and the error image, so a failed load
            // looks the same as a file that is not an image.
            Glide.with(to)
                    .load(fileImage.fileUrl)
                    .apply(RequestOptions()
                            .placeholder(R.drawable.image_default_file)
                            .error(R.drawable.image_default_file))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(to)
        } else {
            // A load still pending for a reused view is cleared first, so it cannot replace the
            // file icon later.
            Glide.with(to).clear(to)
            to.setImageResource(R.drawable.image_default_file)
        }
    }

}
