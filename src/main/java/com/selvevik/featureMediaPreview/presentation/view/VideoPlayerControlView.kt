/*
 * A frame layout that inflates the player control layout and forwards VideoPlayerControlListener
 * calls. Seek bar calls go to the SeekBarView with id vSeekBar, and time updates are written as
 * mm:ss into two text views. Each call looks up the child again with findViewById, which relies on
 * init having inflated the layout.
 */
package com.selvevik.featureMediaPreview.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.selvevik.featureMediaPreview.R
import com.selvevik.featureMediaPreview.presentation.player.VideoPlayerControlListener

class VideoPlayerControlView : FrameLayout, VideoPlayerControlListener {

    constructor(
        context: Context
    ) : super(context) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        init()
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyle: Int
    ) : super(context, attributeSet, defStyle) {
        init()
    }


    private fun init() {
        inflate(context, R.layout.view_video_player_control, this)
        // A FrameLayout does not draw itself by default; clearing this flag lets its onDraw run.
        setWillNotDraw(false)
    }

    override fun setSeekBarDelegate(delegate: SeekBarView.SeekBarDelegate) {
        findViewById<SeekBarView>(R.id.vSeekBar).setDelegate(delegate)
    }

    override fun setProgress(progress: Float) {
        findViewById<SeekBarView>(R.id.vSeekBar).setProgress(progress)
    }

    override fun getProgress(): Float = findViewById<SeekBarView>(R.id.vSeekBar).getProgress()

    override fun setBufferedProgress(progress: Float) {
        findViewById<SeekBarView>(R.id.vSeekBar).setBufferedProgress(progress)
    }

    /**
     * Clamps the position into 0..duration, truncates milliseconds to whole seconds and shows
     * minutes and seconds. For example, 125 500 ms becomes 125 s, shown as 02:05. Minutes do not
     * wrap into hours, so 3 700 s shows as 61:40.
     */
    override fun setPlayerTime(currentPosition: Long, duration: Long) {
        var totalDuration = duration
        var position = currentPosition

        // When both values are non-positive or either is TIME_UNSET, both labels are set to 00:00.
        // Execution then continues, and the lines below write both labels again.
        if ((position <= 0 && totalDuration <= 0) || position == com.google.android.exoplayer2.C.TIME_UNSET || totalDuration == com.google.android.exoplayer2.C.TIME_UNSET) {
            findViewById<AppCompatTextView>(R.id.tvCurrentTime).text = java.lang.String.format("%02d:%02d", 0, 0)
            findViewById<AppCompatTextView>(R.id.tvDuration).text = java.lang.String.format("%02d:%02d", 0, 0)
        }

        if (position < 0) position = 0
        if (totalDuration < 0) totalDuration = 0
        if (position > totalDuration) position = totalDuration
        position /= 1000
        totalDuration /= 1000
        findViewById<AppCompatTextView>(R.id.tvCurrentTime).text =
            java.lang.String.format("%02d:%02d", position / 60, position % 60)
        findViewById<AppCompatTextView>(R.id.tvDuration).text = java.lang.String.format(
            "%02d:%02d",
            totalDuration / 60,
            totalDuration % 60
        )
    }
}
