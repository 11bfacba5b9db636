/*
 * Holds the metadata for one file. Dimensions, duration and thumbnail URL are nullable, and the
 * last two default to null.
 */
package com.selvevik.featureFileHelper.data.model

data class FileInfoData(
    val fileName: String,
    val fileHeight: Int?,
    val fileWidth: Int?,
    val fileLength: Long,
    val mimeType: String,
    val duration: Long? = null,
    val thumbnailUrl: String? = null
)
