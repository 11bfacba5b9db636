/*
 * Carries a clicked file together with its current download status as a VmAction.
 */
package com.selvevik.featuremessages.ui.component.file

data class FileClick(
    val file: FileUIModel,
    val currentStatus: FileUIModel.DownloadStatus,
) : VmAction()
