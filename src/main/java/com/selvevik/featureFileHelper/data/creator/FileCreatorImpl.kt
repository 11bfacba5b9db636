/*
 * Builds destination File objects in three directories supplied by Directory, with names derived
 * by FileUtils. Video thumbnails are extracted from a local path and written through FileSaver
 * into a thumbnail-directory file.
 */
package com.selvevik.featureFileHelper.data.creator

import android.media.ThumbnailUtils
import android.provider.MediaStore

import com.selvevik.featureFileHelper.data.directory.Directory
import com.selvevik.featureFileHelper.data.saver.FileSaver
import com.selvevik.featureFileHelper.utils.FileUtils

import java.io.File

import toothpick.InjectConstructor

@InjectConstructor
class FileCreatorImpl(
    private val fileSaver: FileSaver,
    private val directory: Directory
) : FileCreator {

    private companion object {
        const val TEMP_THUMBNAIL_FILE = "temp_thumbnail.jpg"
    }

    /**
     * The name is derived from fileName and fileSizeInBytes without passing the directory. The
     * temp and thumbnail variants do pass their directory to FileUtils.
     */
    override fun createFile(fileName: String, fileSizeInBytes: Long): File {
        val directory = directory.getInternalFilesDir()
        val newFileName = FileUtils.createFilenameWithLength(fileName, fileSizeInBytes)
        return createFile(directory, newFileName)
    }

    override fun createTempFile(fileName: String): File {
        val directory = directory.getTempInternalFilesDir()
        val newName = FileUtils.generateFilenameFromName(directory, fileName)
        return createFile(directory, newName)
    }

    override fun createThumbnailFile(fileName: String): File {
        val directory = directory.getThumbnailDirectory()
        val newName = FileUtils.generateFilenameFromName(directory, fileName)
        return createFile(directory, newName)
    }

    override fun createAndSaveThumbnailVideo(localUrl: String): String? {
        // MINI_KIND requests a reduced-size frame. The call returns null when no frame can be
        // extracted from localUrl.
        val bitmap = ThumbnailUtils.createVideoThumbnail(
            localUrl,
            MediaStore.Images.Thumbnails.MINI_KIND
        )
        if (bitmap == null) {
            return null
        } else {
            // A fixed base name is used, and FileUtils derives the final name within the thumbnail
            // directory. FileSaver's result, possibly null, is returned unchanged.
            val tempThumbnailFile = createThumbnailFile(TEMP_THUMBNAIL_FILE)
            return fileSaver.saveBitmap(tempThumbnailFile, bitmap)
        }
    }

    /**
     * Only constructs a File object; nothing is created on disk here.
     */
    private fun createFile(dir: File, fileName: String): File {
        return File(dir, fileName)
    }
}
