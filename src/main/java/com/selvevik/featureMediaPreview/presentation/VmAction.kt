/*
 * User actions that the media viewer sends to MessageMediaViewerViewModel.hold, where every
 * subclass of this sealed class has its own case.
 */
package com.selvevik.featureMediaPreview.presentation

import com.selvevik.core.base.BaseAction
import com.selvevik.featureMediaProgress.data.MediaProgressId
import com.selvevik.featuremediadownload.data.model.FileType

sealed class VmAction: BaseAction() {
    object Back : VmAction()

    data class Forward(val chatId: Long, val messageId: Long) : VmAction()

    data class Options(val mediaInternalId: Long) : VmAction()

    data class StartDownload(
        val mediaProgressId: MediaProgressId,
        val url: String,
        val fileName: String,
        val fileLength: Long,
        val fileType: FileType
    ) : VmAction()

    /**
     * Carries only the id, so it refers to the download started by a StartDownload with the same
     * mediaProgressId.
     */
    data class CancelDownload(val mediaProgressId: MediaProgressId) : VmAction()
}
