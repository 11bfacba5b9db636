/*
 * Actions the media search results list sends to its view model, each carrying the MediaUIModel it
 * acts on.
 */
package com.selvevik.featureCreateAndSearch.presentation.searchresults.media

import com.selvevik.core.base.BaseAction
import com.selvevik.featureCreateAndSearch.presentation.model.MediaUIModel

sealed class VmAction : BaseAction() {

    /**
     * Also carries the download status at click time.
     */
    data class MediaClick(
        val media: MediaUIModel,
        val currentDownloadStatus: MediaUIModel.DownloadStatus
    ) : VmAction()

    data class OpenMediaOptions(val media: MediaUIModel) : VmAction()
    data class CancelDownloadMedia(val media: MediaUIModel) : VmAction()
}
