/*
 * Inflates a progress ring and an icon, and shows whichever state the caller sets. Clicks report
 * that state, and updateProgress moves the ring and tells the caller whether the progress is under
 * way or done.
 */
package com.selvevik.featureMediaPreview.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.selvevik.featureMediaPreview.R
import com.selvevik.shareui.views.progress.CircularProgressBar

/**
 * Round button over a video: download, download progress, play or pause.
 */
class MediaButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Changes only through setStatus; the click listener reads it when the button is tapped.
     */
    var status: ButtonStatus = ButtonStatus.PLAY
        private set

    enum class ProgressType {
        STARTED,
        ENDED
    }

    /**
     * Each status gives the icon to show and whether the progress ring is visible, which is only
     * the case for DOWNLOAD and PROGRESS.
     */
    enum class ButtonStatus(
        val iconResId: Int,
        val isVisibleProgress: Boolean = false
    ) {
        DOWNLOAD(R.drawable.ic_download_32, true),
        PROGRESS(R.drawable.ic_progress_32, true),
        PLAY(R.drawable.ic_play_32),
        PAUSE(R.drawable.ic_pause_32)
    }

    init {
        // The layout is inflated into this frame, so it must contain vProgress and ivButton for
        // the lookups below.
        View.inflate(context, R.layout.view_media_button, this)
    }

    /**
     * The status is stored before the views change, so a click during the change already reports
     * the new status.
     */
    fun setStatus(value: ButtonStatus) {
        status = value
        findViewById<CircularProgressBar>(R.id.vProgress).visibility =
            if (value.isVisibleProgress) VISIBLE else GONE
        findViewById<ImageView>(R.id.ivButton).setImageResource(value.iconResId)
    }

    /**
     * Progress runs from 0 to 100: below 100 reports STARTED, 100 reports ENDED.
     */
    fun updateProgress(progress: Float, listener: (ProgressType) -> Unit) {
        // Shows the ring even if the current status hides it, and leaves status and icon
        // unchanged.
        findViewById<CircularProgressBar>(R.id.vProgress).apply {
            visibility = VISIBLE
            setProgressWithAnimation(progress)
        }
        // The listener runs on every call, so STARTED is reported again for each update below 100.
        when (progress) {
            in 0f..99.9f -> listener.invoke(ProgressType.STARTED)
            in 100f..Float.POSITIVE_INFINITY -> listener.invoke(ProgressType.ENDED)
        }
    }

    /**
     * The listener gets the status at click time.
     */
    fun setOnClickButtonListener(listener: (ButtonStatus) -> Unit) {
        // The whole frame is the click target, not just the icon.
        setOnClickListener { listener.invoke(status) }
    }

    /**
     * Acts only on the ring; status and icon stay as they are.
     */
    fun dropProgress() {
        findViewById<CircularProgressBar>(R.id.vProgress).dropProgress()
    }

    fun restoreProgress() {
        findViewById<CircularProgressBar>(R.id.vProgress).restoreProgress()
    }
}
