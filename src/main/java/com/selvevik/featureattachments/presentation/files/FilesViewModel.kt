/*
 * Screen logic for the file attachments list. The shared AttachmentsViewModel base receives the
 * use cases and, through mapModel, turns each FileDataModel into a FileUIModel. hold handles user
 * actions from the list. Cancelling stops two download trackers for a file. Tapping a file that
 * isn't downloaded starts a download, tapping a downloaded one resolves its internal id and opens
 * it, and the options action shows a dialog.
 */
package com.selvevik.featureattachments.presentation.files

import com.selvevik.featureMediaProgress.data.MediaProgressId
import com.selvevik.featureattachments.data.model.DownloadTrackerId
import com.selvevik.featureattachments.data.model.FileDataModel
import com.selvevik.featureattachments.domain.CancelDownloadFileUseCase
import com.selvevik.featureattachments.domain.GetFilesUseCase
import com.selvevik.featureattachments.domain.GetInternalFileIdUseCase
import com.selvevik.featureattachments.presentation.AttachmentsViewModel
import com.selvevik.featureattachments.presentation.mapper.mapFile
import com.selvevik.featureattachments.presentation.model.FileUIModel
import com.selvevik.featuremediadownload.domain.DownloadFileUseCase
import toothpick.InjectConstructor
import com.selvevik.featuremediadownload.domain.CancelDownloadFileUseCase as CancelInternalDownloadFileUseCase

/**
 * Toothpick builds this through the constructor. The same use case instances go to the base class
 * and are also kept here for hold.
 */
@InjectConstructor
internal class FilesViewModel constructor(
    getFilesUseCase: GetFilesUseCase,
    private val cancelDownloadFileUseCase: CancelDownloadFileUseCase,
    private val cancelInternalDownloadFileUseCase: CancelInternalDownloadFileUseCase,
    private val downloadFileUseCase: DownloadFileUseCase,
    private val getInternalFileIdUseCase: GetInternalFileIdUseCase
) : AttachmentsViewModel<FileDataModel, VmAction>(
    getFilesUseCase,
    cancelDownloadFileUseCase,
    cancelInternalDownloadFileUseCase,
    downloadFileUseCase,
    getInternalFileIdUseCase
) {

    override fun mapModel(dataModel: FileDataModel): FileUIModel = mapFile(dataModel)

    /**
     * Returns nothing; each branch only fires a use case or router call.
     */
    override fun hold(action: VmAction) {
        when (action) {
            is VmAction.CancelDownloadFile -> {
                // First cancel targets the tracker keyed by the file's name and URL.
                cancelDownloadFileUseCase.execute(
                    DownloadTrackerId(
                        fileName = action.file.name,
                        fileUrl = action.file.url
                    )
                )
                // Second cancel builds a MediaProgressId from name, size and 0. These are the same
                // three values the download request in the FileClick branch uses, so the cancel
                // matches that download's id.
                cancelInternalDownloadFileUseCase.execute(
                    CancelInternalDownloadFileUseCase.Request(
                        MediaProgressId(
                            action.file.name,
                            action.file.sizeInBytes,
                            0
                        )
                    )
                )
            }
            is VmAction.OpenFileOptions -> router.dialogRouter.showFileOptions()
            is VmAction.FileClick -> when (action.currentDownloadStatus) {
                // Any status other than NOT_DOWNLOAD or DOWNLOADED falls to the empty else, so the
                // tap is ignored. A DOWNLOADED file opens only from onSuccess, using the local
                // path held by that status and the file's mime type.
                FileUIModel.DownloadStatus.NOT_DOWNLOAD -> downloadFileUseCase.execute(
                    DownloadFileUseCase.Request(
                        MediaProgressId(
                            action.file.name,
                            action.file.sizeInBytes,
                            0
                        ),
                        url = action.file.url
                    )
                )
                is FileUIModel.DownloadStatus.DOWNLOADED -> getInternalFileIdUseCase.execute(action.file.id, onSuccess = { fileId ->
                    router.mainRouter.openFile(
                        fileId,
                        (action.currentDownloadStatus as FileUIModel.DownloadStatus.DOWNLOADED).localAbsolutePath,
                        action.file.mimeType
                    )
                })
                else -> {}
            }
        }
    }

}
