/*
 * Backs a bottom dialog of options for one file. OpenFileOptions stores the file as state, and
 * each later action reads that state to call a use case or the router, then closes the dialog.
 * Until OpenFileOptions has run, currentState is null, so the other actions skip their work, and
 * most of them still close the dialog.
 */
package com.selvevik.featureattachments.presentation.files.dialog

import com.selvevik.core.base.BaseViewModel
import com.selvevik.featureattachments.data.model.DownloadTrackerId
import com.selvevik.featureattachments.domain.DeleteMessageForFileUseCase
import com.selvevik.featureattachments.domain.DownloadFileToDeviceUseCase
import com.selvevik.featureattachments.domain.GetInternalCounterIdUseCase
import com.selvevik.featureattachments.domain.GetInternalFileIdUseCase
import com.selvevik.featureattachments.presentation.model.FileUIModel
import com.selvevik.shareui.UniqCounterId

import javax.inject.Inject

class FileDialogViewModel @Inject constructor(
        private val getInternalCounterIdUseCase: GetInternalCounterIdUseCase,
        private val downloadFileUseCase: DownloadFileToDeviceUseCase,
        private val deleteMessageForFileUseCase: DeleteMessageForFileUseCase,
        private val getInternalFileIdUseCase: GetInternalFileIdUseCase

) : BaseViewModel<VmAction, VmState>(getInternalCounterIdUseCase,
        downloadFileUseCase,
        deleteMessageForFileUseCase,
        getInternalFileIdUseCase) {

    override fun hold(action: VmAction) {
        when(action) {
            is VmAction.OpenFileOptions -> {
                // Replaces any earlier state, so the dialog acts on the file opened last.
                updateState(VmState(action.file))
            }
            VmAction.DownloadFileToDevice -> {
                currentState?.let { state ->
                    downloadFileUseCase.execute(DownloadTrackerId(state.file.name, state.file.url))
                }
                // Runs even when no state exists, so the dialog closes without a download.
                router.closeBottomDialog()
            }
            VmAction.GoToMessage -> {
                currentState?.let { state ->
                    getInternalCounterIdUseCase.execute(GetInternalCounterIdUseCase.Request(state.file.id.chatId), { counterId ->
                        router.mainRouter.openChat(UniqCounterId(counterId), null, state.file.id.messageId)
                        router.closeBottomDialog()
                    })
                }
            }
            VmAction.ForwardFile -> {
                currentState?.let { state ->
                    router.mainRouter.openForwardTo(state.file.id.chatId, listOf(state.file.id.messageId))
                }
                router.closeBottomDialog()
            }
            // Acts only on files whose status when the dialog opened was DOWNLOADED, since it
            // needs the local path; otherwise nothing happens and the dialog stays open.
            VmAction.OpenFile -> {
                currentState?.let { state ->
                    (state.file.downloadStatusOnInit as? FileUIModel.DownloadStatus.DOWNLOADED)?.let { fileDownloadStatus ->
                        getInternalFileIdUseCase.execute(state.file.id, { fileId ->
                            router.mainRouter.openFile(fileId, fileDownloadStatus.localAbsolutePath, state.file.mimeType)
                            router.closeBottomDialog()
                        })
                    }
                }
            }
            VmAction.ShareFile -> {
                currentState?.let { state ->
                    (state.file.downloadStatusOnInit as? FileUIModel.DownloadStatus.DOWNLOADED)?.let { fileDownloadStatus ->
                        router.mainRouter.shareFile(fileDownloadStatus.localAbsolutePath, state.file.mimeType)
                    }
                }
                // Unlike OpenFile, this closes the dialog even when the file was not downloaded
                // and nothing was shared.
                router.closeBottomDialog()
            }
            VmAction.DeleteMessage -> {
                currentState?.let { state ->
                    deleteMessageForFileUseCase.execute(state.file.id)
                }
                // Closes whether or not a file was in state to delete.
                router.closeBottomDialog()
            }
        }
    }
}
