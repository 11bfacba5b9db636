/*
 * Reads a local file's name, size, MIME type and pixel dimensions from its path. Only getFileInfo
 * declares IOException.
 */
package com.selvevik.featureFileHelper.data.info

import com.selvevik.featureFileHelper.data.model.FileInfoData
import java.io.IOException

interface FileInfo {
    @Throws(IOException::class)
    fun getFileInfo(localUrl: String): FileInfoData
    fun getMimeType(localUrl: String): String
    fun getFileLength(localUrl: String): Long
    fun getMediaFileWidth(localUrl: String): Int
    fun getMediaFileHeight(localUrl: String): Int
}
