/*
 * Holds what one download needs: name, size, position, URL and target file.
 */
package com.selvevik.featuremediadownload.data.model

import java.io.File

data class FileDownloader(
    val fileName: String,
    val fileSizeInBytes: Long,
    val position: Int,
    val url: String,
    val file: File
)
