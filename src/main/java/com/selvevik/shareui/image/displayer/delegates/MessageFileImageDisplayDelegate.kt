/*
 * Shows a MessageFileImage: image MIME types load their URL through Glide and fall back to a
 * document icon on failure, and every other type gets the icon directly.
 */
package com.selvevik.shareui.image.displayer.delegates

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.selvevik.shareui.R
import com.selvevik.shareui.image.displayer.Image
import com.selvevik.shareui.image.displayer.ImageDisplayDelegate

class MessageFileImageDisplayDelegate : ImageDisplayDelegate {
    override fun suitsFor(image: Image) = image is MessageFileImage

    /**
     * Other Image types are skipped silently here, with no error.
     */
    override fun displayTo(image: Image, to: ImageView) {
        (image as? MessageFileImage)?.run {
            // For example "image/png" loads fileUrl, while "application/pdf" shows the icon.
            if (mimeType.startsWith("image")) {
                Glide.with(to)
                        .load(fileUrl)
                        .error(R.drawable.ic_document)
                        .into(to)
            } else {
                // Clearing stops an earlier Glide load into this view from later replacing the
                // icon set below.
                Glide.with(to).clear(to)
                to.setImageResource(R.drawable.ic_document)
            }
        }
    }
}
