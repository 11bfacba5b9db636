/*
 * Action for the view model that pairs a file with its status at click time.
 */
package com.selvevik.featuremessages.ui.component.file

data class FileStatusClick(
    val file: FileUIModel,
    val currentStatus: FileUIModel.DownloadStatus
) : VmAction()
