/*
 * Sealed set of actions on a file in a list, each carrying its FileUIModel; a click also carries
 * the current download status.
 */
package com.selvevik.featureattachments.presentation.files

import com.selvevik.core.base.BaseAction
import com.selvevik.featureattachments.presentation.model.FileUIModel

sealed class VmAction : BaseAction() {

    data class FileClick(val file: FileUIModel, val currentDownloadStatus: FileUIModel.DownloadStatus) : VmAction()
    data class OpenFileOptions(val file: FileUIModel) : VmAction()
    data class CancelDownloadFile(val file: FileUIModel) : VmAction()

}
