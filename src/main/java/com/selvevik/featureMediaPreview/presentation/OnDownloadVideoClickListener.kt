/*
 * Callbacks for a video download control: starting passes the progress id, url and file details,
 * while cancelling passes only the progress id.
 */
package com.selvevik.featureMediaPreview.presentation

import com.selvevik.featureMediaProgress.data.MediaProgressId
import com.selvevik.featuremediadownload.data.model.FileType

interface OnDownloadVideoClickListener {
    fun onStartDownload(
        mediaProgressId: MediaProgressId,
        url: String,
        fileName: String,
        fileLength: Long,
        fileType: FileType
    )

    fun onCancelDownload(mediaProgressId: MediaProgressId)
}
