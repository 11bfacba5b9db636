/*
 * Backs the file search-results screen, turning screen actions into download, cancel and open
 * calls. The base class takes the search use case and uses mapModel to turn each FileDataModel
 * into a UI model. hold dispatches each VmAction: showing the options dialog, cancelling a
 * download, or, on a click, starting a download or opening a downloaded file.
 */
package com.selvevik.featureCreateAndSearch.presentation.searchresults.file

import com.selvevik.featureCreateAndSearch.domain.GetFilesSearchResultsUseCase
import com.selvevik.featureCreateAndSearch.presentation.searchresults.SearchResultsViewModel
import com.selvevik.featureMediaProgress.data.MediaProgressId
import com.selvevik.featureattachments.data.model.DownloadTrackerId
import com.selvevik.featureattachments.data.model.FileDataModel
import com.selvevik.featureattachments.domain.CancelDownloadFileUseCase
import com.selvevik.featureattachments.domain.GetInternalFileIdUseCase
import com.selvevik.featureattachments.presentation.mapper.mapFile
import com.selvevik.featureattachments.presentation.model.FileUIModel
import com.selvevik.featuremediadownload.domain.DownloadFileUseCase
import com.selvevik.featuremediadownload.domain.CancelDownloadFileUseCase as InternalCancelDownloadFileUseCase
import toothpick.InjectConstructor

@InjectConstructor
internal class FilesSearchResultsViewModel(
    getFilesSearchResultsUseCase: GetFilesSearchResultsUseCase,
    private val cancelDownloadFileUseCase: CancelDownloadFileUseCase,
    private val cancelInternalDownloadFileUseCase: InternalCancelDownloadFileUseCase,
    private val downloadFileUseCase: DownloadFileUseCase,
    private val getInternalFileIdUseCase: GetInternalFileIdUseCase
) : SearchResultsViewModel<FileDataModel, VmAction>(
    getFilesSearchResultsUseCase,
    getInternalFileIdUseCase
) {
    override fun hold(action: VmAction) {
        when (action) {
            is VmAction.OpenFileOptions -> router.dialogRouter.showFileOptions()
            is VmAction.CancelDownloadFile -> action.file.run {
                cancelDownloadFileUseCase.execute(DownloadTrackerId(name, url))
                cancelInternalDownloadFileUseCase.execute(InternalCancelDownloadFileUseCase.Request(MediaProgressId(name, sizeInBytes, 0)))
            }
            is VmAction.FileClick -> action.run {
                // Branches on the status sent with the click, not on a fresh lookup. Any status
                // other than the two handled ones, such as a download in progress, does nothing.
                when (currentDownloadStatus) {
                    FileUIModel.DownloadStatus.NOT_DOWNLOAD -> {
                        downloadFileUseCase.execute(DownloadFileUseCase.Request(
                            mediaProgressId = MediaProgressId(file.name, file.sizeInBytes, 0),
                            url = file.url
                        ))
                    }
                    is FileUIModel.DownloadStatus.DOWNLOADED -> {
                        // Opening waits for the internal file id from the callback. The bottom
                        // dialog closes only after openFile has been called with that id, the
                        // stored path and the MIME type.
                        getInternalFileIdUseCase.execute(file.id, {
                            router.mainRouter.openFile(it, currentDownloadStatus.localAbsolutePath, file.mimeType)
                            router.closeBottomDialog()
                        })
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Hook the base class uses to convert each search result for display.
     */
    override fun mapModel(dataModel: FileDataModel) = mapFile(dataModel)
}
