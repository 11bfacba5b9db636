/*
 * Shows a link preview image with a tinted rounded background, clipped to that outline and
 * centre-cropped. setImage clears the old picture, hides the view when there is no address, and
 * otherwise loads through Glide. When the load succeeds, the drawable's proportions set shape.
 * LinkLayout reads shape to choose the image height. A failed load shows a placeholder.
 */
package com.selvevik.featuremessages.ui.component.link

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.selvevik.featuremessages.R
import com.selvevik.shareui.getColorFromAttr

class LinkImageView : AppCompatImageView {

    enum class Shape {
        LANDSCAPE, SQUARE
    }

    /**
     * Changing shape requests a new layout because the parent's measure pass sizes this view from
     * it; assigning the current value does nothing.
     */
    var shape: Shape = Shape.LANDSCAPE
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    init {
        setBackgroundResource(R.drawable.shape_r8)
        backgroundTintList = ColorStateList.valueOf(
            context.getColorFromAttr(R.attr.backgroundMessageImage)
        )
        // Makes the picture follow the rounded background outline instead of drawing square
        // corners.
        clipToOutline = true
        scaleType = ScaleType.CENTER_CROP
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    fun setImage(image: LinkImageUIModel) = with(image) {
        // Clears the previous picture first so a reused view does not show the old image while the
        // new one loads.
        setImageDrawable(null)
        isVisible = imageUrl != null

        if (imageUrl != null) Glide.with(this@LinkImageView)
            .load(imageUrl.replace("http://", "https://"))
            .into(object : DrawableImageViewTarget(this@LinkImageView) {

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // Ties count as square: 400×400 gives SQUARE and 800×400 gives LANDSCAPE. The
                    // shape is set before super applies the drawable.
                    if (resource.minimumHeight >= resource.minimumWidth) {
                        this@LinkImageView.shape = Shape.SQUARE
                    } else {
                        this@LinkImageView.shape = Shape.LANDSCAPE
                    }
                    super.onResourceReady(resource, transition)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    // Runs after the default failure handling so the placeholder is what stays
                    // visible.
                    setImageResource(R.drawable.placeholder_link_image)
                }
            })
    }
}
