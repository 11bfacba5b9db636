/*
 * Shows a LinkPreviewImage in an ImageView whose layout params must be
 * ConstraintLayout.LayoutParams, and hides the view when there is no address. When Glide delivers
 * the drawable, the custom target sets a 1:1 or 2:1 dimension ratio from the drawable's shape
 * before handing it to the view. If the load fails, the target replaces the image with a bundled
 * placeholder.
 */
package com.selvevik.shareui.image.displayer.delegates

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.selvevik.shareui.R
import com.selvevik.shareui.image.displayer.Image
import com.selvevik.shareui.image.displayer.ImageDisplayDelegate

class LinkPreviewImageDisplayDelegate : ImageDisplayDelegate {
    override fun suitsFor(image: Image): Boolean = image is LinkPreviewImage

    override fun displayTo(image: Image, to: ImageView) {
        val linkImage = image as? LinkPreviewImage ?: return

        // Clearing first keeps a reused view from showing a previous picture while the new request
        // runs.
        to.setImageDrawable(null)
        // Visible to take some space even if the image isn't loaded yet, hidden when there is no image
        to.visibility = if (linkImage.imageUrl == null) View.GONE else View.VISIBLE
        // A missing address stops here, leaving the view gone and starting no Glide request.
        if (linkImage.imageUrl == null) {
            return
        }

        Glide.with(to)
            .load(linkImage.imageUrl.replace("http://", "https://"))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(object : DrawableImageViewTarget(to) {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // Compares the drawable's minimum height and width. A 400 wide by 600 high
                    // image gets 1:1, and an 800 by 400 image gets 2:1. Both branches cast the
                    // existing layout params, so the view must sit in a ConstraintLayout.
                    if (resource.minimumHeight >= resource.minimumWidth) {
                        // If the image height is equal to or more than the image width
                        // Then show it as square
                        to.layoutParams = (to.layoutParams as ConstraintLayout.LayoutParams).also { layoutParams ->
                            layoutParams.dimensionRatio = "1:1"
                        }
                    } else {
                        // Otherwise make it smaller
                        to.layoutParams = (to.layoutParams as ConstraintLayout.LayoutParams).also { layoutParams ->
                            layoutParams.dimensionRatio = "2:1"
                        }
                    }
                    // The ratio is set before the base class puts the drawable into the view, so
                    // the new size applies as the image appears.
                    super.onResourceReady(resource, transition)
                }

                // The base call runs first, so the placeholder resource set on the next line is
                // what stays visible after the failure.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    to.setImageResource(R.drawable.placeholder_link_image)
                }
            })
    }
}
