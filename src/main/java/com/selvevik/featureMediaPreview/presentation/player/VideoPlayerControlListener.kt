/*
 * Lets the player drive a seek bar and time labels without knowing their views.
 */
package com.selvevik.featureMediaPreview.presentation.player

import com.selvevik.featureMediaPreview.presentation.view.SeekBarView

/**
 * The player's seek bar and time labels; progress values run from 0 to 1.
 */
interface VideoPlayerControlListener {

    /**
     * The delegate receives drag start, move and end, so the player can hold off its own updates
     * while the user drags.
     */
    fun setSeekBarDelegate(delegate: SeekBarView.SeekBarDelegate)

    fun setProgress(progress: Float)

    fun getProgress(): Float

    /**
     * Takes the buffered position over the length, on the same scale as setProgress.
     */
    fun setBufferedProgress(progress: Float)

    /**
     * Both times in milliseconds.
     */
    fun setPlayerTime(currentPosition: Long, duration: Long)
}
