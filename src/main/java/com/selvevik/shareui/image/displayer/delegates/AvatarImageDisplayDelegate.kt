/*
 * Shows an AvatarImage in an ImageView by loading its URL with Glide, with a letters drawable
 * serving as both placeholder and error image.
 */
package com.selvevik.shareui.image.displayer.delegates

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.selvevik.shareui.R
import com.selvevik.shareui.getColorFromAttr
import com.selvevik.shareui.getDp
import com.selvevik.shareui.image.displayer.Image
import com.selvevik.shareui.image.displayer.ImageDisplayDelegate
import com.selvevik.shareui.image.displayer.LetterDrawable

internal class AvatarImageDisplayDelegate : ImageDisplayDelegate {


    override fun suitsFor(image: Image): Boolean = image is AvatarImage

    override fun displayTo(image: Image, to: ImageView) {
        // Any other Image type is ignored here, whereas CreateWorkspaceImageDisplayDelegate throws
        // on one.
        val avatarImage = image as? AvatarImage ?: return
        // Drops the previous picture at once, so a reused view does not show an older image while
        // the new request starts.
        to.setImageDrawable(null)
        // The drawable is built on each call because both colours are resolved from the view's
        // context theme; since the same drawable is the error image, a failed load also ends on
        // the letters.
        val drawable = LetterDrawable(
                avatarImage.defaultLetters,
                to.context.getColorFromAttr(R.attr.colorMiscWhite),
                to.context.getColorFromAttr(avatarImage.defaultColorAttr),
                getDp(14f)
        )

        Glide.with(to)
                .load(avatarImage.imageUrl)
                .placeholder(drawable)
                .error(drawable)
                .into(to)
    }
}
