/*
 * Shows a SpaceAddImage by loading the background_space_add drawable into the view with Glide. A
 * caller can use suitsFor to pick this delegate; the check in displayTo throws
 * IllegalStateException for any other Image.
 */
package com.selvevik.shareui.image.displayer.delegates

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.selvevik.shareui.R
import com.selvevik.shareui.image.displayer.Image
import com.selvevik.shareui.image.displayer.ImageDisplayDelegate

class SpaceAddImagesDisplayDelegate : ImageDisplayDelegate {
    override fun suitsFor(image: Image): Boolean = image is SpaceAddImage

    override fun displayTo(image: Image, to: ImageView) {
        check(image is SpaceAddImage) { "SavedMessageImagesDisplayDelegate displays only SavedMessageImage" }
        // Cancels any earlier request on the view, so that request cannot finish later and replace
        // this drawable.
        Glide.with(to.context).clear(to)
        Glide.with(to.context)
            .load(to.context.getDrawable(R.drawable.background_space_add))
            .into(to)
    }
}
