/*
 * Turns media taps into navigation or download commands. hold receives a VmAction: MediaClick
 * opens the media preview, while VideoStatusClick branches on the status it carries, either
 * opening the preview, cancelling the running download or starting a new one. Download and cancel
 * requests are keyed by a MediaProgressId built from the video's name, size and position in its
 * message, so both use cases get the same key for the same video.
 */
package com.selvevik.featuremessages.ui.component.media

import com.selvevik.core.base.BaseState
import com.selvevik.core.base.BaseViewModel
import com.selvevik.featureMediaProgress.data.MediaProgressId
import com.selvevik.featuremediadownload.domain.CancelDownloadFileUseCase
import com.selvevik.featuremediadownload.domain.DownloadFileUseCase

import toothpick.InjectConstructor

@InjectConstructor
class MediaViewModel(
    private val downloadFileUseCase: DownloadFileUseCase,
    private val cancelDownloadFileUseCase: CancelDownloadFileUseCase
) : BaseViewModel<VmAction, BaseState>(downloadFileUseCase, cancelDownloadFileUseCase) {
    override fun hold(action: VmAction) {
        when (action) {
            is MediaClick -> router.mainRouter
                .openMediaPreview(action.chatId, action.internalMediaId)
            is VideoStatusClick -> {
                // Uses the status captured in the action when it was tapped, not a freshly read
                // one.
                when (val currentStatus = action.currentStatus) {
                    VideoUIModel.DownloadStatus.DOWNLOADED -> router.mainRouter
                        .openMediaPreview(action.video.id.chatId, action.video.internalMediaId)
                    is VideoUIModel.DownloadStatus.DOWNLOADING -> {
                        action.video.run {
                            // Builds the same MediaProgressId as the download branch, so the
                            // cancel refers to that download.
                            cancelDownloadFileUseCase.execute(
                                CancelDownloadFileUseCase.Request(
                                    MediaProgressId(
                                        name,
                                        sizeInBytes,
                                        id.positionInMessage.toInt(),
                                    )
                                )
                            )
                        }
                    }
                    VideoUIModel.DownloadStatus.NOT_DOWNLOAD -> {
                        action.video.run {
                            // The url is passed only here, because cancelling needs just the id.
                            downloadFileUseCase.execute(
                                DownloadFileUseCase.Request(
                                    MediaProgressId(
                                        name,
                                        sizeInBytes,
                                        id.positionInMessage.toInt(),
                                    ), url
                                )
                            )
                        }
                    }
                }

            }
            else -> Unit
        }
    }
}
