/*
 * Writes a Bitmap into the given file as a JPEG at quality 100 and returns that file's absolute
 * path.
 */
package com.selvevik.featureFileHelper.data.saver

import android.graphics.Bitmap

import java.io.File
import java.io.FileOutputStream

import timber.log.Timber

class FileSaverImpl : FileSaver {

    override fun saveBitmap(tempFile: File, bitmap: Bitmap): String {
        try {
            val fileOutputStream = FileOutputStream(tempFile)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
            fileOutputStream.close()
        } catch (exception: Exception) {
            Timber.e(exception)
        }

        return tempFile.absolutePath
    }
}
