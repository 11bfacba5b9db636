/*
 * Lets the player drive a video page's views, and receive its error, without knowing the page
 * itself.
 */
package com.selvevik.featureMediaPreview.presentation.player

import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import com.selvevik.featureMediaPreview.presentation.view.AspectRatioView

/**
 * A video page as the player drives it: the surface it renders to, the preview image shown until
 * the first frame, and the play, pause and download button.
 */
interface VideoPlayerListener {

    val containerLayout: FrameLayout

    /**
     * Receives the video's width to height ratio whenever a non-zero video size is reported.
     */
    val aspectRatioLayout: AspectRatioView

    /**
     * The player renders frames into this view, so it must already be part of the page when
     * playback is prepared.
     */
    val videoTextureView: TextureView

    /**
     * The player installs a listener here that pauses playback when it is playing and plays it
     * otherwise.
     */
    fun setOnPlayButtonListener(listener: View.OnClickListener)

    fun hidePreviewImageView()

    fun showPreviewImageView()

    fun showPlayButton()

    fun showPauseButton()

    fun showDownloadButton()

    /**
     * A null show flips the button between shown and hidden.
     */
    fun toggleButton(show: Boolean? = null, animated: Boolean = true, delay: Long = 0L)

    /**
     * Gets the playback error before the player is released and the page is reset.
     */
    fun onError(e: Exception)
}
