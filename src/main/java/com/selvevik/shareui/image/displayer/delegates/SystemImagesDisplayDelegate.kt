/*
 * Shows a SystemImage by loading the eg_ic_update_app drawable with Glide. The image's
 * transformations are not read here. The check in displayTo throws IllegalStateException for any
 * other Image.
 */
package com.selvevik.shareui.image.displayer.delegates

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.selvevik.shareui.R
import com.selvevik.shareui.image.displayer.Image
import com.selvevik.shareui.image.displayer.ImageDisplayDelegate

class SystemImagesDisplayDelegate : ImageDisplayDelegate {
    override fun suitsFor(image: Image): Boolean = image is SystemImage

    override fun displayTo(image: Image, to: ImageView) {
        check(image is SystemImage) { "SystemImagesDisplayDelegate displays only SystemImage" }
        // Cancels the view's previous request so a late result cannot replace this drawable.
        Glide.with(to.context).clear(to)
        Glide.with(to.context)
            .load(R.drawable.eg_ic_update_app)
            .into(to)
    }
}
