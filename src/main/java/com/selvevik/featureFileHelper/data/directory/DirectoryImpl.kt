/*
 * Resolves three fixed subfolders of the app's private files directory through the injected
 * Context. Each getter creates its folder if it is missing and then returns it.
 */
package com.selvevik.featureFileHelper.data.directory

import android.content.Context
import java.io.File
import toothpick.InjectConstructor

@InjectConstructor
internal class DirectoryImpl(private val context: Context) : Directory {

    /**
     * Each call rebuilds the File under context.filesDir, so repeated calls return equal paths and
     * only the first call creates the folder.
     */
    override fun getInternalFilesDir(): File {
        val dir = File(context.filesDir, INTERNAL_FILES_DIR)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    override fun getTempInternalFilesDir(): File {
        val dir = File(context.filesDir, TEMP_INTERNAL_FILES_DIR)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    override fun getThumbnailDirectory(): File {
        val dir = File(context.filesDir, THUMBNAILS_DIR)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    /**
     * Folder names are relative to context.filesDir, so renaming one points every caller at a new,
     * empty folder and leaves the old files where they were.
     */
    private companion object {
        const val INTERNAL_FILES_DIR = "attachments"
        const val TEMP_INTERNAL_FILES_DIR = "temp"
        const val THUMBNAILS_DIR = "thumbnails"
    }
}
