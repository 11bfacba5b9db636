/*
 * Shows a message's media as pairs of child views: an image at each even index and a video status
 * overlay at the next odd index. setMultimedia resets the pairs it will use and hides the extra
 * children. It then passes a block to changeMediaCount that loads each preview, wires clicks and
 * shows overlays only for videos. onViewRecycled uses the same pairing to cancel loads.
 */
package com.selvevik.featuremessages.ui.component.multimedia

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.selvevik.featuremessages.databinding.ViewMultimediaBinding
import com.selvevik.featuremessages.ui.base.view.RoundedImageView
import com.selvevik.featuremessages.ui.component.media.MediaUIModel
import com.selvevik.featuremessages.ui.component.media.VideoUIModel
import com.selvevik.featuremessages.ui.component.videostatus.VideoStatusView
import com.selvevik.shareui.image.displayer.cancelLoads

class MultimediaView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MultimediaLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates into this view as parent; every cast below assumes the children alternate image,
     * status, image, status.
     */
    private val binding = ViewMultimediaBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Read only inside setMultimedia, so it must be assigned before binding for the overlays to
     * get it.
     */
    var onVideoStatusClick: ((VideoUIModel, VideoUIModel.DownloadStatus) -> Unit)? = null

    fun setMultimedia(
        lifecycle: Lifecycle,
        multimedia: List<MediaUIModel>,
        onClick: (MediaUIModel) -> Unit,
    ) {
        // item in group can be recycled with greater media count
        repeat(multimedia.size * 2) { index ->
            if (index % 2 == 0) {
                (getChildAt(index) as RoundedImageView).run {
                    setImageDrawable(null)
                    isVisible = true
                }
            } else {
                (getChildAt(index) as VideoStatusView).isVisible = false
            }
        }
        // With 8 children and 3 items, this hides indices 6 and 7.
        repeat(childCount - multimedia.size * 2) {
            // hide non-active media
            getChildAt(multimedia.size * 2 + it).isVisible = false
        }
        // Offset steps twice per item, so item n fills image 2n and overlay 2n+1.
        changeMediaCount(multimedia.size) {
            var offset = 0

            multimedia.forEach { model ->
                (getChildAt(offset) as RoundedImageView).run {
                    this.setImage(model.preview)
                    setOnClickListener {
                        onClick(model)
                    }
                }
                offset++
                (getChildAt(offset) as VideoStatusView).setMedia(model, lifecycle, onVideoStatusClick)
                offset++
            }
        }
    }

    fun onViewRecycled() {
        repeat(childCount) { index ->
            if (index % 2 == 0) {
                (getChildAt(index) as RoundedImageView).cancelLoads()
            } else {
                (getChildAt(index) as VideoStatusView).onViewRecycled()
            }
        }
    }
}

private fun VideoStatusView.setMedia(
    media: MediaUIModel,
    lifecycle: Lifecycle,
    onVideoStatusClick: ((VideoUIModel, VideoUIModel.DownloadStatus) -> Unit)?,
) {
    // Non-video media hide the overlay and leave its video state and click handler untouched.
    isVisible = when (media) {
        is VideoUIModel -> {
            setVideo(media, lifecycle)
            onClick = onVideoStatusClick
            true
        }

        else -> false
    }
}
