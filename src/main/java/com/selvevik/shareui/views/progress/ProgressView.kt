/*
 * Shows a circular progress bar under a status icon. Its layout is inflated once in init, and
 * every member then looks up both children by id. Assigning status picks the icon and shows or
 * hides the bar. updateProgress forces the bar visible, animates it and reports a start or end
 * phase to the caller.
 */
package com.selvevik.shareui.views.progress

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.selvevik.shareui.R

class ProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    var status: ProgressStatus = ProgressStatus.DOWNLOAD
        /**
         * Renamed on the JVM because the generated setter would otherwise clash with setStatus
         * below, which has the same signature. The DOWNLOAD default is stored without running this
         * setter, so the views keep their layout defaults until the first assignment.
         */
        @JvmName("assignStatus")
        set(value) {
            field = value
            findViewById<CircularProgressBar>(R.id.progressBar).visibility =
                if (value.isVisibleProgress) VISIBLE else GONE
            findViewById<ImageView>(R.id.progressStatus).visibility = VISIBLE
            findViewById<ImageView>(R.id.progressStatus)
                .setImageResource(value.iconResId)
        }

    fun setStatus(value: ProgressStatus) {
        status = value
    }

    enum class ProgressType {
        STARTED,
        ENDED
    }

    enum class ProgressStatus(
        val iconResId: Int,
        val isVisibleProgress: Boolean = false
    ) {
        DOWNLOAD(R.drawable.ic_download_32, true),
        PROGRESS(R.drawable.ic_progress_32, true),
        PLAY(R.drawable.ic_play_32),
        PAUSE(R.drawable.ic_pause_32)
    }

    init {
        View.inflate(context, R.layout.view_progress, this)
    }

    fun updateProgress(progress: Float, listener: (ProgressType) -> Unit) {
        if (findViewById<CircularProgressBar>(R.id.progressBar).visibility != VISIBLE) {
            findViewById<CircularProgressBar>(R.id.progressBar).visibility = VISIBLE
        }
        findViewById<CircularProgressBar>(R.id.progressBar).setProgressWithAnimation(progress)
        // Only two ranges fire: 0 to 99.9 gives STARTED, and 100 or more gives ENDED. A value such
        // as 99.95 or -1 calls nothing.
        when (progress) {
            in 0f..99.9f -> listener.invoke(ProgressType.STARTED)
            in 100f..Float.POSITIVE_INFINITY -> listener.invoke(ProgressType.ENDED)
        }
    }

    fun setOnClickProgressListener(listener: (ProgressStatus) -> Unit){
        findViewById<CircularProgressBar>(R.id.progressBar).setOnClickListener {
            // Reads status at click time, so a later assignment changes what an already registered
            // listener receives.
            listener.invoke(status)
        }
    }

    fun dropProgress(){
        findViewById<CircularProgressBar>(R.id.progressBar).dropProgress()
    }

    fun restoreProgress(){
        findViewById<CircularProgressBar>(R.id.progressBar).restoreProgress()
    }
}
