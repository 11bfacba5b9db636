/*
 * Looks up a file in the internal files directory supplied by Directory. The file name has the
 * expected byte length built into it. The path is returned only when that file exists and its size
 * equals that length; otherwise the result is null.
 */
package com.selvevik.featureFileHelper.data.search

import com.selvevik.featureFileHelper.data.directory.Directory
import com.selvevik.featureFileHelper.utils.FileUtils

import java.io.File

import toothpick.InjectConstructor

@InjectConstructor
internal class FileSearcherImpl(private val directory: Directory) : FileSearcher {

    override fun findFileByFilename(
        fileName: String,
        fileLength: Long?
    ): String? {
        return getFilePath(directory.getInternalFilesDir(), fileName, fileLength)
    }

    @Suppress("SameParameterValue")
    private fun getFilePath(directory: File?, fileName: String, fileLength: Long?): String? {
        val fileNameWithoutExtension = FileUtils.getFileNameWithoutExtension(fileName)
        val fileExtension = FileUtils.getFileExtension(fileName)

        // The path is the directory, the name part, an underscore, the length, a dot and the
        // extension. For example, name part "photo", extension "jpg" and length 2048 give
        // "<dir>/photo_2048.jpg".
        val file =
            File("${directory?.path}/${fileNameWithoutExtension}_$fileLength.$fileExtension")

        // A null length never matches, so the result is then always null.
        val isLengthSame = fileLength != null && file.length() == fileLength

        return if (file.exists() && isLengthSame) {
            file.path
        } else {
            null
        }
    }
}
