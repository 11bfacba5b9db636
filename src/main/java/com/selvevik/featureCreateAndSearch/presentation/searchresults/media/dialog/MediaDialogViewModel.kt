/*
 * Drives the bottom-sheet options dialog for one media item from search results. OpenMediaOptions
 * must arrive first: it stores the media in the state. Every later action reads that media from
 * currentState and skips the media work while the state is null. Those actions download, open,
 * forward or share the media, then close the dialog either at once or inside a use case callback.
 */
package com.selvevik.featureCreateAndSearch.presentation.searchresults.media.dialog

import com.selvevik.core.base.BaseViewModel
import com.selvevik.featureCreateAndSearch.presentation.model.MediaUIModel
import com.selvevik.featureattachments.data.model.DownloadTrackerId
import com.selvevik.featureattachments.data.model.MediaId
import com.selvevik.featureattachments.domain.DownloadFileToDeviceUseCase
import com.selvevik.featureattachments.domain.GetInternalCounterIdUseCase
import com.selvevik.featureattachments.domain.GetInternalMediaIdUseCase
import com.selvevik.shareui.UniqCounterId

import toothpick.InjectConstructor

@InjectConstructor
class MediaDialogViewModel(
    private val getInternalCounterIdUseCase: GetInternalCounterIdUseCase,
    private val downloadFileUseCase: DownloadFileToDeviceUseCase,
    private val getInternalMediaIdUseCase: GetInternalMediaIdUseCase
) : BaseViewModel<VmAction, VmState>(
    getInternalCounterIdUseCase, downloadFileUseCase, getInternalMediaIdUseCase
) {

    override fun hold(action: VmAction) {
        when (action) {
            is VmAction.OpenMediaOptions -> updateState(VmState(action.media))
            // The dialog closes even when no media is stored, so this action never leaves the
            // sheet open.
            VmAction.DownloadMediaToDevice -> {
                currentState?.let {
                    downloadFileUseCase.execute(DownloadTrackerId(it.media.name, it.media.url))
                }
                router.closeBottomDialog()
            }
            VmAction.GoToMessage -> {
                // Unlike download, forward and share, this path closes the dialog only inside the
                // counter id callback, so with no state the sheet stays open.
                currentState?.let { state ->
                    getInternalCounterIdUseCase.execute(GetInternalCounterIdUseCase.Request(state.media.id.chatId), {
                        // The looked-up counter id is wrapped as a UniqCounterId, and the chat is
                        // opened with the media's message id; the null argument is passed through
                        // unchanged.
                        router.mainRouter.openChat(UniqCounterId(it), null, state.media.id.messageId)
                        router.closeBottomDialog()
                    })
                }
            }
            VmAction.ForwardMedia -> {
                currentState?.let {
                    router.mainRouter.openForwardTo(it.media.id.chatId, listOf(it.media.id.messageId))
                }
                router.closeBottomDialog()
            }
            VmAction.OpenMedia -> {
                currentState?.let {
                    getInternalMediaIdUseCase.execute(
                        MediaId(
                            it.media.id.chatId,
                            it.media.id.messageId,
                            it.media.id.positionInMessage
                        ),
                    { mediaId ->
                        router.mainRouter.openMediaPreview(it.media.id.chatId, mediaId)
                        router.closeBottomDialog()
                    })
                }
            }
            VmAction.ShareMedia -> {
                currentState?.let {
                    // The status stored on the media model decides sharing. Only DOWNLOADED
                    // carries a local path; any other status just closes the dialog.
                    val status = it.media.downloadStatusOnInit
                    // Only already downloaded files can be shared
                    if (status is MediaUIModel.DownloadStatus.DOWNLOADED) {
                        router.mainRouter.shareFile(status.localAbsolutePath, it.media.mimeType)
                    }
                }
                router.closeBottomDialog()
            }
        }
    }
}
