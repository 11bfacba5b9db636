/*
 * VideoViewer asks for the flag when playback starts and drops it on stop or release.
 */
package com.selvevik.featureMediaPreview.presentation.player

/**
 * The screen that hosts the player; the screen stays on while a video plays.
 */
interface VideoViewerListener {

    fun addFlagKeepScreenOn()

    fun removeFlagKeepScreenOn()
}
