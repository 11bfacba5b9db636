/*
 * Contract for writing a Bitmap into a given file and returning a path.
 */
package com.selvevik.featureFileHelper.data.saver

import android.graphics.Bitmap

import java.io.File

interface FileSaver {
    fun saveBitmap(tempFile: File, bitmap: Bitmap): String
}
