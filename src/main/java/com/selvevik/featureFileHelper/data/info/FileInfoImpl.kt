/*
 * Reads metadata for a file at a local path. getFileInfo combines the EXIF orientation, the
 * decoded image bounds, the file length and an extension-based MIME type into one FileInfoData,
 * while the media getters measure a decoded frame with MediaMetadataRetriever. Nothing is cached,
 * so each call reopens the file.
 */
package com.selvevik.featureFileHelper.data.info

import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.media.MediaMetadataRetriever
import android.webkit.MimeTypeMap
import com.selvevik.featureFileHelper.data.model.FileInfoData
import com.selvevik.featureFileHelper.utils.FileUtils
import java.io.File
import java.io.IOException

internal class FileInfoImpl : FileInfo {

    @Throws(IOException::class)
    override fun getFileInfo(localUrl: String): FileInfoData {
        val fileName = FileUtils.getFileNameWithoutLength(localUrl)

        val imageOptions = BitmapFactory.Options().apply {
            // Decoding bounds only fills outWidth and outHeight without allocating pixels, and
            // both stay at -1 for an undecodable file.
            inJustDecodeBounds = true
        }
        // The ExifInterface constructor is what can throw IOException here, and files without an
        // orientation tag count as normal.
        val orientation = ExifInterface(localUrl)
            .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

        BitmapFactory.decodeFile(localUrl, imageOptions)
        // A 90 or 270 degree EXIF rotation swaps the decoded width and height
        val (width, height) = if (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
            // Example: a 4000x3000 photo tagged ROTATE_90 is reported as width 3000 and height
            // 4000.
            imageOptions.outHeight to imageOptions.outWidth
        } else {
            imageOptions.outWidth to imageOptions.outHeight
        }
        val length = getFileLength(localUrl)
        val mimeType = getMimeType(localUrl)

        // Duration and thumbnailUrl keep their null defaults here.
        return FileInfoData(
            fileName = fileName,
            fileHeight = height,
            fileWidth = width,
            fileLength = length,
            mimeType = mimeType
        )
    }

    override fun getMimeType(localUrl: String): String {
        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(localUrl)
        var mimeType: String? = null
        if (fileExtension != null) {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
        }
        // A missing or unknown extension yields an empty string rather than null.
        return mimeType ?: ""
    }

    override fun getFileLength(localUrl: String): Long {
        // File.length() returns 0 for a missing file instead of throwing.
        return File(localUrl).length()
    }

    override fun getMediaFileWidth(localUrl: String): Int {
        val retriever = MediaMetadataRetriever().apply {
            setDataSource(localUrl)
        }
        // Width is taken from a frame near time zero, and -1 means no frame could be decoded. A
        // path that cannot be opened makes setDataSource throw IllegalArgumentException instead.
        return retriever.frameAtTime?.width ?: -1
    }

    override fun getMediaFileHeight(localUrl: String): Int {
        val retriever = MediaMetadataRetriever().apply {
            setDataSource(localUrl)
        }
        // This decodes a frame independently of getMediaFileWidth, so reading both dimensions
        // opens the source twice.
        return retriever.frameAtTime?.height ?: -1
    }
}
