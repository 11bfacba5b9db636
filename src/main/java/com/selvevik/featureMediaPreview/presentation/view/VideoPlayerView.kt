/*
 * A frame layout that shows a video texture, a preview image and one media button whose status
 * moves between download, progress, play and pause. The player drives it through the
 * VideoPlayerListener overrides: it toggles the preview, switches play and pause, and fades the
 * button in or out. bindUi routes button taps: download start and cancel go to the download
 * listener, and play or pause goes to the play-button listener. bindProgressUi follows the model's
 * download status stream and turns the button to PLAY when the download ends. Both listeners are
 * read at tap time, so they only need to be set before the first tap.
 */
package com.selvevik.featureMediaPreview.presentation.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import com.selvevik.common.lifecycle.subscribeBaseOnLifecycle
import com.selvevik.featureMediaPreview.R
import com.selvevik.featureMediaPreview.presentation.OnDownloadVideoClickListener
import com.selvevik.featureMediaPreview.presentation.model.MediaUiModel
import com.selvevik.featureMediaPreview.presentation.player.VideoPlayerListener
import com.selvevik.featuremediadownload.data.model.FileType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.view_video_player.view.*

class VideoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), VideoPlayerListener {

    // Stored only here and called from the PLAY and PAUSE branch of the tap handler set in bindUi.
    private var playButtonListener: OnClickListener? = null
    // Holds the fade in flight, so a new toggle can cancel it and the animator callbacks can tell
    // whether they belong to the current fade.
    private var playButtonAnimator: AnimatorSet? = null

    override val containerLayout: FrameLayout
        get() = flContainer

    override val aspectRatioLayout: AspectRatioView
        get() = flAspectRatio

    override val videoTextureView: TextureView
        get() = tvVideo

    val previewImageView: ImageView
        get() = ivPreview

    // The wanted visibility, which starts as shown; it can differ from the real visibility while a
    // fade runs.
    private var buttonShowed = true

    // Replaced on each bindProgressUi call and disposed by unbindProgressUi.
    private var downloadDisposable: Disposable? = null
    private var onDownloadVideoClickListener: OnDownloadVideoClickListener? = null

    init {
        inflate(context, R.layout.view_video_player, this)
        // A top-left pivot makes any scale or rotation on the texture work from that corner, and a
        // non-opaque texture lets views underneath show through.
        tvVideo.pivotX = 0.0f
        tvVideo.pivotY = 0.0f
        tvVideo.isOpaque = false
    }

    override fun setOnPlayButtonListener(listener: OnClickListener) {
        playButtonListener = listener
    }

    override fun hidePreviewImageView() {
        ivPreview.visibility = GONE
    }

    override fun showPreviewImageView() {
        ivPreview.visibility = VISIBLE
    }

    override fun showPlayButton() {
        vMediaButton.setStatus(MediaButtonView.ButtonStatus.PLAY)
    }

    override fun showPauseButton() {
        vMediaButton.setStatus(MediaButtonView.ButtonStatus.PAUSE)
    }

    override fun showDownloadButton() {
        // Uses the same two steps as the PROGRESS tap branch in bindUi.
        vMediaButton.restoreProgress()
        vMediaButton.setStatus(MediaButtonView.ButtonStatus.DOWNLOAD)
    }

