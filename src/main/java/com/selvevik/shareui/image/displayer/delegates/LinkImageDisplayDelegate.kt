/*
 * Loads a LinkImage's picture into an ImageView through Glide and shows a letter drawable built
 * from the link's host in its place. suitsFor tells a caller whether displayTo can handle an
 * image. displayTo does nothing for any other Image type.
 */
package com.selvevik.shareui.image.displayer.delegates

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.selvevik.shareui.R
import com.selvevik.shareui.getColorFromAttr
import com.selvevik.shareui.getDp
import com.selvevik.shareui.image.displayer.Image
import com.selvevik.shareui.image.displayer.ImageDisplayDelegate
import com.selvevik.shareui.image.displayer.LetterDrawable

class LinkImageDisplayDelegate : ImageDisplayDelegate {
    override fun suitsFor(image: Image): Boolean = image is LinkImage

    override fun displayTo(image: Image, to: ImageView) {
        val linkImage = image as? LinkImage ?: return

        val link = Uri.parse(linkImage.linkUrl)
        // Takes only the first character of the host, so "example.org" gives "e". A link whose
        // host cannot be parsed gives an empty letter.
        val letter: String = link.host?.take(1) ?: ""

        val placeholder = LetterDrawable(
            letter,
            to.context.getColorFromAttr(R.attr.colorTextSecond),
            to.context.getColorFromAttr(R.attr.colorMiscBasic15),
            16f.getDp()
        )

        // Plain http image addresses are rewritten to https before loading. The same letter
        // drawable serves as both placeholder and error image, so the letter stays in view while
        // loading and after a failed request.
        Glide.with(to)
            .load(linkImage.imageUrl?.replace("http://", "https://"))
            .apply(
                RequestOptions()
                    .placeholder(placeholder)
                    .error(placeholder)
            )
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(to)
    }
}
