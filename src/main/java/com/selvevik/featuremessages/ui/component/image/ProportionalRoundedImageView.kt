/*
 * Defines an image view whose scale type follows the ratio assigned to it and whose four corners
 * can be rounded separately. Setting ratio chooses the scale type and requests a new layout pass.
 * setCornerRadius rebuilds the shape appearance.
 */
package com.selvevik.featuremessages.ui.component.image

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.selvevik.featuremessages.R
import com.selvevik.shareui.getColorFromAttr
import com.selvevik.shareui.image.displayer.ShapeableImageDisplayerView

class ProportionalRoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShapeableImageDisplayerView(
    context,
    attrs,
    defStyleAttr
) {
    init {
        // This theme colour fills any area the image leaves uncovered, for example around a
        // FIT_CENTER image.
        setBackgroundColor(context.getColorFromAttr(R.attr.backgroundMessageImage))
    }

    // Very wide or very tall images are fitted instead of stretched
    var ratio: Float = 1f
        set(value) {
            field = value
            scaleType = when {
                // Values past either bound select FIT_CENTER, for example 4.0 or 0.3.
                value > 3.4f || value < 0.35f -> {
                    ImageView.ScaleType.FIT_CENTER
                }
                // This is an exact float comparison, so 1.0001 falls through to FIT_XY.
                value == 1f -> {
                    ImageView.ScaleType.CENTER_CROP
                }
                else -> {
                    ImageView.ScaleType.FIT_XY
                }
            }

            requestLayout()
        }

    fun setCornerRadius(
        topLeft: Float = 0f,
        topRight: Float = 0f,
        bottomLeft: Float = 0f,
        bottomRight: Float = 0f
    ) {
        // toBuilder keeps the other shape settings. Any corner left out of the call is reset to 0,
        // which makes it square.
        shapeAppearanceModel = shapeAppearanceModel
            .toBuilder()
            .setTopLeftCornerSize(topLeft)
            .setTopRightCornerSize(topRight)
            .setBottomLeftCornerSize(bottomLeft)
            .setBottomRightCornerSize(bottomRight)
            .build()
    }
}
