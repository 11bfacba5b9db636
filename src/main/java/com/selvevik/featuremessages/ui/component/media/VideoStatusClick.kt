/*
 * Action carrying a tapped video and the download status it showed.
 */
package com.selvevik.featuremessages.ui.component.media

data class VideoStatusClick(
    val video: VideoUIModel,
    val currentStatus: VideoUIModel.DownloadStatus
) : VmAction()