    override fun toggleButton(show: Boolean?, animated: Boolean, delay: Long) {
        // An explicit value wins, and null flips the state, so show = null with buttonShowed =
        // true hides the button.
        buttonShowed = show ?: !buttonShowed

        // The old fade's cancel callback clears the field while it still points at that fade,
        // before the new set is assigned below.
        if (playButtonAnimator != null) {
            playButtonAnimator!!.cancel()
        }
        // The button is made visible before a fade-in so the fade can be seen, and hiding waits
        // for the fade-out to end.
        if (buttonShowed) {
            vMediaButton.visibility = View.VISIBLE
        }
        if (animated) {
            playButtonAnimator = AnimatorSet()
            playButtonAnimator!!.playTogether(
                ObjectAnimator.ofFloat(
                    vMediaButton,
                    View.ALPHA,
                    if (!buttonShowed) 0.0f else 1.0f
                )
            )
            playButtonAnimator?.duration = 200
            playButtonAnimator!!.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // A cancelled fade still gets onAnimationEnd, so this identity check stops an
                    // old fade from hiding the button or clearing a newer one.
                    if (animation == playButtonAnimator) {
                        if (!buttonShowed) {
                            vMediaButton.visibility = View.INVISIBLE
                        }
                        playButtonAnimator = null
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    if (animation == playButtonAnimator) {
                        playButtonAnimator = null
                    }
                }
            })
            // startDelay is set on the new fade, so a delayed hide leaves the button shown until
            // it runs.
            playButtonAnimator?.startDelay = delay
            playButtonAnimator?.start()
        } else {
            // Without animation the alpha is set at once, and a hidden button is made INVISIBLE
            // so it stops taking clicks.
            vMediaButton.alpha = if (!buttonShowed) 0.0f else 1.0f
            if (!buttonShowed) {
                vMediaButton.visibility = View.INVISIBLE
            }
        }
    }

    fun bindProgressUi(
        lifecycle: Lifecycle,
        mediaUiModel: MediaUiModel.VideoMediaUiModel?,
        showPauseButton: Boolean,
        onDownloadFinished: () -> Unit
    ) {
        // Stops any earlier stream first, so two downloads cannot drive the same button.
        downloadDisposable?.dispose()

        // With a null model or stream, nothing is subscribed and the field stays null. Updates
        // arrive on the main thread, and emissions with no progress are skipped.
        downloadDisposable = mediaUiModel?.downloadStatus
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.subscribeBaseOnLifecycle(lifecycle) { downloadUiModel ->
                downloadUiModel.progress?.let { progress ->
                    vMediaButton.updateProgress(progress) { progressType ->
                        when (progressType) {
                            MediaButtonView.ProgressType.STARTED -> {
                                vMediaButton.setStatus(MediaButtonView.ButtonStatus.PROGRESS)
                            }

                            // Other progress types leave the status unchanged.
                            MediaButtonView.ProgressType.ENDED -> {
                                vMediaButton.setStatus(MediaButtonView.ButtonStatus.PLAY)
                                onDownloadFinished.invoke()
                            }

                            else -> {}
                        }
                    }
                }
            }
    }

    fun unbindProgressUi() {
        downloadDisposable?.dispose()
    }

    fun bindUi(
        mediaUiModel: MediaUiModel.VideoMediaUiModel
    ) = with(mediaUiModel) {

        // Computed once, so the start call and the cancel call send the same id.
        val progressId = mediaUiModel.toMediaProgressId()

        vMediaButton.setOnClickButtonListener { buttonStatus ->
            when (buttonStatus) {
                // The button shows PROGRESS at once on tap, before any status emission arrives. A
                // null url is sent as an empty string.
                MediaButtonView.ButtonStatus.DOWNLOAD -> {
                    vMediaButton.dropProgress()
                    vMediaButton.setStatus(MediaButtonView.ButtonStatus.PROGRESS)

                    onDownloadVideoClickListener?.onStartDownload(
                        mediaProgressId = progressId,
                        url = url.orEmpty(),
                        fileName = fileName,
                        fileLength = length,
                        fileType = FileType.VIDEO,
                    )
                }

                // A tap during a download puts the button back to DOWNLOAD locally and asks the
                // listener to cancel.
                MediaButtonView.ButtonStatus.PROGRESS -> {
                    vMediaButton.restoreProgress()
                    vMediaButton.setStatus(MediaButtonView.ButtonStatus.DOWNLOAD)
                    onDownloadVideoClickListener?.onCancelDownload(progressId)
                }

                // Play and pause share one listener, and the button passed to it is the media
                // button.
                MediaButtonView.ButtonStatus.PLAY, MediaButtonView.ButtonStatus.PAUSE -> {
                    playButtonListener?.onClick(vMediaButton)
                }
            }
        }

    }

    fun setOnDownloadVideoClickListener(listener: OnDownloadVideoClickListener) {
        onDownloadVideoClickListener = listener
    }

    // Player errors leave the view unchanged.
    override fun onError(e: java.lang.Exception) {}

}
