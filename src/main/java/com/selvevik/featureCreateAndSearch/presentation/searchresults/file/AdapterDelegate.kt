/*
 * Builds the list delegate that renders file search results as rows showing a title, a size and
 * date subtitle, and a live download state. Each bind wires the row's options, cancel and click
 * handlers to forward actions to the search results view model. The latest download status is kept
 * per holder so a click can report it. Status updates come from the item's optional stream,
 * observed on the main thread and tied to the given lifecycle.
 */
package com.selvevik.featureCreateAndSearch.presentation.searchresults.file

import androidx.lifecycle.Lifecycle
import com.selvevik.common.lifecycle.subscribeBaseOnLifecycle
import com.selvevik.featureattachments.databinding.ItemFileBinding
import com.selvevik.featureattachments.presentation.files.dialog.FileTransferViewModel
import com.selvevik.featureattachments.presentation.files.formatFileSubtitle
import com.selvevik.featureattachments.presentation.files.showDownloadStatus
import com.selvevik.featureattachments.presentation.model.FileUIModel
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.adapter.delegates.AdapterDelegate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

internal fun filesAdapterDeletage(
    lifecycle: Lifecycle,
    viewModel: FilesSearchResultsViewModel,
    fileTransferViewModel: FileTransferViewModel
): AdapterDelegate<FileUIModel, DisplayableItem, ItemFileBinding> {
    // The delegate claims only FileUIModel items, and the binding is inflated without attaching it
    // to the parent.
    return AdapterDelegate(
        on = { it is FileUIModel },
        inflate = { layoutInflater, parent -> ItemFileBinding.inflate(layoutInflater, parent, false) },
        init = {
            var currentDownloadStatus: FileUIModel.DownloadStatus = FileUIModel.DownloadStatus.NOT_DOWNLOAD
            var downloadStateDisposable: Disposable? = null
            binding.ivFileImage.clipToOutline = true
            bind { file ->
                with(binding) {
                    btnOptions.setOnClickListener {
                        // The transfer view model is given the file before the options action is
                        // forwarded.
                        fileTransferViewModel.setData(file)
                        viewModel.forward(VmAction.OpenFileOptions(file))
                    }
                    btnCancelDownload.setOnClickListener {
                        viewModel.forward(VmAction.CancelDownloadFile(file = file))
                    }
                    itemView.setOnClickListener {
                        // The status is read when the click happens, so it reflects the latest
                        // streamed value rather than the value at bind time.
                        viewModel.forward(VmAction.FileClick(file = file, currentDownloadStatus = currentDownloadStatus))
                    }
                    tvTitle.text = file.name
                    tvSubtitle.text = formatFileSubtitle(file.sizeInBytes, file.creationDateInMillis)
                    // Reset on every bind, because the holder-level variable may still hold the
                    // previously bound file's status.
                    currentDownloadStatus = file.downloadStatusOnInit
                    showDownloadStatus(file, currentDownloadStatus, tvSubtitle, ivFileImage, pbDownload, btnCancelDownload)

                    // Disposing before resubscribing stops a reused holder from receiving the old
                    // file's updates; an item without a stream leaves the variable null.
                    downloadStateDisposable?.dispose()
                    downloadStateDisposable = file.downloadStatus
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.subscribeBaseOnLifecycle(lifecycle) { status ->
                            currentDownloadStatus = status
                            showDownloadStatus(
                                item = file,
                                status = status,
                                tvSubtitle = tvSubtitle,
                                ivFileImage = ivFileImage,
                                pbDownload = pbDownload,
                                btnCancelDownload = btnCancelDownload,
                            )
                        }
                }
            }
            onViewRecycled { downloadStateDisposable?.dispose() }
        }
    )
}
