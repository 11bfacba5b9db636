/*
 * Shows a group of pinned media items in children inflated from one layout, in image and
 * play-indicator pairs. bindUI first resets the pairs it needs and hides all other children. It
 * then passes a second pass, which fills the pairs, to changeMediaCount together with the item
 * count.
 */
package com.ralteno.featuremessagespin.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.ralteno.featuremessagespin.R
import com.ralteno.featuremessagespin.presentation.model.PinMediaUIModel
import com.ralteno.featuremessagespin.presentation.view.layout.MultimediaLayout
import com.selvevik.shareui.image.displayer.ImageDisplayerView
import com.selvevik.shareui.views.progress.ProgressView

class MultimediaPinMessageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
): MultimediaLayout(context, attrs, defStyleAttr) {

    var onMultimediaClick: ((internalMediaId: Long) -> Unit)? = null

    init {
        inflate(context, R.layout.view_pin_multimedia, this)
    }

    /**
     * This requires at least twice as many children as items, alternating ImageDisplayerView then
     * ProgressView. Otherwise a cast fails or a child is missing. For example, 3 items use
     * children 0 to 5, with images at 0, 2 and 4.
     */
    fun bindUI(pinMediaUIModel: List<PinMediaUIModel>) {
        val pinMediaCount = pinMediaUIModel.size
        // Each media uses two children: the image followed by its video state view.
        val childrenForMediaCount = pinMediaCount * 2

        var childIndex = 0
        while (childIndex < childrenForMediaCount) {
            val imageView = getChildAt(childIndex) as ImageDisplayerView
            // Clears the image left from an earlier bind before the new one is set.
            imageView.setImageDrawable(null)
            imageView.visibility = View.VISIBLE

            val videoStateView = getChildAt(childIndex + 1) as ProgressView
            videoStateView.visibility = View.GONE
            childIndex += 2
        }

        // With 3 items, children from index 6 to the end are hidden, so pairs from a larger
        // earlier bind stay hidden.
        for (viewIndex in childrenForMediaCount until childCount) {
            getChildAt(viewIndex).visibility = View.GONE
        }

        changeMediaCount(pinMediaCount) {
            var uiModelIndex = 0
            var layoutChildIndex = 0

            // The model index grows by one and the child index by two, so item i fills children 2i
            // and 2i+1.
            while (layoutChildIndex < childrenForMediaCount) {
                val media = pinMediaUIModel[uiModelIndex]
                val imageView = getChildAt(layoutChildIndex) as ImageDisplayerView
                imageView.setImage(media.image)
                // Each image gets its own listener that captures its item, so a click reports that
                // item's id.
                imageView.setOnClickListener {
                    onMultimediaClick?.invoke(media.internalMediaId)
                }

                val videoStateView = getChildAt(layoutChildIndex + 1) as ProgressView
                videoStateView.visibility = if (media.isVideo) View.VISIBLE else View.GONE
                videoStateView.setStatus(ProgressView.ProgressStatus.PLAY)

                uiModelIndex++
                layoutChildIndex += 2
            }
        }
    }

}
