/*
 * Loads a MessageMediaImage's URL into an ImageView through Glide, with a placeholder drawable on
 * error, and ignores other Image types.
 */
package com.selvevik.shareui.image.displayer.delegates

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.selvevik.shareui.R
import com.selvevik.shareui.image.displayer.Image
import com.selvevik.shareui.image.displayer.ImageDisplayDelegate

class MessageMediaImageDisplayDelegate : ImageDisplayDelegate {
    override fun suitsFor(image: Image) = image is MessageMediaImage

    override fun displayTo(image: Image, to: ImageView) {
        (image as? MessageMediaImage)?.run {
            // Blanks the view before the request starts so no earlier picture is shown at that
            // moment.
            to.setImageDrawable(null)

            Glide.with(to)
                    .load(this.imageUrl)
                    .error(R.drawable.placeholder_message_image)
                    .into(to)
        }
    }
}
