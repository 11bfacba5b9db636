/*
 * Loads one file together with its message, shows it as a single-item preview list, and turns
 * viewer actions into navigation or download calls. The init block starts the use case at
 * construction. Its callback stores the result and publishes the state. hold dispatches each
 * action: Back and Forward go through the router, Options reads the stored message, and download
 * start and cancel go to the downloader by media progress id.
 */
package com.selvevik.featureMediaPreview.presentation

import com.selvevik.core.base.BaseViewModel
import com.selvevik.featureMediaPreview.FileInternalId
import com.selvevik.featureMediaPreview.data.MessageStatus
import com.selvevik.featureMediaPreview.data.model.FileWithMessageDataModel
import com.selvevik.featureMediaPreview.domain.GetFileWithMessageUseCase
import com.selvevik.featureMediaPreview.presentation.mapper.mapFileWithMessage
import com.selvevik.featuremediadownload.downloader.MessageMediaDownloader
import toothpick.InjectConstructor

@InjectConstructor
class MessageFileViewerViewModel(
        fileInternalId: FileInternalId,
        private val downloader: MessageMediaDownloader,
        getFileWithMessageUseCase: GetFileWithMessageUseCase
) : BaseViewModel<VmAction, VmState>(getFileWithMessageUseCase) {
    /**
     * Assigned only in the use case callback. Options and the fragment's dots click both read it,
     * so they rely on the load having finished.
     */
    lateinit var fileWithMessage: FileWithMessageDataModel

    init {
        getFileWithMessageUseCase.execute(GetFileWithMessageUseCase.Request(fileInternalId.value), {
            fileWithMessage = it
            // The list holds exactly one preview, and index 0 selects it.
            updateState(VmState.MediaPreviewsState(listOf(mapFileWithMessage(it)), 0, true))
        })
    }

    override fun hold(action: VmAction) {
        when (action) {
            is VmAction.Back -> {
                router.exit()
            }
            is VmAction.Forward -> {
                router.mainRouter.openForwardTo(action.chatId, listOf(action.messageId))
            }
            is VmAction.Options -> {
                // The flag is true only for the user's own message whose status is SENT or FAILED.
                // A message from someone else, or one in any other status, gives false.
                fileWithMessage.message.let {
                    router.dialogRouter.showFileViewerOptions(
                            it.isMy && (it.status == MessageStatus.SENT || it.status == MessageStatus.FAILED)
                    )
                }
            }
            is VmAction.StartDownload -> {
                // Downloads are keyed by mediaProgressId, which is the same key CancelDownload
                // uses to stop them.
                downloader.startDownloadFile(action.mediaProgressId, action.url)
            }
            is VmAction.CancelDownload -> {
                downloader.cancelByMediaProgressId(action.mediaProgressId)
            }
        }
    }
}
