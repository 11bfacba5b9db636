/*
 * Builds the list-item adapter delegate for media search results and the helper that draws each
 * download state on the row. The delegate binds title, subtitle and click handlers, then shows the
 * item's initial download status. It then subscribes to the item's status stream on the main
 * thread and redraws on each emission. The subscription and the last seen status are kept per view
 * holder, so one row's stream is dropped when the holder is rebound or recycled.
 */
package com.selvevik.featureCreateAndSearch.presentation.searchresults.media

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.ProgressBar
import androidx.lifecycle.Lifecycle
import com.selvevik.common.lifecycle.subscribeBaseOnLifecycle
import com.selvevik.featureCreateAndSearch.databinding.ItemSearchMediaBinding
import com.selvevik.featureCreateAndSearch.presentation.model.MediaUIModel
import com.selvevik.featureCreateAndSearch.presentation.model.MediaUIModel.DownloadStatus
import com.selvevik.featureCreateAndSearch.presentation.searchresults.media.dialog.MediaTransferViewModel
import com.selvevik.featureattachments.R
import com.selvevik.featureattachments.presentation.files.formatFileSubtitle
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.adapter.delegates.AdapterDelegate
import com.selvevik.shareui.adapter.delegates.adapterDelegate
import com.selvevik.shareui.image.displayer.ImageDisplayerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Options, cancel and row clicks are turned into VmAction values forwarded to the view model, and
 * stream subscriptions are tied to the given lifecycle.
 */
internal fun mediaAdapterDeletage(
    lifecycle: Lifecycle,
    viewModel: MediaSearchResultsViewModel,
    mediaTransferViewModel: MediaTransferViewModel
): AdapterDelegate<MediaUIModel, DisplayableItem, ItemSearchMediaBinding> {

    return adapterDelegate<MediaUIModel, DisplayableItem, ItemSearchMediaBinding>(
        { layoutInflater, parent -> ItemSearchMediaBinding.inflate(layoutInflater, parent, false) }
    ) {
        // Holds the current row's status subscription, shared by bind and onViewRecycled so either
        // can end it.
        var downloadStateDisposable: Disposable? = null
        // Last status drawn for this holder, read by the row click handler so the click reports
        // the status on screen.
        var currentDownloadStatus: DownloadStatus = DownloadStatus.NOT_DOWNLOAD
        binding.ivFileImage.clipToOutline = true

        bind { item ->
            with(binding) {
                btnOptions.setOnClickListener {
                    // The transfer view model's data is set before forwarding, so it already holds
                    // this item when the options action is handled.
                    mediaTransferViewModel.data = item
                    viewModel.forward(VmAction.OpenMediaOptions(item))
                }
                btnCancelDownload.setOnClickListener {
                    viewModel.forward(VmAction.CancelDownloadMedia(item))
                }
                itemView.setOnClickListener {
                    viewModel.forward(VmAction.MediaClick(item, currentDownloadStatus))
                }
                tvTitle.text = item.name
                tvSubtitle.text = formatFileSubtitle(item.sizeInBytes, item.creationDateInMillis)

                // Reset on each bind so a reused holder does not keep the previous item's status.
                currentDownloadStatus = item.downloadStatusOnInit
                showDownloadStatus(
                    item,
                    status = item.downloadStatusOnInit,
                    ivFileImage,
                    pbDownload,
                    btnCancelDownload
                )

                // Holders are reused, so the old item's subscription is disposed first; otherwise
                // its emissions would redraw this row.
                downloadStateDisposable?.dispose()
                // If the item has no status stream, this becomes null and only the initial status
                // is shown.
                downloadStateDisposable = item.downloadStatus
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribeBaseOnLifecycle(lifecycle) { status ->
                        currentDownloadStatus = status
                        showDownloadStatus(item, status, ivFileImage, pbDownload, btnCancelDownload)
                    }
            }
        }

        onViewRecycled {
            // Stops status updates once the view leaves the list.
            downloadStateDisposable?.dispose()
        }
    }
}

private fun showDownloadStatus(
    item: MediaUIModel,
    status: DownloadStatus,
    ivFileImage: ImageDisplayerView,
    pbDownload: ProgressBar,
    btnCancelDownload: Button
) {
    // DOWNLOADING hides the preview behind the empty background and shows progress and cancel,
    // while the other two states show the preview.
    when (status) {
        is DownloadStatus.DOWNLOADING -> {
            with(ivFileImage) {
                foreground = null
                setImageResource(R.drawable.background_attachment_empty)
            }
            with(pbDownload) {
                // For example, a drop from 70 to 30 is set at once, while a rise from 40 to 70
                // animates over 1000 ms.
                val newProgress = status.progress.toInt()
                // Only forward progress is animated; otherwise the value is set directly
                if (this.progress < newProgress) {
                    val progressRecipeAnim = ObjectAnimator.ofInt(
                        this,
                        "progress",
                        this.progress,
                        status.progress.toInt()
                    )
                    progressRecipeAnim.apply {
                        // A new progress animator cancels one still running on this bar, so rapid
                        // updates do not fight.
                        setAutoCancel(true)
                        duration = 1000
                        interpolator = DecelerateInterpolator()
                        start()
                    }
                } else {
                    progress = newProgress
                }
                visibility = View.VISIBLE
            }
            btnCancelDownload.visibility = View.VISIBLE
        }

        // NOT_DOWNLOAD and DOWNLOADED draw the same view: preview image, plus the video mark only
        // when the item is a video.
        DownloadStatus.NOT_DOWNLOAD -> {
            pbDownload.visibility = View.INVISIBLE
            btnCancelDownload.visibility = View.INVISIBLE
            with(ivFileImage) {
                setImage(item.previewImage)
                foreground = if (item.isVideo) {
                    context.getDrawable(R.drawable.foreground_video_mark)
                } else {
                    null
                }
            }
        }

        is DownloadStatus.DOWNLOADED -> {
            pbDownload.visibility = View.INVISIBLE
            btnCancelDownload.visibility = View.INVISIBLE
            with(ivFileImage) {
                setImage(item.previewImage)
                foreground = if (item.isVideo) {
                    context.getDrawable(R.drawable.foreground_video_mark)
                } else {
                    null
                }
            }
        }
    }
}
