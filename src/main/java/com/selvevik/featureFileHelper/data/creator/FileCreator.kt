/*
 * Builds File objects for stored, temporary and thumbnail files, and saves video thumbnails.
 */
package com.selvevik.featureFileHelper.data.creator

import java.io.File

interface FileCreator {
    fun createFile(fileName: String, fileSizeInBytes: Long): File
    fun createTempFile(fileName: String): File
    fun createThumbnailFile(fileName: String): File
    fun createAndSaveThumbnailVideo(localUrl: String): String?
}
