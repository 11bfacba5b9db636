/*
 * Shows a download or play button and a progress indicator for one video, driven by that video's
 * download status stream. setVideo wires the click handler and subscribes to the status stream on
 * the main thread, bound to the given lifecycle. Each emitted status is stored in currentStatus,
 * whose setter redraws both the progress indicator and the button. Call setVideo on every bind and
 * onViewRecycled when the view is recycled, so a stale subscription cannot keep writing into a
 * reused view.
 */
package com.selvevik.featuremessages.ui.component.videostatus

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.selvevik.common.lifecycle.subscribeBaseOnLifecycle
import com.selvevik.featuremessages.R
import com.selvevik.featuremessages.databinding.ViewVideoStatusBinding
import com.selvevik.featuremessages.ui.base.layout.LayerLayout
import com.selvevik.featuremessages.ui.component.media.VideoUIModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class VideoStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LayerLayout(
    context, attrs, defStyleAttr
) {
    /**
     * The initializer does not run the setter, so the button and progress keep their layout
     * defaults until setVideo assigns a status; each later assignment redraws both.
     */
    private var currentStatus: VideoUIModel.DownloadStatus = VideoUIModel.DownloadStatus.NOT_DOWNLOAD
        set(value) {
            field = value
            updateProgress(value)
            updateButton(value)
        }

    var onClick: ((VideoUIModel, VideoUIModel.DownloadStatus) -> Unit)? = null

    private var downloadStateDisposable: Disposable? = null

    private val binding = ViewVideoStatusBinding.inflate(LayoutInflater.from(context), this)

    fun setVideo(video: VideoUIModel, lifecycle: Lifecycle) {

        // The listener reads currentStatus when tapped, not when bound, so the callback gets the
        // latest status together with the video bound here.
        binding.ivButton.setOnClickListener {
            onClick?.invoke(video, currentStatus)
        }

        // Resets the display so a reused view does not show the previous video's state until the
        // new stream emits.
        currentStatus = VideoUIModel.DownloadStatus.NOT_DOWNLOAD
        // Drops the old video's subscription first; otherwise its emissions would overwrite the
        // new video's status.
        downloadStateDisposable?.dispose()
        downloadStateDisposable = video.downloadStatus
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBaseOnLifecycle(lifecycle) { status ->
                currentStatus = status
            }

    }

    fun onViewRecycled() {
        // Only stops status updates; onClick and the last shown state remain.
        downloadStateDisposable?.dispose()
    }

    private fun updateButton(status: VideoUIModel.DownloadStatus) {
        with(binding.ivButton) {
            val iconId = when (status) {
                VideoUIModel.DownloadStatus.DOWNLOADED -> {
                    // Only the playable state uses a white tint; the other two states share the
                    // secondary icon color.
                    imageTintList = ColorStateList.valueOf(Color.WHITE)
                    R.drawable.ic_play_32
                }
                VideoUIModel.DownloadStatus.NOT_DOWNLOAD -> {
                    imageTintList = ColorStateList.valueOf(context.getColor(R.color.darkIconSecondary))
                    R.drawable.ic_download_32
                }
                is VideoUIModel.DownloadStatus.DOWNLOADING -> {
                    imageTintList = ColorStateList.valueOf(context.getColor(R.color.darkIconSecondary))
                    R.drawable.ic_progress_32
                }
            }
            setImageResource(iconId)
        }
    }

    /**
     * Non-downloading states use isInvisible rather than gone, so the indicator keeps its space
     * and the layout does not shift between states.
     */
    private fun updateProgress(status: VideoUIModel.DownloadStatus) = when (status) {
        is VideoUIModel.DownloadStatus.DOWNLOADING -> {
            // Progress is set before the indicator is shown, so it never appears with a stale
            // value.
            binding.vDownloadProgress.setProgress(status.progress)
            binding.vDownloadProgress.isVisible = true
        }
        else -> binding.vDownloadProgress.isInvisible = true
    }

}
