/*
 * Turns file click actions into download, cancel or open-file requests, chosen by the status
 * carried in the action. Starting and cancelling both build the same MediaProgressId from the
 * file's name and size with position 0, so a cancel targets the download started for that file. A
 * FileClick only starts or opens, while a FileStatusClick can also cancel a running download.
 */
package com.selvevik.featuremessages.ui.component.file

import com.selvevik.core.base.BaseState
import com.selvevik.core.base.BaseViewModel
import com.selvevik.featureMediaProgress.data.MediaProgressId
import com.selvevik.featuremediadownload.domain.CancelDownloadFileUseCase
import com.selvevik.featuremediadownload.domain.DownloadFileUseCase
import toothpick.InjectConstructor

/**
 * Constructor injection supplies both use cases, which are also handed to the base class.
 */
@InjectConstructor
class FileViewModel(
    private val downloadFileUseCase: DownloadFileUseCase,
    private val cancelDownloadFileUseCase: CancelDownloadFileUseCase,
) : BaseViewModel<VmAction, BaseState>(
    downloadFileUseCase,
    cancelDownloadFileUseCase
) {

    /**
     * Reacts to the status carried in the action, which is the one seen at click time, not the
     * file's latest status.
     */
    override fun hold(action: VmAction) {
        when (action) {
            is FileClick -> {
                // Binding status lets DOWNLOADED smart-cast to read localAbsolutePath. A
                // DOWNLOADING file falls to the empty branch, so a FileClick during a download
                // does nothing.
                when (val status = action.currentStatus) {
                    is FileUIModel.DownloadStatus.NOT_DOWNLOAD -> {
                        // The request carries the URL, while the progress id leaves it out.
                        downloadFileUseCase.execute(
                            DownloadFileUseCase.Request(
                                mediaProgressId = MediaProgressId(
                                    fileName = action.file.name,
                                    fileSizeInBytes = action.file.sizeInBytes,
                                    mediaPosition = 0
                                ),
                                url = action.file.url
                            )
                        )
                    }
                    is FileUIModel.DownloadStatus.DOWNLOADED -> {
                        router.mainRouter.openFile(
                            nternalFileId = action.file.internalId,
                            absoluteFilePath = status.localAbsolutePath,
                            mimeType = action.file.mimeType
                        )
                    }
                    else -> {}
                }
            }
            is FileStatusClick -> {
                // Each status has a branch here, so no else is needed for this sealed type.
                when (val status = action.currentStatus) {
                    is FileUIModel.DownloadStatus.NOT_DOWNLOAD -> {
                        downloadFileUseCase.execute(
                            DownloadFileUseCase.Request(
                                mediaProgressId = MediaProgressId(
                                    fileName = action.file.name,
                                    fileSizeInBytes = action.file.sizeInBytes,
                                    mediaPosition = 0
                                ),
                                url = action.file.url
                            )
                        )
                    }
                    is FileUIModel.DownloadStatus.DOWNLOADING -> {
                        // Cancel needs only the progress id, built from the same fields as the
                        // start request.
                        cancelDownloadFileUseCase.execute(
                            CancelDownloadFileUseCase.Request(
                                mediaProgressId = MediaProgressId(
                                    fileName = action.file.name,
                                    fileSizeInBytes = action.file.sizeInBytes,
                                    mediaPosition = 0
                                )
                            )
                        )
                    }
                    is FileUIModel.DownloadStatus.DOWNLOADED -> {
                        router.mainRouter.openFile(
                            nternalFileId = action.file.internalId,
                            absoluteFilePath = status.localAbsolutePath,
                            mimeType = action.file.mimeType
                        )
                    }
                }
            }
        }
    }
}
