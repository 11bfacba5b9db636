/*
 * Copies media and document files into app storage. Each public method asks FileCreator for a
 * destination File, then passes the source to one of two private copyFile overloads. Path sources
 * are copied through a FileChannel transfer, and Uri sources through the ContentResolver with a
 * buffered stream loop. The five kinds differ only in their names, since the path and Uri variants
 * do the same work for every kind. Results are the destination File, or null when the destination
 * has no parent or an IOException is caught and logged.
 */
package com.selvevik.featureFileHelper.data.copy

import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor

import com.selvevik.featureFileHelper.data.creator.FileCreator

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel

import timber.log.Timber

import toothpick.InjectConstructor

@InjectConstructor
class FileCopingImpl(
    private val creator: FileCreator,
    private val context: Context
) : FileCoping {

    /**
     * Resolved on first use, so the Context is touched only when a Uri copy runs.
     */
    private val contentResolver by lazy { context.contentResolver }

    override fun copyAudioFile(sourceFileLocalUrl: String, destFileLength: Long): File? {
        // The full source path string is the name given to the creator, together with
        // destFileLength, to build the destination File.
        val destinationFile = creator.createFile(sourceFileLocalUrl, destFileLength)

        Timber.d("copying: destination file path -> ${destinationFile.path}")

        val sourceFile = File(sourceFileLocalUrl)

        Timber.d("copying: sourceFile path -> ${sourceFile.path}")

        return copyFile(sourceFile, destinationFile)
    }

    override fun copyImageFile(sourceFileLocalUrl: String, destFileLength: Long): File? {
        val destinationFile = creator.createFile(sourceFileLocalUrl, destFileLength)
        val sourceFile = File(sourceFileLocalUrl)
        return copyFile(sourceFile, destinationFile)
    }

    override fun copyVoiceFile(sourceFileLocalUrl: String, destFileLength: Long): File? {
        val destinationFile = creator.createFile(sourceFileLocalUrl, destFileLength)
        val sourceFile = File(sourceFileLocalUrl)
        return copyFile(sourceFile, destinationFile)
    }

    override fun copyDocumentFile(sourceFileLocalUrl: String, destFileLength: Long): File? {
        val destinationFile = creator.createFile(sourceFileLocalUrl, destFileLength)
        val sourceFile = File(sourceFileLocalUrl)
        return copyFile(sourceFile, destinationFile)
    }

    override fun copyVideoFile(sourceFileLocalUrl: String, destFileLength: Long): File? {
        val destinationFile = creator.createFile(sourceFileLocalUrl, destFileLength)
        val sourceFile = File(sourceFileLocalUrl)
        return copyFile(sourceFile, destinationFile)
    }

    /**
     * Prepares the destination's parent directory and the file itself, then copies the whole
     * source in one channel transfer. Returns null if the destination has no parent, or if any
     * IOException occurs, such as a missing source or an unwritable destination.
     */
    private fun copyFile(sourceFile: File, destFile: File): File? {
        val parent = destFile.parentFile ?: return null
        // Missing directories are created so that FileOutputStream can open the destination.
        if (!parent.exists()) parent.mkdirs()
        if (!destFile.exists()) destFile.createNewFile()
        var source: FileChannel? = null
        var destination: FileChannel? = null
        try {
            source = FileInputStream(sourceFile).channel
            // FileOutputStream truncates an existing file, so an earlier file with the same name
            // is overwritten, not appended to.
            destination = FileOutputStream(destFile).channel
            // Requests source.size() bytes written from offset 0. For example, a 4096-byte source
            // asks for 4096 bytes at position 0.
            destination?.transferFrom(source, 0, source.size())
        } catch (e: IOException) {
            Timber.e(e)
            return null
        } finally {
            // Both channels are closed whether the copy succeeded or threw. The null checks cover
            // a stream that failed to open.
            source?.close()
            destination?.close()
        }
        return destFile
    }

    override fun copyAudioFile(sourceUri: Uri, name: String, destFileLength: Long): File? {
        // The caller-supplied name, not the Uri, determines the destination name.
        val destinationFile = creator.createFile(name, destFileLength)

        Timber.d("copying: destination file path -> ${destinationFile.path}")

        Timber.d("copying: sourceFile path -> ${sourceUri.path}")

        return copyFile(sourceUri, destinationFile)
    }

    override fun copyImageFile(sourceUri: Uri, name: String, destFileLength: Long): File? {
        val dest = creator.createFile(name, destFileLength)
        return copyFile(sourceUri, dest)
    }

    override fun copyVoiceFile(sourceUri: Uri, name: String, destFileLength: Long): File? {
        val dest = creator.createFile(name, destFileLength)
        return copyFile(sourceUri, dest)
    }

    override fun copyDocumentFile(sourceUri: Uri, name: String, destFileLength: Long): File? {
        val dest = creator.createFile(name, destFileLength)
        return copyFile(sourceUri, dest)
    }

    override fun copyVideoFile(sourceUri: Uri, name: String, destFileLength: Long): File? {
        val dest = creator.createFile(name, destFileLength)
        return copyFile(sourceUri, dest)
    }

    /**
     * Streams the content behind uri into destFile in 1024-byte chunks. An IOException, including
     * FileNotFoundException from openFileDescriptor, is logged and yields null.
     */
    private fun copyFile(uri: Uri, destFile: File): File? {
        try {
            val pfd = contentResolver.openFileDescriptor(uri, "r") ?: return destFile
            // The use blocks close both streams. Closing AutoCloseInputStream also closes the
            // ParcelFileDescriptor.
            ParcelFileDescriptor.AutoCloseInputStream(pfd).use { fis ->
                FileOutputStream(destFile).use { fos ->
                    val buffer = ByteArray(1024)
                    // read returns -1 at end of stream, which ends the loop. For example, a
                    // 2500-byte source is written as 1024, 1024, then 452 bytes.
                    var i = fis.read(buffer)
                    while (i > 0) {
                        fos.write(buffer, 0, i)
                        i = fis.read(buffer)
                    }
                }
            }
        } catch (e: IOException) {
            Timber.e(e)
            return null
        }
        return destFile
    }
}
