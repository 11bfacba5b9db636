/*
 * Builds the list row for a file and keeps its download display in sync with the item. Each bind
 * fills the title and a size-and-date subtitle, draws the item's initial download status, then
 * subscribes to the item's live status stream and redraws through showDownloadStatus on every
 * emission. The holder remembers the last status it drew, so a row click reports what is on
 * screen. The previous subscription is disposed on each rebind and on recycle, so a reused view
 * stops taking updates from an item it no longer shows.
 */
package com.selvevik.featureattachments.presentation.files

import android.animation.ObjectAnimator
import android.text.format.DateFormat
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.selvevik.common.lifecycle.subscribeBaseOnLifecycle
import com.selvevik.featureattachments.R
import com.selvevik.featureattachments.presentation.files.dialog.FileTransferViewModel
import com.selvevik.featureattachments.presentation.model.FileUIModel
import com.selvevik.featureattachments.presentation.model.FileUIModel.DownloadStatus
import com.selvevik.shareui.formatFileSize
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.image.displayer.ImageDisplayerView
import com.selvevik.shareui.image.displayer.delegates.FileImage

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.Calendar
import java.util.Locale

import kotlinx.android.synthetic.main.item_file.*

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.format.DateTimeFormatter

internal fun fileAdapterDelegate(
    lifecycle: Lifecycle,
    viewModel: FilesViewModel,
    fileTransferViewModel: FileTransferViewModel
): AdapterDelegate<List<DisplayableItem>> = adapterDelegateLayoutContainer<FileUIModel, DisplayableItem>(
    layout = R.layout.item_file,
    on = { item, _, _ ->
        item is FileUIModel
    },
) {

    // Starts as NOT_DOWNLOAD and is overwritten on every bind and emission, so the row click below
    // always forwards the status currently drawn.
    var currentDownloadStatus: DownloadStatus = DownloadStatus.NOT_DOWNLOAD
    var downloadStateDisposable: Disposable? = null

    ivFileImage.clipToOutline = true

    btnOptions.setOnClickListener {
        // The transfer view model receives the item before the options action is forwarded.
        fileTransferViewModel.setData(item)
        viewModel.forward(VmAction.OpenFileOptions(item))
    }

    btnCancelDownload.setOnClickListener {
        viewModel.forward(VmAction.CancelDownloadFile(item))
    }

    itemView.setOnClickListener {
        viewModel.forward(VmAction.FileClick(item, currentDownloadStatus))
    }

    bind {
        tvTitle.text = item.name
        tvSubtitle.text = formatFileSubtitle(item.sizeInBytes, item.creationDateInMillis)

        item.downloadStatusOnInit.let { downloadStatus ->
            currentDownloadStatus = downloadStatus

            showDownloadStatus(
                item,
                downloadStatus,
                tvSubtitle,
                ivFileImage,
                pbDownload,
                btnCancelDownload,
            )
        }

        // Disposing first matters for recycled holders: without it the old item's stream would
        // keep redrawing this row over the new item.
        downloadStateDisposable?.dispose()

        // When the item has no status stream, the safe calls give null and the row keeps its
        // initial status; emissions are moved to the main thread before touching views.
        downloadStateDisposable = item.downloadStatus
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeBaseOnLifecycle(lifecycle) { downloadStatus ->
                currentDownloadStatus = downloadStatus

                showDownloadStatus(
                    item,
                    downloadStatus,
                    tvSubtitle,
                    ivFileImage,
                    pbDownload,
                    btnCancelDownload,
                )
            }
    }

    onViewRecycled {
        downloadStateDisposable?.dispose()
    }
}

fun showDownloadStatus(
    item: FileUIModel,
    status: DownloadStatus,
    tvSubtitle: TextView,
    ivFileImage: ImageDisplayerView,
    pbDownload: ProgressBar,
    btnCancelDownload: Button,
) {
    when (status) {
        is DownloadStatus.DOWNLOADING -> {
            tvSubtitle.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_download,
                0,
                0,
                0
            )
            ivFileImage.setImageResource(R.drawable.background_attachment_empty)
            status
                .progress
                .toInt()
                .let { progress ->
                    if (pbDownload.progress < progress) {
                        ObjectAnimator.ofInt(
                            pbDownload,
                            "progress",
                            pbDownload.progress,
                            status.progress.toInt()
                        ).apply {
                            // A newly started animator on the same bar and property cancels the
                            // running one, so quick updates do not stack.
                            setAutoCancel(true)
                            duration = 1000
                            interpolator = DecelerateInterpolator()
                        }.start()

                    } else {
                        pbDownload.progress = progress

                    }
                }
            pbDownload.isVisible = true
            btnCancelDownload.isVisible = true
        }
        DownloadStatus.NOT_DOWNLOAD -> {
            tvSubtitle.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_download,
                0,
                0,
                0
            )
            // isInvisible keeps the bar and button in the layout, so the row does not shift when a
            // download starts or ends.
            pbDownload.isInvisible = true
            btnCancelDownload.isInvisible = true
            ivFileImage.setImageResource(R.drawable.image_default_file)
        }
        is DownloadStatus.DOWNLOADED -> {
            tvSubtitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            pbDownload.isInvisible = true
            btnCancelDownload.isInvisible = true

            // Once downloaded, the thumbnail comes from the local file path together with the
            // item's mime type.
            ivFileImage.setImage(
                image = FileImage(
                    mimeType = item.mimeType,
                    fileUrl = status.localAbsolutePath
                )
            )
        }
    }
}

/**
 * Gives the formatted size and the date joined by a bullet.
 */
fun formatFileSubtitle(
    sizeInBytes: Long,
    dateInMillis: Long,
) = "${sizeInBytes.formatFileSize()} • ${formatDate(dateInMillis)}"

private fun formatDate(
    dateInMillis: Long
): String {
    val c = Calendar.getInstance()
    c.timeInMillis = dateInMillis
    // The platform picks the field order and separators for the default locale from the "MMM d,
    // yyyy" skeleton; the Calendar is turned into a zoned date-time in its default time zone.
    return DateTimeFormatter.ofPattern(
        DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMM d, yyyy"),
        Locale.getDefault()
    ).format(
        DateTimeUtils.toZonedDateTime(c)
    )
}
