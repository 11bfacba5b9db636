/*
 * Owns at most one ExoPlayer, bound to the page passed to preparePlayer, and drops any earlier one
 * before preparing another. Player callbacks update the page's button and preview image, set the
 * host's keep-screen-on flag, and start a 100 ms main-thread loop that pushes position, length and
 * buffered progress to the seek bar. Seek bar drags come back through seekBarDelegate and hold off
 * those updates until the drag ends. The lifecycle it observes pauses playback when the screen
 * pauses and releases everything when it is destroyed.
 */
package com.selvevik.featureMediaPreview.presentation.player

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.video.VideoSize
import com.selvevik.featureMediaPreview.presentation.MediaPreviewInfoListener
import com.selvevik.featureMediaPreview.presentation.view.SeekBarView

/**
 * Plays one video at a time into the page that asked for it, drives that page's button and the
 * screen's seek bar, and pauses with the screen.
 */
class VideoViewer(
    private val listener: VideoViewerListener,
    lifecycle: Lifecycle
) : LifecycleEventObserver {

    /**
     * Null whenever nothing is loaded, including the length-only state of preparePlayer(duration)
     * and after any release.
     */
    private var player: ExoPlayer? = null
    /**
     * The page bound to the current or last player; a partial release keeps it so a later full
     * reset can still restore it.
     */
    private var playerView: VideoPlayerListener? = null
    /**
     * May be null or set later; every seek bar update is skipped until it is set.
     */
    private var mediaPreviewInfoListener: MediaPreviewInfoListener? = null

    /**
     * Seconds, as the media rows keep it; shown until the player knows the real length.
     */
    private var duration: Long? = null
    /**
     * While true, updateProgress leaves the bar's position alone so the thumb stays under the
     * user's finger.
     */
    private var isDragging = false
    /**
     * Progress ticks run on the main thread, where the seek bar views may be touched.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Reschedules itself every PROGRESS_INTERVAL_MS only while the player is playing, so the loop
     * ends on the first tick after playback stops.
     */
    private val progressUpdater = object : Runnable {
        override fun run() {
            updateProgress()
            if (player?.isPlaying == true) handler.postDelayed(this, PROGRESS_INTERVAL_MS)
        }
    }

    private val playerListener = object : Player.Listener {
        // isPlaying turns false on pause, on the end of the video and while buffering, so the
        // button and screen flag follow what is actually playing.
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) {
                playerView?.showPauseButton()
                listener.addFlagKeepScreenOn()
                // Starts the tick loop; the ticks then keep the bar moving during playback.
                handler.post(progressUpdater)
            } else {
                playerView?.showPlayButton()
                listener.removeFlagKeepScreenOn()
                // One last update so the bar shows where playback stopped.
                updateProgress()
            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            // At the end of the video, playWhenReady is cleared before rewinding, so the seek to 0
            // does not start playback again; the button is shown so the next tap replays from the
            // start.
            if (playbackState == Player.STATE_ENDED) {
                player?.playWhenReady = false
                player?.seekTo(0)
                playerView?.toggleButton(true)
            }
            updateProgress()
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            // Zero sizes, reported before the video size is known, are ignored. 1920 by 1080 with
            // square pixels gives 1920 × 1.0 / 1080 ≈ 1.78, and non-square pixels widen or narrow
            // it by pixelWidthHeightRatio.
            if (videoSize.width > 0 && videoSize.height > 0) {
                playerView?.aspectRatioLayout?.setAspectRatio(
                    videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height
                )
            }
        }

        override fun onRenderedFirstFrame() {
            // The preview image covers the surface until real frames arrive.
            playerView?.hidePreviewImageView()
        }

        override fun onPlayerError(error: PlaybackException) {
            playerView?.onError(error)
            // A full reset after the error puts the preview image and play button back and drops
            // the page.
            releasePlayer(isFullReset = true)
        }
    }

    private val seekBarDelegate = object : SeekBarView.SeekBarDelegate {
        override fun onSeekBarStartDrag(progress: Float) {
            isDragging = true
        }

        // Dragging only moves the time label; the player is not sought until the drag ends. With
        // length 60000 ms and progress 0.25, the label shows 15000 ms.
        override fun onSeekBarContinuousDrag(progress: Float) {
            val length = length()
            mediaPreviewInfoListener?.getVideoPlayerControlListener()
                ?.setPlayerTime((length * progress).toLong(), length)
        }

        override fun onSeekBarEndDrag(progress: Float) {
            isDragging = false
            // With no player, as in the length-only state, the drag just ends and nothing is
            // sought.
            player?.let { it.seekTo((length() * progress).toLong()) }
        }
    }

    init {
        // Registers for lifecycle events as soon as the viewer is built; the lifecycle itself is
        // not stored.
        lifecycle.addObserver(this)
    }

    /**
     * If the host has no control listener yet, no delegate is set, and drags will not reach this
     * viewer.
     */
    fun setMediaPreviewInfoListener(listener: MediaPreviewInfoListener) {
        mediaPreviewInfoListener = listener
        listener.getVideoPlayerControlListener()?.setSeekBarDelegate(seekBarDelegate)
    }

    fun isInitialized(): Boolean = player != null

    /**
     * Only the length is known (the video is not on the device yet): the controls show it at 0.
     */
    fun preparePlayer(duration: Long?) {
        // Any playing video is dropped first, so only the stored length in seconds is shown;
        // updateProgress then reports position 0 and that length times 1000.
        releasePlayer(isFullReset = true)
        this.duration = duration
        updateProgress()
    }

    /**
     * Starts the local file [uri] in [playerView]; another page's video is released first.
     */
    fun preparePlayer(
        context: Context,
        uri: Uri,
        startWhenReady: Boolean,
        duration: Long?,
        playerView: VideoPlayerListener
    ) {
        // The old player is released before playerView is replaced, because a full reset restores
        // and then clears playerView; doing it after the assignment would reset the new page and
        // lose it.
        releasePlayer(isFullReset = true)
        this.duration = duration
        this.playerView = playerView

        val exoPlayer = ExoPlayer.Builder(context).build()
        // The listener is attached before prepare so no state change or first frame is missed.
        exoPlayer.addListener(playerListener)
        exoPlayer.setVideoTextureView(playerView.videoTextureView)
        exoPlayer.setMediaItem(MediaItem.fromUri(uri))
        // Set before prepare, so playback begins by itself once enough data is buffered.
        exoPlayer.playWhenReady = startWhenReady
        exoPlayer.prepare()
        player = exoPlayer

        // Reads player at click time, so a tap after release does nothing.
        playerView.setOnPlayButtonListener {
            player?.let { if (it.isPlaying) it.pause() else it.play() }
        }
        // The button reflects the intended state at once, before the player reports isPlaying.
        if (startWhenReady) playerView.showPauseButton() else playerView.showPlayButton()
        updateProgress()
    }

    /**
     * A full reset also gives the page back its preview image and play button.
     */
    fun releasePlayer(isFullReset: Boolean) {
        // Stops the tick loop so no tick runs against a released player.
        handler.removeCallbacks(progressUpdater)
        player?.let {
            it.removeListener(playerListener)
            it.clearVideoSurface()
            it.release()
            // The flag is dropped only when a player existed, since only a playing player set it.
            listener.removeFlagKeepScreenOn()
        }
        player = null
        // A partial release keeps the page's views and binding as they are.
        if (isFullReset) {
            playerView?.showPreviewImageView()
            playerView?.showPlayButton()
            playerView = null
        }
    }

    /**
     * A tap on the video shows or hides the screen's bars together with the play button.
     */
    fun toggleView() {
        // The screen's bars and the page's button are toggled in the same call so they stay in
        // step.
        mediaPreviewInfoListener?.toggleScreenInfo()
        playerView?.toggleButton()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Pausing keeps the player and its position, so playback can resume from the same
            // point; only ON_DESTROY frees it.
            Lifecycle.Event.ON_PAUSE -> player?.pause()
            Lifecycle.Event.ON_DESTROY -> releasePlayer(isFullReset = true)
            else -> {}
        }
    }

    /**
     * Milliseconds; the player's length once known, else the stored one.
     */
    private fun length(): Long {
        // Before the player knows the length it reports C.TIME_UNSET. With no player and a stored
        // 42 seconds this returns 42000; with neither, 0.
        val playerDuration = player?.duration ?: C.TIME_UNSET
        return if (playerDuration != C.TIME_UNSET && playerDuration > 0) playerDuration
        else (duration ?: 0L) * MILLIS_IN_SECOND
    }

    private fun updateProgress() {
        // Without controls there is nothing to update.
        val controls = mediaPreviewInfoListener?.getVideoPlayerControlListener() ?: return
        val length = length()
        val position = player?.currentPosition ?: 0L
        controls.setPlayerTime(position, length)
        // A zero length would divide by zero, so only the time label is set then. Position 30000
        // of 120000 gives progress 0.25.
        if (length > 0 && !isDragging) {
            controls.setProgress(position.toFloat() / length)
            controls.setBufferedProgress((player?.bufferedPosition ?: 0L).toFloat() / length)
        }
    }

    companion object {
        /**
         * One tick per 100 ms keeps the bar moving smoothly without posting constantly.
         */
        private const val PROGRESS_INTERVAL_MS = 100L
        private const val MILLIS_IN_SECOND = 1000L
    }
}
