/*
 * Shows one pinned media item as an image, with a play indicator only for video, and reports
 * clicks with the item's internal media id.
 */
package com.ralteno.featuremessagespin.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralteno.featuremessagespin.R
import com.ralteno.featuremessagespin.presentation.model.PinMediaUIModel
import com.selvevik.shareui.views.progress.ProgressView
import kotlinx.android.synthetic.main.view_pin_media.view.*

class MediaPinMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Left null, clicks on the view do nothing; the id passed is the bound model's
    // internalMediaId.
    var onMediaClick: ((internalMediaId: Long) -> Unit)? = null

    init {
        inflate(context, R.layout.view_pin_media, this)
    }


    fun bindUI(pinMediaUIModel: PinMediaUIModel) = with(pinMediaUIModel) {
        ivPinMediaMessageImage.setImage(image)
        // The indicator is always set to PLAY; for non-video items it is only hidden.
        pvVideoState.visibility = if (isVideo) View.VISIBLE else View.GONE
        pvVideoState.setStatus(ProgressView.ProgressStatus.PLAY)
        // Rebinding replaces the listener, so clicks report the latest model.
        setOnClickListener {
            onMediaClick?.invoke(internalMediaId)
        }
    }
}
