/*
 * Actions sent to FilesSearchResultsViewModel.hold, each carrying the file it concerns.
 */
package com.selvevik.featureCreateAndSearch.presentation.searchresults.file

import com.selvevik.core.base.BaseAction
import com.selvevik.featureattachments.presentation.model.FileUIModel

sealed class VmAction : BaseAction() {
    /**
     * Carries the status shown at click time, which decides the branch.
     */
    data class FileClick(val file: FileUIModel, val currentDownloadStatus: FileUIModel.DownloadStatus)
        : VmAction()
    data class OpenFileOptions(val file: FileUIModel) : VmAction()
    data class CancelDownloadFile(val file: FileUIModel) : VmAction()
}
