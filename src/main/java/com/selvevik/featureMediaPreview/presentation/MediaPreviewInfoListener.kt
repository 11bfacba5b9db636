/*
 * Gives preview content the host's video player control listener, which may be null, and a
 * screen-info toggle whose defaults are a null show, animated, with no delay.
 */
package com.selvevik.featureMediaPreview.presentation

import com.selvevik.featureMediaPreview.presentation.player.VideoPlayerControlListener

interface MediaPreviewInfoListener {

    fun getVideoPlayerControlListener(): VideoPlayerControlListener?

    fun toggleScreenInfo(show: Boolean? = null, animated: Boolean = true, delay: Long = 0L)
}
